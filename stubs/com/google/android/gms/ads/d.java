/*
 * Stand-in for the ad service's request builder, an outside SDK that can't be had here:
 * b(String) adds a test device, a() builds the request.
 */
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public final class d {

	private final Set<String> testDevices = new LinkedHashSet<String>();

	public d b(String testDevice) {
		testDevices.add(testDevice);
		return this;
	}

	public AdRequest a() {
		return new AdRequest(new LinkedHashSet<String>(testDevices));
	}
}
