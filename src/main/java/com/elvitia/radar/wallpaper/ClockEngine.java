/*
 * Live wallpaper engine that draws a stack of renderers and, while visible, redraws every 40 ms
 * through the service's handler. The constructor subscribes to signal strength, battery broadcasts
 * and the settings file, and onDestroy undoes each of these. A preference change only sets a dirty
 * flag; the next frame's refreshClock rereads every setting and rebuilds the clock face and both
 * gauges before drawing. Battery and signal callbacks write their levels into this engine and move
 * the existing gauges directly, and those levels also become the starting progress whenever the
 * gauges are rebuilt.
 */
package com.elvitia.radar.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.SurfaceHolder;

import com.elvitia.radar.clock.ClockFaceRenderer;
import com.elvitia.radar.clock.ColorIds;
import com.elvitia.radar.clock.DrawableIds;
import com.elvitia.radar.clock.FrameAnimator;
import com.elvitia.radar.clock.Renderer;
import com.elvitia.radar.clock.StringIds;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public class ClockEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Posted on the service's shared handler; drawFrame removes any pending post of it before
     * posting again, so each engine keeps at most one frame queued.
     */
    private final Runnable drawRunnable = new DrawRunnable(this);
    private boolean visible;
    private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);
    /**
     * Written by BatteryReceiver; stays 0 until the first battery broadcast and is the starting
     * progress of each new fuel gauge.
     */
    int batteryLevel = 0;
    /**
     * Last level from updateSignalStrength, never negative; starting progress of each new signal
     * gauge.
     */
    private int signalLevel = 0;
    /**
     * beginColor, customColors and radarColor are fields rather than locals because createGauge
     * reads them to tint gauges; refreshClock sets them before any gauge is built.
     */
    private int beginColor;
    private boolean customColors;
    private int radarColor;
    /**
     * Current face layer, replaced by a new renderer on each settings refresh; null before the
     * first.
     */
    private ClockFaceRenderer clockFace = null;
    /**
     * Package-visible so BatteryReceiver can move it; null while the battery gauge is hidden or
     * not yet built.
     */
    FrameAnimator fuelGauge = null;
    private FrameAnimator signalGauge = null;
    private FrameAnimator spareGauge = null;
    /**
     * Starts true so the first frame builds the face and gauges; set by any preference change.
     */
    protected boolean settingsDirty = true;
    protected Resources resources;
    /**
     * Drawn in list order. Each refresh removes and re-appends the face and then each shown gauge,
     * so the face lies below the signal gauge and the battery gauge is on top.
     */
    private Collection<Renderer> layers;
    private TelephonyManager telephony;
    /**
     * Latest snapshot from SignalListener; null until the first callback, which isCdma allows for.
     */
    SignalStrength signalStrength;
    final RadarClockWallpaper wallpaper;
    private PhoneStateListener signalListener = new SignalListener(this);

    /**
     * @param wallpaper the wallpaper
     */
    public ClockEngine(RadarClockWallpaper wallpaper) {
        // Engine is an inner class of WallpaperService, so its superclass constructor has to be
        // called on the owning service instance.
        wallpaper.super();
        this.wallpaper = wallpaper;
        resources = this.wallpaper.getResources();
        layers = new LinkedList<Renderer>();
        telephony = (TelephonyManager)this.wallpaper.getSystemService(Context.TELEPHONY_SERVICE);
        // Starts callbacks into SignalListener; onDestroy stops them with LISTEN_NONE.
        telephony.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        // Same file the settings activity writes, so an edit there marks this engine's settings
        // dirty.
        this.wallpaper
                .getSharedPreferences("radarclocksettings", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(this);

        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // soon after registering instead of waiting for the next change.
        this.wallpaper
                .registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a queued frame so drawFrame does not run on the destroyed engine; the following
        // lines undo, one by one, the registrations made in the constructor.
        this.wallpaper.handler.removeCallbacks(drawRunnable);
        this.wallpaper.unregisterReceiver(batteryReceiver);
        telephony.listen(signalListener, PhoneStateListener.LISTEN_NONE);
        this.wallpaper
                .getSharedPreferences("radarclocksettings", Context.MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        // Drawing at once shows the current time immediately and, with visible now true, starts
        // the 40 ms loop.
        if (visible) {
            drawFrame();
        } else {
            // Cancelling the queued frame stops the loop until the next visible callback restarts
            // it.
            this.wallpaper.handler.removeCallbacks(drawRunnable);
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // Clearing visible keeps a frame already running from posting another onto a surface that
        // no longer exists.
        this.visible = false;
        this.wallpaper.handler.removeCallbacks(drawRunnable);
    }

    /**
     * Draw a single frame
     */
    protected void drawFrame() {
        final SurfaceHolder holder = getSurfaceHolder();
        Canvas c = null;
        try {
            // lockCanvas returns null while the surface cannot be drawn; the frame is then
            // skipped, but the loop still reschedules below.
            c = holder.lockCanvas();
            if (c != null) {
                // Layers
                drawLayers(c);
            }
        } finally {
            // Posting in finally releases the canvas even if a layer throws; only a canvas that
            // was actually locked may be unlocked.
            if (c != null) {
                holder.unlockCanvasAndPost(c);
            }
        }

        // Reschedule the next redraw
        this.wallpaper.handler.removeCallbacks(drawRunnable);
        // The removal just above keeps a call from onVisibilityChanged, made while a frame is
        // already queued, from starting a second loop.
        if (this.visible) {
            // Next frame in 40 milliseconds (25 fps)
            this.wallpaper.handler.postDelayed(drawRunnable, 40);
        }
    }

    private void drawLayers(Canvas c) {
        // Settings are reapplied before drawing, so a change shows in the very next frame.
        refreshClock();
        // One save/restore around the whole stack: layers see each other's canvas changes within a
        // frame, but none carry into the next frame.
        c.save();
        Iterator<Renderer> i = layers.iterator();
        while (i.hasNext()) {
            Renderer layer = i.next();
            layer.draw(c);
        }
        c.restore();
    }

    /**
     * Marks the settings to be reread before the next frame.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Any key, even one never read here, triggers a full rebuild on the next frame; nothing is
        // redrawn at once.
        settingsDirty = true;
    }

    /**
     * Called by SignalListener after it stores the new snapshot. On GSM, 99 means no reading, so
     * it falls back to the reflected LTE value and, if that is also 99, to 0; CDMA uses
     * cdmaSignalStrength. Example: GSM 99 and LTE 17 give a level of 17.
     */
    final void updateSignalStrength() {
        Log.d("RadarClockWallpaper", "isGSM: " + signalStrength.isGsm());
        if( !isCdma() ) {
            signalLevel = signalStrength.getGsmSignalStrength();
            Log.d("RadarClockWallpaper", "GSM signal strength: " + signalLevel);
            if( signalLevel == 99 ) { // if GSM signal is not available try LTE
                signalLevel = lteSignalStrength();
                Log.d("RadarClockWallpaper", "LTE signal strength: " + signalLevel);
                if( signalLevel == 99 ) {
                    signalLevel = 0;
                }
            }
        }
        else {
            signalLevel = cdmaSignalStrength();
            Log.d("RadarClockWallpaper", "CDMA signal strength: " + signalLevel);
        }
        // The CDMA formula can go negative, so the level is floored at 0 before it becomes gauge
        // progress.
        if( signalLevel < 0 ) {
            signalLevel = 0;
        }
        if( signalGauge != null) {
            signalGauge.setProgress(signalLevel);
        }
    }

    /**
     * getLteSignalStrength is looked up by name at run time, so this still runs where
     * SignalStrength lacks it; a missing method or a failed call is logged and yields 0.
     */
    private int lteSignalStrength() {
        int lteSignalStrength = 0;
        try {
            lteSignalStrength = (Integer) signalStrength.getClass()
                    .getMethod("getLteSignalStrength").invoke(signalStrength);
        } catch( NoSuchMethodException e ) {
            Log.d("RadarClockWallpaper", "No method getLteSignalStrength in signalStrength");
        } catch( InvocationTargetException e ) {
            Log.e("RadarClockWallpaper", "getLteSignalStrength in signalStrength, InvocationTargetException", e);
        } catch( IllegalAccessException e ) {
            Log.e("RadarClockWallpaper", "getLteSignalStrength in signalStrength, IllegalAccessException", e);
        }
        return lteSignalStrength;
    }

    /**
     * Maps the dBm reading and the Ec/Io reading to one level each and returns the lower. Example:
     * dBm -90 gives 16 and Ec/Io -120 gives 30/2 = 15, so the result is 15; dBm -110 gives -4,
     * which the caller clamps to 0.
     */
    private int cdmaSignalStrength() {
        final int cdmaDbm = signalStrength.getCdmaDbm();
        final int cdmaEcio = signalStrength.getCdmaEcio();
        int levelDbm = cdmaDbm + 106;
        int levelEcio = (cdmaEcio + 150) / 2;
        return  levelDbm >= levelEcio ? levelEcio : levelDbm ;
    }

    private boolean isCdma() {
        // A null snapshot counts as not CDMA.
        return (signalStrength != null) && !signalStrength.isGsm();
    }

    /**
     * Runs on every frame but does work only while settings are dirty.
     */
    private void refreshClock() {
        if (settingsDirty) {
            final SharedPreferences sharedPreferences = this.wallpaper
                    .getSharedPreferences("radarclocksettings", Context.MODE_PRIVATE);
            radarColor = readRadarColor(sharedPreferences);
            customColors = readCustomColors(sharedPreferences);
            beginColor = readBeginColor(sharedPreferences);
            final int endColor = readEndColor(sharedPreferences);
            final int clockMode = readHourFormat(sharedPreferences);
            final int handStyle = readMinuteHand(sharedPreferences);
            final boolean smoothSeconds = readSweepAsSeconds(sharedPreferences);
            final boolean showFace = readShowFrame(sharedPreferences);
            final boolean showReflection = readShowReflection(sharedPreferences);
            final boolean showBackground = readShowBackground(sharedPreferences);
            final int backgroundStyle = readBackground(sharedPreferences);
            final String customBackground = readCustomBackgroundPath(sharedPreferences);
            final boolean showSignalSensor = readShowSignalSensor(sharedPreferences);
            final boolean showBatterySensor = readShowBatterySensor(sharedPreferences);

            // The old face is dropped and a new one appended, so every setting goes into a fresh
            // renderer instead of being patched into the old one.
            if( layers.contains( clockFace) ) {
                layers.remove(clockFace);
            }

            clockFace = new ClockFaceRenderer();
            layers.add(clockFace);

            // Custom colors use the begin and end colors; otherwise radarColor is a theme index
            // taken from the list preference.
            if( customColors ) {
                clockFace.setStartColor(beginColor);
                clockFace.setEndColor(endColor);
            } else {
                clockFace.setTheme(radarColor);
            }

            clockFace.setClockMode(clockMode);
            clockFace.setHandStyle(handStyle);
            clockFace.setSmoothSeconds(smoothSeconds);
            clockFace.setShowFace(showFace);
            clockFace.setShowReflection(showReflection);
            clockFace.setShowBackground(showBackground);
            clockFace.setBackgroundStyle(backgroundStyle);
            clockFace.setCustomBackground(customBackground);
            clockFace.initialize(this.wallpaper);

            // Gauge positions are laid out for a 320 px wide screen and scaled by the real width.
            // Example: at 720 px, density is 2.25, so the signal gauge lands at (33, 798) and the
            // battery gauge at (393, 798), the casts dropping fractions.
            final float density = this.wallpaper.getResources().getDisplayMetrics().widthPixels/320.0f;
            // The signal gauge has 31 frames and the battery gauge 100, each starting at the last
            // known level; a hidden gauge is taken out of the layers and its field becomes null.
            signalGauge = updateGauge(showSignalSensor, signalGauge, DrawableIds.grid_signal, 31, signalLevel,
                    (int) (15 * density), (int) (355 * density) );
            fuelGauge = updateGauge(showBatterySensor, fuelGauge, DrawableIds.grid_fuel, 100, batteryLevel,
                    (int) (175 * density), (int) (355 * density) );

            // Cleared last: if any read or setup step throws, the flag stays set and the next
            // refresh tries the whole rebuild again.
            settingsDirty = false;
        }
    }

    /**
     * Returns what the caller should keep in its gauge field: a fresh gauge when shown, otherwise
     * the result of removeGauge.
     */
    private FrameAnimator updateGauge(boolean show, FrameAnimator gauge, int resId,
                                      int framesCount, int progress, int x, int y) {
        if( show ) {
            return createGauge(gauge, resId, framesCount, progress, x, y);
        }
        else {
            return removeGauge(gauge);
        }
    }

    /**
     * Returns null once the gauge has been taken out of the layers; a gauge not in the list, such
     * as null, is returned unchanged.
     */
    private FrameAnimator removeGauge(FrameAnimator gauge) {
        if( layers.contains( gauge) ) {
            layers.remove( gauge );
            return null; // the gauge is no longer drawn
        }
        return gauge;
    }

    /**
     * Always builds a new animator in place of g, appended after the face so it draws on top, and
     * tints it like the face: begin color with custom colors on, the theme index otherwise.
     */
    private FrameAnimator createGauge(FrameAnimator g, int resId, int framesCount, int progress, int x, int y) {
        if( layers.contains( g ) ) {
            layers.remove( g );
        }

        FrameAnimator gauge = new FrameAnimator(resId, framesCount, x, y);

        layers.add(gauge);

        if( customColors ) {
            gauge.setColor(beginColor );
        } else {
            gauge.setTheme(radarColor);
        }

        gauge.initialize(this.wallpaper);
        // Starts at the level known now, so the gauge is right before the next battery or signal
        // callback arrives.
        gauge.setProgress(progress);

        return gauge;
    }

    /**
     * List preferences are stored as strings and parsed here; a missing entry reads as 0.
     */
    protected Integer readRadarColor(SharedPreferences sharedPreferences) {
        return Integer.valueOf(sharedPreferences.getString(resources.getString(StringIds.radar_color), "0"));
    }

    protected boolean readCustomColors(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(resources.getString(StringIds.custom_colors), false);
    }

    /**
     * Colors are stored as ints; an unset color falls back to the color resource.
     */
    protected int readBeginColor(SharedPreferences sharedPreferences) {
        return sharedPreferences.getInt(resources.getString(StringIds.colorBegin), resources.getColor(ColorIds.begin));
    }

    protected int readEndColor(SharedPreferences sharedPreferences) {
        return sharedPreferences.getInt(resources.getString(StringIds.colorEnd), resources.getColor(ColorIds.end));
    }

    protected Integer readHourFormat(SharedPreferences sharedPreferences) {
        return Integer.valueOf(sharedPreferences.getString(resources.getString(StringIds.hour_format), "0"));
    }

    protected Integer readMinuteHand(SharedPreferences sharedPreferences) {
        return Integer.valueOf(sharedPreferences.getString(resources.getString(StringIds.minute_hand), "0"));
    }

    /**
     * Display options default to true when never saved, unlike custom colors, which default to
     * false.
     */
    protected boolean readSweepAsSeconds(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(resources.getString(StringIds.sweep_as_seconds), true);
    }

    protected boolean readShowFrame(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(resources.getString(StringIds.show_frame), true);
    }

    protected boolean readShowReflection(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(resources.getString(StringIds.show_reflection), true);
    }

    protected boolean readShowBackground(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(resources.getString(StringIds.show_background), true);
    }

    protected boolean readShowSignalSensor(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(resources.getString(StringIds.show_signal_sensor), true);
    }

    protected boolean readShowBatterySensor(SharedPreferences sharedPreferences) {
        return sharedPreferences.getBoolean(resources.getString(StringIds.show_battery_sensor), true);
    }

    protected int readBackground(SharedPreferences sharedPreferences) {
        return Integer.valueOf(sharedPreferences.getString(resources.getString(StringIds.background), "0"));
    }

    protected String readCustomBackgroundPath(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(resources.getString(StringIds.custom_background_path), "");
    }

}
