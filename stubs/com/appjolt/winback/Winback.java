/*
 * Stand-in for the Winback SDK, an outside library that can't be had here. It holds only the
 * members this app calls: the install check asks the PackageManager for the real installer, and
 * the EULA is a plain dialog with an accept button.
 */
package com.appjolt.winback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public final class Winback {

	static final String PLAY_STORE = "com.android.vending";

	private Winback() {
	}

	/** Process-wide setup; the stand-in has nothing to set up. */
	public static void init(Context context) {
	}

	public static boolean isGooglePlayInstall(Context context) {
		return PLAY_STORE.equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
	}

	public static void showEULA(Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle("End user licence agreement")
				.setMessage("By using this app you accept its licence agreement.")
				.setPositiveButton("Accept", null)
				.show();
	}
}
