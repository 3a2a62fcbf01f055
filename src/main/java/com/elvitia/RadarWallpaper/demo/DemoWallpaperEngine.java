/*
 * Wallpaper engine subclass of ClockEngine that keeps a reference to its demo service; drawFrame
 * only delegates to the parent.
 */
package com.elvitia.RadarWallpaper.demo;

import com.elvitia.radar.wallpaper.ClockEngine;

class DemoWallpaperEngine extends ClockEngine {
	final RadarClockWallpaperDemo demo;

	DemoWallpaperEngine(RadarClockWallpaperDemo demo) {
		super(demo);
		this.demo = demo;
	}

	@Override
	protected void drawFrame() {
		super.drawFrame();
	}
}
