/*
 * Handler task that draws one engine frame; drawFrame itself posts the next.
 */
package com.elvitia.radar.wallpaper;

class DrawRunnable implements Runnable {

    final ClockEngine engine;

    DrawRunnable(ClockEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        this.engine.drawFrame();
    }
}
