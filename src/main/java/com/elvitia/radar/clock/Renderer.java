/*
 * Declares the one drawing call that both shown renderers implement.
 */
package com.elvitia.radar.clock;

import android.graphics.Canvas;

public interface Renderer {
	
	public void draw(Canvas canvas);
}
