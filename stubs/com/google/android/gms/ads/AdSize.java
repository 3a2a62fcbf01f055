/*
 * Stand-in for the ad service's banner size, an outside SDK that can't be had here.
 */
package com.google.android.gms.ads;

public final class AdSize {

	/** The standard 320 by 50 dp banner. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int widthDp;
	final int heightDp;

	AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
