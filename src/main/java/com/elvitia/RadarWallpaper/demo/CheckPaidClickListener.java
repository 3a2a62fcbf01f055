package com.elvitia.RadarWallpaper.demo;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * Opens the store page of the paid edition: this package without its ".demo" ending.
 */
class CheckPaidClickListener implements Preference.OnPreferenceClickListener {

	final RadarClockSettingsDemo settings;

	CheckPaidClickListener(RadarClockSettingsDemo settings) {
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		String paidPackage = settings.getPackageName().replaceFirst("\\.demo$", "");
		settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + paidPackage)));
		return true;
	}
}
