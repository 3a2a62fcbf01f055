/*
 * Settings screen for the demo that adds ads to the inherited RadarClockSettings. onCreate may
 * show the EULA, inflates the layout, connects the check_paid preference, starts loading an
 * interstitial and puts a banner into adLayout. The lifecycle overrides pass resume, pause and
 * destroy on to the banner. The back key shows the interstitial only if it has finished loading.
 */
package com.elvitia.RadarWallpaper.demo;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.appjolt.winback.Winback;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.elvitia.radar.wallpaper.RadarClockSettings;

public class RadarClockSettingsDemo extends RadarClockSettings {

	private InterstitialAd interstitialAd;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Winback.showEULA is called only when Winback.isGooglePlayInstall reports true for this
		// install.
		if (Winback.isGooglePlayInstall(this)) {
			Winback.showEULA(this);	
		}
		
		// The layout has to be in place before findViewById(R.id.adLayout) runs at the end of this
		// method.
		setContentView(R.layout.radarclock_settings);

		findPreference(getResources().getString(R.string.check_paid))
		.setOnPreferenceClickListener(new CheckPaidClickListener(this));
		 
		// Set up the ads
		this.interstitialAd = new InterstitialAd(this);
		// Loading starts now so the ad may be ready by the time onBackPressed checks isLoaded.
		interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest ar = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("YOUR_TEST_DEVICE_ID").build();
		// Start loading the ad in the background
		interstitialAd.loadAd(ar);
		
		// Also get ready to display a banner ad
		this.adView = new AdView(this);
		this.adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		this.adView.setAdSize(AdSize.BANNER);
		// The banner uses its own request built with the same test devices.
		ar = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("YOUR_TEST_DEVICE_ID").build();
		// Load the ad
		this.adView.loadAd(ar);
		// Add to the layout
		((LinearLayout)this.findViewById(R.id.adLayout)).addView(this.adView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// adView is created in onCreate, which always runs first, so these lifecycle callbacks can
		// use it.
		this.adView.resume();
	}

	@Override
	protected void onPause() {
		// The banner is paused before the activity's own pause and destroyed before its own
		// destroy.
		this.adView.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		this.adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// If the ad has not loaded, nothing is shown and back navigation goes ahead at once.
		if (this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		}
		super.onBackPressed();
	}
}
