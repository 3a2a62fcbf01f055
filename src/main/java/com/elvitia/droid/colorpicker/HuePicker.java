/*
 * Vertical hue bar view. It draws a top-to-bottom gradient through the hueColors stops, marks the
 * current hue with a rounded rectangle and turns touches into colors. A touch's height fraction is
 * interpolated between neighboring stops, stored in basePaint, reported to the listener and
 * redrawn. setColor only stores the color. The marker position comes from that color's hue via
 * HsvConverter and hueToY.
 */
package com.elvitia.droid.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HuePicker extends View implements ColorSelector {

	/**
	 * Insets in left, top, right, bottom order. Only the left one is nonzero, so the marker starts
	 * 5 px in and the bar 9 px in.
	 */
	private static final float[] padding = { 5, 0, 0, 0 };

	/**
	 * Stays null until setOnColorChangedListener runs, and onTouchEvent calls it without a check,
	 * so it must be set before the view receives touches.
	 */
	private ColorChangeListener listener = null;
	/**
	 * Holds the current color; only its color is used.
	 */
	private final Paint basePaint = new Paint();
	private final Paint huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF indicatorBounds = new RectF();
	/**
	 * With null positions the seven stops are evenly spaced over six segments, with red at both
	 * ends, so the bar covers the full hue circle from top to bottom.
	 */
	private final int[] hueColors = { 0xffff0000, 0xffff00ff, 0xff0000ff,
			0xff00ffff, 0xff00ff00, 0xffffff00, 0xffff0000, };

	public HuePicker(Context context, AttributeSet attrs) {
		super(context, attrs);

		huePaint.setStyle(Paint.Style.FILL);
		indicatorPaint.setStrokeWidth(1);
		indicatorPaint.setColor(0xffffffff);
		indicatorPaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// The gradient spans 0 to h, so it is rebuilt whenever the height changes.
		Shader shader = new LinearGradient(0, 0, 0, h, hueColors, null,
				Shader.TileMode.CLAMP);
		huePaint.setShader(shader);
		huePaint.setStrokeWidth(w);
	}

	@Override
	public void setColor(int color) {
		basePaint.setColor(color);
	}

	@Override
	public void setOnColorChangedListener(ColorChangeListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRect(4 + HuePicker.padding[0], HuePicker.padding[1],
				getWidth() - 4 - HuePicker.padding[2], getHeight()
						- HuePicker.padding[3], huePaint);
		final float hue = HsvConverter.toHsv(basePaint.getColor())[0];
		float y = hueToY(hue);
		indicatorBounds.left = HuePicker.padding[0];
		// The marker is 8 px tall and centered on y, since the top and bottom insets are zero.
		indicatorBounds.top = y - 4 + HuePicker.padding[1];
		indicatorBounds.right = getWidth() - HuePicker.padding[2];
		indicatorBounds.bottom = y + 4 - HuePicker.padding[3];
		canvas.drawRoundRect(indicatorBounds, 4, 4, indicatorPaint);
	}

	/**
	 * Maps hue 0 to the bottom and 360 to the top, matching the stop order. For example, hue 300
	 * gives h - 300h/360 = h/6, where the magenta stop sits.
	 */
	private float hueToY(float hue) {
		final float h = getHeight();
		return h - hue * h / 360;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean update = false;
		// Returning true for ACTION_DOWN keeps the MOVE events coming. Any other action returns
		// false without redrawing.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			update = true;
			// A value of 0 at the top selects the first stop (red).
			final float relativey = event.getY() / getHeight();
			int c = interpolateColor(hueColors, relativey);
			setColor(c);
			listener.onColorChanged(basePaint);
			break;
		}

		if (update) {
			invalidate();
			return true;
		}
		return false;
	}

	private int interpolateColor(int[] colors, float unit) {
		// These clamps stop an index overflow: unit 1 would give i = 6 and read colors[7].
		if (unit <= 0) {
			return colors[0];
		}
		if (unit >= 1) {
			return colors[colors.length - 1];
		}

		// Example: unit 0.25 gives p = 1.5, so i = 1 and the fraction is 0.5. That falls between
		// magenta and blue, and red becomes round(-127.5) + 255 = 128, giving 0xff8000ff.
		float p = unit * (colors.length - 1);
		int i = (int) p;
		p -= i;

		// now p is just the fractional part [0...1) and i is the index
		int c0 = colors[i];
		int c1 = colors[i + 1];
		int a = lerp(Color.alpha(c0), Color.alpha(c1), p);
		int r = lerp(Color.red(c0), Color.red(c1), p);
		int g = lerp(Color.green(c0), Color.green(c1), p);
		int b = lerp(Color.blue(c0), Color.blue(c1), p);

		return Color.argb(a, r, g, b);
	}

	private int lerp(int a, int b, float t) {
		// Math.round rounds halves upward, so -127.5 becomes -127.
		return Math.round((b - a) * t) + a;
	}
}
