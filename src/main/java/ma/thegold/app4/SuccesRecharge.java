package ma.thegold.app4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class SuccesRecharge extends Activity implements View.OnClickListener,
		AdapterView.OnItemSelectedListener {
	TextView text, title, numberText;
	ImageView imaged;
	Spinner recharge;
	Button bnext1;
	String titre;
    
   
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_succes_recharge);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		numberText = findViewById(R.id.text1);
		recharge = findViewById(R.id.spinner1);
		bnext1 = findViewById(R.id.bnext1);
		Bundle extras = getIntent().getExtras();
		String message = extras.getString("numero");
		numberText.setText(message);

		List<String> listrecharge = new ArrayList<String>();
		listrecharge.add("");
		listrecharge.add("نعم ");
		listrecharge.add("\u0644\u0627\u200e");
		// Creating adapter for spinner
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, listrecharge);

		// Drop down layout style - list view with radio button
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// attaching data adapter to spinner
		recharge.setAdapter(dataAdapter);
		recharge.setOnItemSelectedListener(this);
		bnext1.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.bnext1:
			
			String recharges = recharge.getSelectedItem().toString();
			if (recharges != "") {
				Intent intent = new Intent(this, SuccesRecharge2.class);

				startActivity(intent);
			} else {
				CharSequence text = "\u0647\u0644 \u062a\u0631\u063a\u0628 \ufffd?\u064a \u062a\ufffd?\u0639\u064a\u0644 \u0627\u0644\u062e\u062f\u0645\u0629";
				Toast toast = Toast.makeText(getApplicationContext(), text,
						Toast.LENGTH_SHORT);
				toast.show();
			}

			break;

		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		String recharges = recharge.getSelectedItem().toString();
		if (recharges == " " || recharges == "20DH" || recharges == "50DH"
				|| recharges == "100DH") {

			final Dialog dialog = new Dialog(context);
			dialog.setContentView(R.layout.custom_dialog);
			dialog.setTitle("خطا");

			text = dialog.findViewById(R.id.text);
			text.setText("\u064a\u0628\u062f\u0648 \u0627\u0646\u0643 \u062a\u0633\u0646\u062e\u062f\u0645 \u0647\u062f\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u0627\u0648\u0644 \u0645\u0631\u0629....\u0644\u062f\u064a\u0643 \u0627\u0644\u062d\u0642 \ufffd?\u0642\u0637 \ufffd?\u064a \u0631\u0642\u0645 \u0627\u0648 \u0631\u0642\u0645\u064a\u0646 \ufffd?\u064a \u0646\ufffd?\u0633 \u0627\u0644\u0648\u0642\u062a ");

			imaged = dialog.findViewById(R.id.image);
			imaged.setImageResource(R.drawable.ic_error);

			Button dialogButton = dialog
					.findViewById(R.id.dialogButtonOK);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					recharge.setSelection(0);
					dialog.dismiss();
				}
			});

			dialog.show();

		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}

	final Context context = this;
}
