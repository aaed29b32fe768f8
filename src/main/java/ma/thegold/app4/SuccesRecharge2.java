package ma.thegold.app4;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SuccesRecharge2 extends Activity implements View.OnClickListener {
Button share,rate,verifier;
private InterstitialAd interstitialAd;
private int mCount = 0;

@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_success_recharge2);
	AdView mAdView = findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
	share=findViewById(R.id.btnshare);
	rate=findViewById(R.id.btnrate);
	verifier=findViewById(R.id.virefier);
	
     share.setOnClickListener(this);
     verifier.setOnClickListener(this);
     rate.setOnClickListener(this);
}
private boolean MyStartActivity(Intent aIntent)
{
    try
    {
        startActivity(aIntent);
        return true;
    }
    catch (ActivityNotFoundException e)
    {
        return false;
    }
}

public void onClick(View v) {
	
	switch (v.getId()) {

	case R.id.btnshare:
		mCount++;
		Intent shareIntent = new Intent(
				android.content.Intent.ACTION_SEND);

		shareIntent.setType("text/plain");

		shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "\u062a\ufffd?\u0639\u064a\u0644 \u0627\u0644\u0645\u062d\u0627\u062f\u062b\u0629 \u0628\u0627\u0644\ufffd?\u064a\u062f\u064a\u0648 \u0639\u0628\u0631 \u0627\u0644\u0648\u0627\u062a\u0633\u0627\u0628");

		shareIntent
				.putExtra(
						android.content.Intent.EXTRA_TEXT,
						"  \u062a\u0637\u0628\u064a\u0642  \u0627\u0644\u062f\u0631\u062f\u0634\u0629 \u0628\u0627\u0644\ufffd?\u064a\u062f\u064a\u0648 \u0627\u0644\u0648\u0627\u062a\u0633\u0627\u0628 \u0627\u0635\u0628\u062d \u0645\u062c\u0627\u0646\u0627 \u0627\u0633\u062a\ufffd?\u062f \u0627\u0644\u0627\u0646 ...   https://play.google.com/store/apps/details?id=com.example.videochat");

		startActivity(Intent.createChooser(shareIntent,
				"Share Via Recharge_Gratuit"));
		
		break;
	case R.id.btnrate:
		mCount++;
		 Intent intent = new Intent(Intent.ACTION_VIEW);
		 intent.setData(Uri.parse("market://details?id=com.example.videochat"));
		    if (!MyStartActivity(intent)) {
		        // Market (Google play) app seems not installed, let's try to open a webbrowser 
		        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.videochat"));
		        if (!MyStartActivity(intent)) {
		            // Well if this also fails, we have run out of options, inform the user. 
		            Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
		        }
		    }
		break;
	case R.id.virefier:
		if (mCount > 10) 
		{
            Intent intentt = new Intent(this,SuccesRecharge3.class);

            startActivity(intentt);
    } else { Intent intentt = new Intent(this,ErrorRecharge.class);

    	startActivity(intentt);
    }
		
		break;
		
	}
	

}
}
