/*
 * Wallpaper service that gives each engine request a new ClockEngine; its handler schedules every
 * engine's frames.
 */
package com.elvitia.radar.wallpaper;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;

/**
 * Radar clock wallpaper service.
 */
public class RadarClockWallpaper extends WallpaperService {

	final Handler handler = new Handler();

	@Override
	public Engine onCreateEngine() {
		return new ClockEngine(this);
	}

}
