/*
 * Preference screen that edits the settings file the wallpaper engine reads. onCreate inflates the
 * screen from XML, caches keys and Preference objects, wires click listeners that open color
 * pickers, registers a change listener and fills in the initial summaries. Choosing the custom
 * image background launches an image picker; the returned file path is saved and shown as that
 * preference's summary.
 */
package com.elvitia.radar.wallpaper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.provider.MediaStore;

import com.elvitia.radar.clock.ArrayIds;
import com.elvitia.radar.clock.StringIds;
import com.elvitia.radar.clock.XmlIds;

public class RadarClockSettings extends PreferenceActivity {

	/**
	 * Points at the file named in onCreate; the color listeners read and write through it.
	 */
	SharedPreferences preferences;
	Resources resources;

	/**
	 * These keys are package-visible because PrefsChangeListener compares incoming keys with them.
	 */
	String customColorsKey;
	String radarColorKey;
	String hourFormatKey;
	String minuteHandKey;
	String backgroundKey;
	private String showBackgroundKey;
	private Preference colorBeginPref;
	private Preference colorEndPref;
	private Preference showBackgroundPref;
	private Preference radarColorPref;
	private Preference hourFormatPref;
	private Preference minuteHandPref;
	private Preference backgroundPref;

	SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = new PrefsChangeListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before the XML is inflated and before getSharedPreferences, so every preference here
		// reads and writes the file the engine listens to.
		getPreferenceManager().setSharedPreferencesName("radarclocksettings");
		addPreferencesFromResource(XmlIds.radarclock_settings);
		resources = getResources();
		preferences = getPreferenceManager().getSharedPreferences();

		// Store keys
		customColorsKey = resources.getString(StringIds.custom_colors);
		showBackgroundKey = resources.getString(StringIds.show_background);
		radarColorKey = resources.getString(StringIds.radar_color);
		hourFormatKey = resources.getString(StringIds.hour_format);
		minuteHandKey = resources.getString(StringIds.minute_hand);
		backgroundKey = resources.getString(StringIds.background);
		// These preferences must exist in the XML, since later calls use them without null checks.
		colorBeginPref = findPreference(resources.getString(StringIds.colorBegin));
		colorEndPref = findPreference(resources.getString(StringIds.colorEnd));
		showBackgroundPref = findPreference(resources.getString(StringIds.show_background));
		radarColorPref = findPreference(radarColorKey);
		hourFormatPref = findPreference(hourFormatKey);
		minuteHandPref = findPreference(minuteHandKey);
		backgroundPref = findPreference(backgroundKey);

		// Registered only after keys and preferences are cached, because the listener reads them.
		preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
		colorBeginPref.setOnPreferenceClickListener(new BeginColorClickListener(this));
		colorEndPref.setOnPreferenceClickListener(new EndColorClickListener(this));
		setColorsEnabled(preferences.getBoolean(customColorsKey, false));
		updateRadarColorSummary(Integer.valueOf(preferences.getString(resources.getString(StringIds.radar_color),"0")));
		updateHourFormatSummary(Integer.valueOf(preferences.getString(resources.getString(StringIds.hour_format),"0")));
		updateMinuteHandSummary(Integer.valueOf(preferences.getString(resources.getString(StringIds.minute_hand),"0")));
		// false so that opening the screen with the image background selected shows the saved path
		// instead of relaunching the picker.
		updateBackgroundSummary(Integer.valueOf(preferences.getString(resources.getString(StringIds.background),"0")), false);
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super so no change callback reaches this screen as it is torn down.
		preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		String picturePath;
		switch(requestCode) {
			// Request code 0 is the image pick started by pickBackgroundImage.
			case 0:
				if(resultCode == RESULT_OK){
					Uri selectedImage = data.getData();
					String[] filePathColumn = { MediaStore.Images.Media.DATA };

					// Asks the content resolver for the file path column of the chosen image.
					Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
					// No cursor, no row or no file path column leaves the path null.
					picturePath = null;
					if (cursor != null) {
						try {
							int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
							if (cursor.moveToFirst() && columnIndex >= 0) {
								picturePath = cursor.getString(columnIndex);
							}
						} finally {
							cursor.close();
						}
					}
					// Only a non-empty path is saved; the summary below is set either way, so a
					// failed lookup leaves it empty.
					if (picturePath != null && ! picturePath.equals("")) {
						SharedPreferences.Editor prefsEditor = preferences.edit();
						prefsEditor.putString(resources.getString(StringIds.custom_background_path), picturePath);
						prefsEditor.commit();
					}
					backgroundPref.setSummary(picturePath);
				}
				break;
		}
	}

	final void updateBackgroundSummary(Integer background, boolean pickImage) {
		// 3 is the custom image background
		if (background == 3) {
			if (pickImage) {
				pickBackgroundImage();
			}
			else {
				backgroundPref.setSummary(preferences.getString(resources.getString(StringIds.custom_background_path),""));
			}
		} else {
			String[] userBackgrounds = resources.getStringArray(ArrayIds.backgrounds);
			// Any other stored index selects its entry in the backgrounds array, e.g. 1 shows
			// userBackgrounds[1]; the index must lie within that array.
			backgroundPref.setSummary(userBackgrounds[background]);
		}
	}

	/**
	 * The stored index is used directly into the string array, so it must be within its length;
	 * the same holds for the hour format and radar color summaries.
	 */
	void updateMinuteHandSummary(Integer minuteHand) {
		String[] minuteHands = resources.getStringArray(ArrayIds.minute_hands);
		minuteHandPref.setSummary(minuteHands[minuteHand]);
	}

	void updateHourFormatSummary(Integer hourFormat) {
		String[] hourFormats = resources.getStringArray(ArrayIds.hour_formats);
		hourFormatPref.setSummary(hourFormats[hourFormat]);
	}

	final void updateRadarColorSummary(Integer theme) {
		String[] radarColors = resources.getStringArray(ArrayIds.radar_colors);
		radarColorPref.setSummary(radarColors[theme]);
	}

	/**
	 * commit writes synchronously, so the color is stored before the picker's listener updates its
	 * copy.
	 */
	void saveColorBegin(int color) {
		SharedPreferences.Editor prefsEditor = preferences.edit();
		prefsEditor.putInt(resources.getString(StringIds.colorBegin), color);
		prefsEditor.commit();
	}

	void saveColorEnd(int color) {
		SharedPreferences.Editor prefsEditor = preferences.edit();
		prefsEditor.putInt(resources.getString(StringIds.colorEnd), color);
		prefsEditor.commit();
	}

	/**
	 * The begin and end pickers are usable only with custom colors on, the only case in which the
	 * engine uses those colors.
	 */
	void setColorsEnabled(boolean enabled) {
		colorBeginPref.setEnabled(enabled);
		colorEndPref.setEnabled(enabled);
	}

	/**
	 * The result comes back to onActivityResult under request code 0.
	 */
	private void pickBackgroundImage() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, 0);
	}

}
