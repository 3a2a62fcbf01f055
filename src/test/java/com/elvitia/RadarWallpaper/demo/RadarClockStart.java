package com.elvitia.RadarWallpaper.demo;

import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: runs the wallpaper as its host would and writes the last frame to
 * target/radarclock-wallpaper.png, then opens the settings screen as the wallpaper picker's
 * Settings button does and writes it to target/radarclock-settings.png, and its colour picker to
 * target/radarclock-picker.png. Inputs: -Dbattery=0..100 and -Dgsm=0..31 (the GSM signal, as
 * the modem reports it).
 */
@RunWith(RobolectricTestRunner.class)
public class RadarClockStart {

	@Test
	public void start() throws Exception {
		int battery = Integer.getInteger("battery", 75);
		int gsm = Integer.getInteger("gsm", 20);

		WallpaperHost host = new WallpaperHost();
		host.sendBattery(battery);
		// The modem reports GSM as dBm; the app reads it back as the 0 to 31 level.
		host.sendSignal(new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(2 * gsm - 113, 0, 0),
				new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(), new CellSignalStrengthLte(), new CellSignalStrengthNr()));
		host.engine.onVisibilityChanged(true);
		host.runFrames(50);

		System.out.println("Wallpaper: " + host.frames + " frames, battery " + battery + ", GSM " + gsm
				+ "; last frame written to " + write(host.screen, "radarclock-wallpaper.png"));

		// The picker reads the settings activity from the wallpaper's own <wallpaper> xml.
		Intent service = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(host.service.getPackageName());
		ResolveInfo resolved = host.service.getPackageManager().queryIntentServices(service, PackageManager.GET_META_DATA).get(0);
		WallpaperInfo info = new WallpaperInfo(host.service, resolved);
		Intent settings = new Intent().setClassName(info.getPackageName(), info.getSettingsActivity());
		RadarClockSettingsDemo screen = Robolectric.buildActivity(RadarClockSettingsDemo.class, settings).setup().get();
		host.runFrames(1);
		System.out.println("Settings screen (" + info.getSettingsActivity() + ") written to "
				+ write(shot(host, screen.getWindow().getDecorView()), "radarclock-settings.png"));

		// Custom colours on, then the begin colour entry opens the picker.
		SettingsTest.click(screen, "custom_colors");
		View picker = SettingsTest.openPicker(screen, "colorBegin").getRootView();
		System.out.println("Colour picker written to " + write(shot(host, picker), "radarclock-picker.png"));
	}

	private static Bitmap shot(WallpaperHost host, View view) {
		Bitmap shot = Bitmap.createBitmap(host.screen.getWidth(), host.screen.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shot));
		return shot;
	}

	private static String write(Bitmap bitmap, String name) throws Exception {
		File out = new File("target", name);
		try (OutputStream stream = new FileOutputStream(out)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		return out.getAbsolutePath();
	}
}
