package ma.thegold.app4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Recharge extends Activity {
	Button nextRechargeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);

		nextRechargeButton = findViewById(R.id.bnextrecharge);
		nextRechargeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Recharge.this, Recharge1.class);
				startActivity(intent);
			}
		});
	}

}
