/*
 * Live wallpaper service whose onCreateEngine builds a DemoWallpaperEngine tied to this service.
 */
package com.elvitia.RadarWallpaper.demo;

import com.elvitia.radar.wallpaper.RadarClockWallpaper;

public class RadarClockWallpaperDemo extends RadarClockWallpaper {
	@Override
	public Engine onCreateEngine() {
		return new DemoWallpaperEngine(this);
	}
}
