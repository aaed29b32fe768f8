// Stand-in for the Google Mobile Ads SDK's full-screen ad, which no registry here serves.
// No ad network is reached, so no ad ever loads: isLoaded() answers false and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The listener is dropped, so nothing here ever calls onAdClosed; the SDK keeps it and calls
	 * it when the ad is dismissed.
	 */
	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

}
