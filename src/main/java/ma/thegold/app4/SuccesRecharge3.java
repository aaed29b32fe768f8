package ma.thegold.app4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SuccesRecharge3 extends Activity implements View.OnClickListener {
	 private Handler handler;
	 TextView successText,blinkingText;
	 Button bshare;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_succes_recharge3);
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		successText=findViewById(R.id.tsucess);
		blinkingText=findViewById(R.id.trerty);
		bshare=findViewById(R.id.btnshare);
		bshare.setOnClickListener(this);
		 Runnable blinkTask = new Runnable(){
	            @Override
	            public void run() {
	                Log.e("bf", "fd");
	                handler.postDelayed(this, 1000); //handle it every 1000ms
	                if (blinkingText.isShown()){
	                    blinkingText.setVisibility (View.INVISIBLE );
	                } else {
	                    blinkingText.setVisibility (View. VISIBLE );
	                }
	            }
	        };

	        handler = new Handler();
	        handler.post(blinkTask);        
	}
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnshare:
			
			Intent shareIntent = new Intent(
					android.content.Intent.ACTION_SEND);

			shareIntent.setType("text/plain");

			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "\u062a\ufffd?\u0639\u064a\u0644 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0628\u0627\u0644\ufffd?\u064a\u062f\u064a\u0648 \u0639\u0628\u0631 \u0627\u0644\u0648\u0627\u062a\u0633\u0627\u0628");

			shareIntent
					.putExtra(
							android.content.Intent.EXTRA_TEXT,
							"  \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u062f\u0631\u062f\u0634\u0629 \u0628\u0627\u0644\ufffd?\u064a\u062f\u064a\u0648 \u0627\u0644\u0648\u0627\u062a\u0633\u0627\u0628 \u0627\u0635\u0628\u062d \u0645\u062c\u0627\u0646\u0627 \u0627\u0633\u062a\ufffd?\u062f \u0627\u0644\u0627\u0646 ...   https://play.google.com/store/apps/details?id=com.example.videochat");

			startActivity(Intent.createChooser(shareIntent,
					"Share Via Recharge_Gratuit"));
			
			break;
		}
	}

}
