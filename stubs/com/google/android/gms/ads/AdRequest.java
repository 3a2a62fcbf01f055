/*
 * Stand-in for the ad service's request, an outside SDK that can't be had here: only the members
 * this app calls, under the names it calls them by.
 */
package com.google.android.gms.ads;

import java.util.Set;

public final class AdRequest {

	/** Test-device id that stands for an emulator. */
	public static final String a = "EMULATOR";

	final Set<String> testDevices;

	AdRequest(Set<String> testDevices) {
		this.testDevices = testDevices;
	}
}
