package ma.thegold.app4;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Recharge1 extends Activity implements View.OnClickListener {
	EditText phoneNumberField;
	RadioButton iam, inwi, meditel;
	Button nextButton;
	protected static String tnum;
	InterstitialAd  mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge1);
       
		phoneNumberField = findViewById(R.id.tnumber);
		iam = findViewById(R.id.radio0);
		inwi = findViewById(R.id.radio1);
		meditel = findViewById(R.id.radio2);
		nextButton = findViewById(R.id.bnext1);
		nextButton.setOnClickListener(this);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    
	    requestNewInterstitial();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.bnext1:
		tnum  = phoneNumberField.getText().toString();
		boolean valid = ((iam.isChecked()) || (inwi.isChecked())
				|| (meditel.isChecked())) && tnum.trim().length() > 0;
		if (valid && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
		else
			{
			if (valid) {

				if (launchRingDialog()) {

					Intent intent = new Intent(this, SuccesRecharge.class);
					intent.putExtra("numero", tnum);

					startActivity(intent);
				}

			} else {
				CharSequence text = "  \u062e\u0637\u0627\u0621 \ufffd?\u064a \u0645\u0644\u0626 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a  ";
				Toast toast = Toast.makeText(getApplicationContext(), text,
						Toast.LENGTH_LONG);
				toast.show();
			}
		}
		

		}
		mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
            	requestNewInterstitial();

            	Intent intent = new Intent(Recharge1.this, SuccesRecharge.class);
     			intent.putExtra("numero", tnum);

     			startActivity(intent);
                
            }

        });
	}
	
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder()
	        .addTestDevice("YOUR_DEVICE_HASH")
	        .build();

	    mInterstitialAd.loadAd(adRequest);
	}

	public boolean launchRingDialog() {
		final ProgressDialog ringProgressDialog = ProgressDialog.show(this,
				"المرجو الانتضار ...",
				"\u064a\u062a\u0645 \u0627\u0644\u0627\u0646 \u0627\u0644\u062a\u062d\u0642\u0642 \u0645\u0646 \u0631\u0642\u0645 \u0627\u0644\u0647\u0627\u062a\ufffd?  \u0627\u0644\u0630\u064a \u0627\u062f\u062e\u0644\u062a\u0647  ...", true);
		ringProgressDialog.setCancelable(true);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Thread.sleep(600000);
				} catch (Exception e) {
				}

				ringProgressDialog.dismiss();
			}
		}).start();
		return true;
	}

	
}
