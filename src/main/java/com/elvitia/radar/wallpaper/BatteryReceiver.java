/*
 * Battery broadcast receiver registered by the engine: stores each reported charge level (0 when
 * the extra is missing) and pushes it to the fuel gauge while that gauge exists.
 */
package com.elvitia.radar.wallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class BatteryReceiver extends BroadcastReceiver {

    final ClockEngine engine;

    BatteryReceiver(ClockEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.engine.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        if( this.engine.fuelGauge != null) {
            this.engine.fuelGauge.setProgress(this.engine.batteryLevel);
        }
    }
}
