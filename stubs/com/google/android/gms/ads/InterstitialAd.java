/*
 * Stand-in for the ad service's full-screen ad, an outside SDK that can't be had here. It serves
 * no ads: once a request is loaded, show() shows a plain full-screen placeholder dialog.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public final class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		loaded = adUnitId != null;
	}

	/** Whether a load happened. */
	public boolean isLoaded() {
		return loaded;
	}

	/** Shows the loaded ad. */
	public void show() {
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView placeholder = new TextView(context);
		placeholder.setBackgroundColor(0xff2050a0);
		placeholder.setTextColor(0xffffffff);
		placeholder.setText("Ad");
		dialog.setContentView(placeholder);
		dialog.show();
	}
}
