/*
 * Saturation/value picker for a fixed hue. The background multiplies a vertical white-to-black
 * gradient with a horizontal white-to-hue gradient, so x stands for saturation and y for inverted
 * value, and a circle marks the current color. setColor takes the hue from the color and rebuilds
 * the shader. Touches keep that hue and change only saturation and value before notifying the
 * listener.
 */
package com.elvitia.droid.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SatValPicker extends View implements ColorSelector {
	private ColorChangeListener listener = null;
	private final Paint colorPaint = new Paint();
	private final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/**
	 * Shared by the gradient and by colors built from touches; only setColor changes it.
	 */
	private float hue = 0;

	public SatValPicker(Context context, AttributeSet attrs) {
		super(context, attrs);

		gradientPaint.setStyle(Paint.Style.STROKE);
		gradientPaint.setStrokeWidth(0);
		indicatorPaint.setStyle(Paint.Style.STROKE);
		indicatorPaint.setStrokeWidth(1);
		indicatorPaint.setColor(0xffffffff);
		
		// Draws this view through a software layer from HONEYCOMB onward, so the ComposeShader is
		// rendered in software.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		updateGradient(w, h);
	}

	private void updateGradient(int w, int h) {
		LinearGradient rectShader = new LinearGradient(0, 0, 0, h, 0xffffffff, 0xff000000, Shader.TileMode.CLAMP);
		
		int hueColor = Color.HSVToColor(new float[] { hue, 1.0f, 1.0f });
		// Runs from the left at s = 0 (white) to the right at s = 1 (the pure hue).
		LinearGradient pointShader = new LinearGradient(0, 0, w, 0, 0xffffffff, hueColor, Shader.TileMode.CLAMP);
		
		// MULTIPLY makes the top-left white, the top-right the pure hue and the whole bottom row
		// black.
		ComposeShader composeShader = new ComposeShader(rectShader, pointShader, PorterDuff.Mode.MULTIPLY);
		gradientPaint.setShader(composeShader);

		invalidate();
	}

	@Override
	public void setColor(int color) {
		colorPaint.setColor(color);
		this.hue = HsvConverter.toHsv(color)[0];
		// Before layout the width and height are 0; onSizeChanged rebuilds the shader once the
		// real size is known.
		updateGradient(getWidth(), getHeight());
	}

	@Override
	public void setOnColorChangedListener(ColorChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPaint(gradientPaint);
		
		final float[] hsv = HsvConverter.toHsv(colorPaint.getColor());
		final float s = hsv[1];
		final float v = hsv[2];
		
		// This is the inverse of the touch mapping: s = 0.5 and v = 0.75 put the circle at (w/2,
		// h/4).
		canvas.drawCircle(s * getWidth(), (1.0f - v) * getHeight(), 4, indicatorPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean update = true;
		
		// Starts true and is cleared in default, so only DOWN and MOVE redraw and consume the
		// event.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Get the relative values
			float s = event.getX() / getWidth();
			// Value rises toward the top: a touch at y = h/4 gives v = 0.75.
			float v = 1.0f - event.getY() / getHeight();
			
			colorPaint.setColor(Color.HSVToColor(255, new float[] { hue, s, v }));
			// The listener must already be set, since it is called here without a check.
			listener.onColorChanged(colorPaint);
			
			break;
		default:
			update = false;
		}

		if (update) {
			invalidate();
		}

		return update;
	}
}
