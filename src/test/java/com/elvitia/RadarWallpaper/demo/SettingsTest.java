/*
 * Drives the demo settings activity under Robolectric. Each test opens a fresh activity with
 * open() and checks the preference file that the screen writes, read back through prefs(). The
 * tests cover list summaries, accepting or cancelling the colour picker, the custom background
 * image request, the ad banner and the interstitial on back, the paid-edition store link, and the
 * EULA for Play Store installs. The package-private click and openPicker helpers are also used by
 * RadarClockStart.
 */
package com.elvitia.RadarWallpaper.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.elvitia.radar.clock.ViewIds;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@Test
	public void listSummariesShowTheChosenEntries() {
		// The values are written before open() so the screen finds them when it is created;
		// commit() writes them at once, not in the background.
		prefs().edit().putString("radar_color", "2").putString("hour_format", "1")
				.putString("minute_hand", "2").putString("background", "1").commit();
		RadarClockSettingsDemo settings = open();
		assertEquals("Red", summary(settings, "radar_color"));
		assertEquals("24 hours", summary(settings, "hour_format"));
		assertEquals("Blip", summary(settings, "minute_hand"));
		assertEquals("Camouflage", summary(settings, "background"));

		((ListPreference) settings.findPreference("radar_color")).setValue("1");
		// Setting the value from code is enough: the summary follows without reopening the screen.
		assertEquals("Blue", summary(settings, "radar_color"));
	}

	@Test
	public void colourPickerStoresTheAcceptedColourOnly() {
		RadarClockSettingsDemo settings = open();
		// Both colour entries stay disabled until custom_colors is ticked through a real list tap.
		assertFalse(settings.findPreference("colorBegin").isEnabled());
		click(settings, "custom_colors");
		assertTrue(settings.findPreference("colorBegin").isEnabled());
		assertTrue(settings.findPreference("colorEnd").isEnabled());

		// The begin colour is dark green (hue 120): the square's top right corner is pure green.
		View picker = openPicker(settings, "colorBegin");
		View square = picker.findViewById(ViewIds.satval_picker);
		// Only an ACTION_DOWN is sent; the colour reaches the preferences only when Accept is
		// clicked.
		square.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, square.getWidth(), 0, 0));
		picker.findViewById(ViewIds.picker_button_accept).performClick();
		assertEquals(0xff00ff00, prefs().getInt("colorBegin", 0));

		// A third of the way down, the hue strip is pure blue.
		picker = openPicker(settings, "colorEnd");
		View strip = picker.findViewById(ViewIds.hue_picker);
		// x of 1 puts the touch just inside the strip's left edge.
		strip.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, strip.getHeight() / 3f, 0));
		picker.findViewById(ViewIds.picker_button_accept).performClick();
		assertEquals(0xff0000ff, prefs().getInt("colorEnd", 0));

		picker = openPicker(settings, "colorBegin");
		square = picker.findViewById(ViewIds.satval_picker);
		// The corner touch changes the picker's colour, but Cancel must leave the stored green
		// untouched.
		square.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
		picker.findViewById(ViewIds.picker_button_cancel).performClick();
		assertEquals(0xff00ff00, prefs().getInt("colorBegin", 0));
	}

	@Test
	public void customBackgroundAsksForAnImageAndStoresItsPath() {
		RadarClockSettingsDemo settings = open();
		((ListPreference) settings.findPreference("background")).setValue("3");
		// Choosing value 3 makes the screen start an activity for a result; this returns the
		// recorded request.
		ShadowActivity.IntentForResult request = shadowOf(settings).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
		assertEquals("image/*", request.intent.getType());
		assertEquals(0, request.requestCode);

		// Registers the provider under the authority that the picked URI uses, so the screen's
		// query reaches PickedImages.
		Robolectric.setupContentProvider(PickedImages.class, "picked.images");
		Intent picked = new Intent().setData(Uri.parse("content://picked.images/1"));
		PickedImages.answer = row("_data", "/sdcard/Pictures/radar.png");
		// Delivers the result to the screen as if the user had picked the image.
		shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, picked);
		assertEquals("/sdcard/Pictures/radar.png", prefs().getString("custom_background_path", null));
		assertEquals("/sdcard/Pictures/radar.png", summary(settings, "background"));

		// An empty path, no cursor, no row or no file path column keeps the stored path.
		for (Cursor answer : new Cursor[] { row("_data", ""), null, new MatrixCursor(new String[] { "_data" }), row("_id", 7) }) {
			PickedImages.answer = answer;
			// The same request is replayed each time, so only the cursor's content differs between
			// cases.
			shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, picked);
			assertEquals("/sdcard/Pictures/radar.png", prefs().getString("custom_background_path", null));
		}
	}

	/**
	 * Builds a one-column cursor with one row; value may be a non-string, such as the 7 used
	 * above.
	 */
	private static Cursor row(String column, Object value) {
		MatrixCursor cursor = new MatrixCursor(new String[] { column });
		cursor.addRow(new Object[] { value });
		return cursor;
	}

	@Test
	public void bannerSitsInTheAdAreaAndBackShowsTheInterstitial() {
		RadarClockSettingsDemo settings = open();
		ViewGroup adArea = settings.findViewById(R.id.adLayout);
		assertTrue(adArea.getChildAt(0) instanceof AdView);
		// A positive height shows the banner was laid out after setup(), not just added.
		assertTrue(adArea.getChildAt(0).getHeight() > 0);

		settings.onBackPressed();
		Dialog interstitial = ShadowDialog.getLatestDialog();
		// The newest dialog after back is taken to be the interstitial.
		assertTrue(interstitial != null && interstitial.isShowing());
	}

	@Test
	public void checkPaidOpensThePaidEditionsStorePage() {
		RadarClockSettingsDemo settings = open();
		click(settings, "check_paid");
		Intent store = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The test package ends in ".demo", which CheckPaidClickListener strips off to get the
		// paid package.
		assertEquals("market://details?id=com.elvitia.RadarWallpaper", store.getDataString());
	}

	@Test
	public void eulaShowsOnlyForAPlayStoreInstall() {
		// The check needs the app's own Application class, not a default one.
		assertTrue(RuntimeEnvironment.getApplication() instanceof RadarClockApplication);
		open();
		// With no installer recorded, no alert dialog appears.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		Context app = RuntimeEnvironment.getApplication();
		// Winback.isGooglePlayInstall compares the installer with this package name, so the next
		// open() shows the EULA.
		app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
		open();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	private static SharedPreferences prefs() {
		// The wallpaper tests read this same file name.
		return RuntimeEnvironment.getApplication().getSharedPreferences("radarclocksettings", Context.MODE_PRIVATE);
	}

	private static RadarClockSettingsDemo open() {
		// setup() runs create, start and resume, so the preference list and the ad area exist.
		return Robolectric.buildActivity(RadarClockSettingsDemo.class).setup().get();
	}

	private static String summary(RadarClockSettingsDemo settings, String key) {
		// String.valueOf gives "null" for a missing summary instead of throwing.
		return String.valueOf(settings.findPreference(key).getSummary());
	}

	/** Taps the entry in the preference list, as a user does. */
	static void click(RadarClockSettingsDemo settings, String key) {
		// Looks up the entry's position in the root adapter by identity. The tap then goes through
		// the list, as a user's would, and the preference's own click handling runs.
		ListAdapter entries = settings.getPreferenceScreen().getRootAdapter();
		for (int i = 0; i < entries.getCount(); i++) {
			if (entries.getItem(i) == settings.findPreference(key)) {
				settings.getListView().performItemClick(null, i, entries.getItemId(i));
				// Runs work that the click posted, such as dialogs or fragment transactions.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		// Reached only when no list entry is that preference.
		fail("no entry " + key);
	}

	static View openPicker(RadarClockSettingsDemo settings, String key) {
		click(settings, key);
		// The picker is a dialog fragment tagged PickColorDialog; pending transactions must run
		// first or the lookup finds nothing.
		settings.getFragmentManager().executePendingTransactions();
		shadowOf(Looper.getMainLooper()).idle();
		return settings.getFragmentManager().findFragmentByTag("PickColorDialog").getView();
	}

	/** The gallery's content provider: it answers with the cursor that the test sets. */
	public static class PickedImages extends ContentProvider {
		/**
		 * Static, so the test can set it without a handle on the provider instance; it is set
		 * before each receiveResult.
		 */
		static Cursor answer;

		@Override
		public boolean onCreate() {
			// Returning true keeps the provider usable once it is registered.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Ignores the URI and every query argument and returns whatever cursor the test set,
			// null included.
			return answer;
		}

		@Override
		public String getType(Uri uri) {
			// The remaining methods do nothing; the screen only queries.
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
