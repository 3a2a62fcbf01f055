/*
 * Runs the demo wallpaper in a WallpaperHost and checks pixels of its screen bitmap. The engine
 * draws only while it is visible and has a surface. Battery broadcasts and signal reports move the
 * two level gauges, and preference changes show up in the next frame. ClockFaceRenderer is also
 * tested directly, for hiding the reflection and for skipping a frame when it runs out of memory.
 * assertGauge turns a level into the expected number of white pixels on one row.
 */
package com.elvitia.RadarWallpaper.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.telephony.SignalStrength;

import com.elvitia.radar.clock.ClockFaceRenderer;
import com.elvitia.radar.clock.ColorIds;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	/** Gauge row through the middle of the level bar, and the gauges' left edges, at 320 px wide. */
	private static final int GAUGE_ROW = 385, SIGNAL_X = 15, FUEL_X = 175;

	/**
	 * A new host is built for each test by showWallpaper.
	 */
	private WallpaperHost host;

	@Before
	public void showWallpaper() throws Exception {
		host = new WallpaperHost();
		// Making the engine visible starts its frame loop, which runFrames then advances.
		host.engine.onVisibilityChanged(true);
	}

	@Test
	public void visibleEngineDrawsTheSweepUntilHidden() {
		host.runFrames(25);
		// frames counts unlockCanvasAndPost calls, so at least one post per 40 ms step is
		// required.
		assertTrue(host.frames >= 25);
		assertTrue(count(color(ColorIds.begin)) > 5000);
		assertTrue(count(color(ColorIds.end)) > 50);

		host.engine.onVisibilityChanged(false);
		int frames = host.frames;
		host.runFrames(25);
		// Hidden, the engine must post no frame at all.
		assertEquals(frames, host.frames);

		host.engine.onVisibilityChanged(true);
		// Visible again but without a surface, it must also stop drawing.
		host.engine.onSurfaceDestroyed(host.engine.getSurfaceHolder());
		frames = host.frames;
		host.runFrames(25);
		assertEquals(frames, host.frames);
	}

	@Test
	public void batteryBroadcastMovesTheFuelGauge() {
		host.runFrames(1);
		// Before any battery broadcast, the fuel gauge shows level 0.
		assertGauge(FUEL_X, 0, 100);
		host.sendBattery(50);
		assertGauge(FUEL_X, 50, 100);

		// Hidden, the gauge is gone and later broadcasts find none to move.
		settings().edit().putBoolean("show_battery_sensor", false).commit();
		host.sendBattery(80);
		// A point inside the bar area matching the corner pixel means nothing is drawn there.
		assertEquals(host.screen.getPixel(5, 5), host.screen.getPixel(FUEL_X + 60, GAUGE_ROW));
	}

	@Test
	public void signalGaugeFollowsGsmLteAndCdmaRules() {
		host.runFrames(1);
		// Arguments are isGsm, GSM level, LTE level, CDMA dBm and CDMA Ec/Io; 99 marks an unknown
		// level.
		host.sendSignal(new Signal(true, 12, 99, 0, 0));
		host.runFrames(1);
		assertGauge(SIGNAL_X, 12, 31);
		// GSM unknown: LTE
		host.sendSignal(new Signal(true, 99, 25, 0, 0));
		host.runFrames(1);
		assertGauge(SIGNAL_X, 25, 31);
		// both unknown: 0
		host.sendSignal(new Signal(true, 99, 99, 0, 0));
		host.runFrames(1);
		assertGauge(SIGNAL_X, 0, 31);
		// CDMA: the smaller of -90 dBm (16) and an Ec/Io of -100 (25)
		host.sendSignal(new Signal(false, 0, 0, -90, -100));
		host.runFrames(1);
		assertGauge(SIGNAL_X, 16, 31);
		// CDMA below its scale: never under 0
		host.sendSignal(new Signal(false, 31, 31, -120, -100));
		host.runFrames(1);
		assertGauge(SIGNAL_X, 0, 31);
	}

	@Test
	public void changedRadarColourReachesTheNextFrame() {
		host.runFrames(1);
		settings().edit().putString("radar_color", "1").commit();
		host.runFrames(1);
		// Value "1" is the blue radar, so no pixel may keep the default begin colour.
		assertEquals(0, count(color(ColorIds.begin)));
		assertTrue(count(color(ColorIds.blue_begin)) > 5000);
	}

	@Test
	public void customBackgroundImageIsDrawnBehindTheClock() throws Exception {
		File image = new File(host.service.getCacheDir(), "picked.png");
		Bitmap magenta = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
		magenta.eraseColor(0xffff00ff);
		try (OutputStream out = new FileOutputStream(image)) {
			magenta.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		settings().edit().putString("background", "3").putString("custom_background_path", image.getPath()).commit();
		host.runFrames(1);
		assertEquals(0xffff00ff, host.screen.getPixel(2, 2));
		// Magenta in both far corners means the 40 by 60 image is stretched over the whole screen.
		assertEquals(0xffff00ff, host.screen.getPixel(host.screen.getWidth() - 3, host.screen.getHeight() - 3));
	}

	@Test
	public void reflectionHiddenAfterTheFirstFrameIsNoLongerDrawn() {
		ClockFaceRenderer face = new ClockFaceRenderer();
		// The renderer is used on its own, with the service as its context, without the engine's
		// loop.
		face.initialize(host.service);
		face.draw(new Canvas(host.screen));
		// The reflection's white at alpha 40 over the black face disk
		assertTrue(count(0xff282828) > 100);
		face.setShowReflection(false);
		face.draw(new Canvas(host.screen));
		assertEquals(0, count(0xff282828));
	}

	@Test
	public void frameThatDoesNotFitIntoMemoryIsSkipped() {
		// A one-element array, so the anonymous Canvas can count calls.
		final int[] tries = { 0 };
		Canvas lowMemory = new Canvas(host.screen) {
			@Override
			public int getWidth() {
				if (++tries[0] < 100) {
					// The first 99 calls throw. The assertion below then proves that draw gave up
					// after catching the error instead of retrying until it worked.
					throw new OutOfMemoryError();
				}
				return super.getWidth();
			}
		};
		ClockFaceRenderer face = new ClockFaceRenderer();
		face.initialize(host.service);
		face.draw(lowMemory);
		assertTrue(tries[0] < 100);
	}

	private android.content.SharedPreferences settings() {
		return host.service.getSharedPreferences("radarclocksettings", Context.MODE_PRIVATE);
	}

	private int color(int id) {
		return host.service.getResources().getColor(id);
	}

	private int count(int color) {
		int n = 0;
		for (int y = 0; y < host.screen.getHeight(); y++) {
			for (int x = 0; x < host.screen.getWidth(); x++) {
				if (host.screen.getPixel(x, y) == color) {
					n++;
				}
			}
		}
		return n;
	}

	/**
	 * The gauge shows frame a(n) for level * 30 / units, whose placeholder bar is 170 * n / 31 of
	 * the image's 210 pixels, drawn at 320 / 480 of its size.
	 */
	private void assertGauge(int gaugeX, int level, int units) {
		// Example: level 12 of 31 gives 12 / 1.033 = 11.6, so frame 12. Then 170 * 12 / 31 = 65.8,
		// rounded to 66, times 320 / 480 gives 44 white pixels, within 1.
		int frame = Math.min((int) (level / (units / 30f)), 30) + 1;
		float expected = Math.round(170f * frame / 31) * 320f / 480;
		int white = 0;
		for (int x = gaugeX; x < gaugeX + 140; x++) {
			if (host.screen.getPixel(x, GAUGE_ROW) == 0xffffffff) {
				white++;
			}
		}
		assertEquals(expected, white, 1f);
	}

	/** A modem report with the given values, as the SignalStrength getters give them. */
	public static class Signal extends SignalStrength {
		/**
		 * Each getter returns its constructor value unchanged, so the wallpaper sees exactly the
		 * values the test chose.
		 */
		private final boolean gsm;
		private final int gsmLevel, lteLevel, cdmaDbm, cdmaEcio;

		Signal(boolean gsm, int gsmLevel, int lteLevel, int cdmaDbm, int cdmaEcio) {
			this.gsm = gsm;
			this.gsmLevel = gsmLevel;
			this.lteLevel = lteLevel;
			this.cdmaDbm = cdmaDbm;
			this.cdmaEcio = cdmaEcio;
		}

		@Override
		public boolean isGsm() {
			return gsm;
		}

		@Override
		public int getGsmSignalStrength() {
			return gsmLevel;
		}

		@Override
		public int getLteSignalStrength() {
			return lteLevel;
		}

		@Override
		public int getCdmaDbm() {
			return cdmaDbm;
		}

		@Override
		public int getCdmaEcio() {
			return cdmaEcio;
		}
	}
}
