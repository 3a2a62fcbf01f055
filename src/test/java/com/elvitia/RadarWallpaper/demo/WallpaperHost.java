package com.elvitia.RadarWallpaper.demo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Surface;

import com.android.internal.view.BaseSurfaceHolder;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Does the wallpaper host's part that Robolectric leaves out: it builds the service, takes its
 * engine as the host does, and gives that engine a surface over a screen-sized bitmap.
 */
class WallpaperHost {
	final RadarClockWallpaperDemo service;
	final WallpaperService.Engine engine;
	final Bitmap screen;
	int frames;

	WallpaperHost() throws ReflectiveOperationException {
		service = Robolectric.setupService(RadarClockWallpaperDemo.class);
		engine = service.onCreateEngine();
		DisplayMetrics metrics = service.getResources().getDisplayMetrics();
		screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
		Field drawingAllowed = WallpaperService.Engine.class.getDeclaredField("mDrawingAllowed");
		drawingAllowed.setAccessible(true);
		drawingAllowed.setBoolean(engine, true);
		Field surface = BaseSurfaceHolder.class.getDeclaredField("mSurface");
		surface.setAccessible(true);
		surface.set(engine.getSurfaceHolder(), new Surface() {
			@Override
			public Canvas lockCanvas(Rect dirty) {
				return new Canvas(screen);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
				frames++;
			}
		});
	}

	void sendBattery(int level) {
		service.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level));
		runFrames(1);
	}

	void sendSignal(SignalStrength signalStrength) {
		shadowOf(service.getSystemService(TelephonyManager.class)).setSignalStrength(signalStrength);
	}

	/** Lets the main looper run the engine's own frame loop for n frames of 40 ms. */
	void runFrames(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40L * n));
	}
}
