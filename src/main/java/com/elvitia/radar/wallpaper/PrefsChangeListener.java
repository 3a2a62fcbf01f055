/*
 * Keeps the settings screen in step with preference edits: toggling custom colors enables or
 * disables both color pickers, and a change to a list preference refreshes its summary from the
 * stored index. Keys are compared with strings the activity caches in onCreate, so this must be
 * registered only after they are set. Other keys are ignored.
 */
package com.elvitia.radar.wallpaper;

import android.content.SharedPreferences;

import com.elvitia.radar.clock.StringIds;

class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final RadarClockSettings settings;

    PrefsChangeListener(RadarClockSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onSharedPreferenceChanged( SharedPreferences prefs, String key) {
        if (this.settings.customColorsKey.equals(key)) {
            this.settings.setColorsEnabled(prefs.getBoolean(this.settings.customColorsKey, false));
        } else if (this.settings.radarColorKey.equals(key)) {
            this.settings.updateRadarColorSummary(Integer.valueOf(prefs.getString(this.settings.resources.getString(StringIds.radar_color),"0")));
        } else if (this.settings.hourFormatKey.equals(key)) {
            this.settings.updateHourFormatSummary(Integer.valueOf(prefs.getString(this.settings.resources.getString(StringIds.hour_format),"0")));
        } else if (this.settings.minuteHandKey.equals(key)) {
            this.settings.updateMinuteHandSummary(Integer.valueOf(prefs.getString(this.settings.resources.getString(StringIds.minute_hand),"0")));
        } else if (this.settings.backgroundKey.equals(key)) {
            // Passing true means switching to the custom image background opens the image picker,
            // which the initial summary in onCreate avoids.
            this.settings.updateBackgroundSummary(Integer.valueOf(prefs.getString(this.settings.resources.getString(StringIds.background),"0")), true);
        }
    }
}
