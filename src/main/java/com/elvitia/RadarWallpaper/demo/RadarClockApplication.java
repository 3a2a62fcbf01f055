/*
 * Application subclass that calls Winback.init with the application object when the process
 * starts.
 */
package com.elvitia.RadarWallpaper.demo;

import android.app.Application;

import com.appjolt.winback.Winback;

public class RadarClockApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		
		Winback.init(this);
	}
}
