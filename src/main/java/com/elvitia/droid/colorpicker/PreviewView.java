/*
 * Color swatch split in half. The left half shows the color as it was when setPaint was called,
 * and the right half shows the live selected paint, inside a gray one-pixel border.
 */
package com.elvitia.droid.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PreviewView extends View {
	private Paint selectedPaint = new Paint();
	private Paint oldPaint = new Paint();
	private final Paint borderPaint = new Paint();

	public PreviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		borderPaint.setColor(0xff888888);
		borderPaint.setStrokeWidth(1);	
		borderPaint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * Keeps the caller's Paint by reference, so later changes to it show on the right half. new
	 * Paint(paint) snapshots the old color for the left half.
	 */
	public void setPaint(Paint paint) {
		this.selectedPaint = paint;
		this.oldPaint = new Paint(paint);
		invalidate();
	}
	
	public void setColor(int color) {
		this.selectedPaint.setColor(color);
		invalidate();
	}

	
	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		
		canvas.drawRect(0, 0, width / 2, height, oldPaint);
		canvas.drawRect(width / 2, 0, width, height, selectedPaint);
		
		// Using width - 1 and height - 1 keeps the one-pixel stroke inside the view's right and
		// bottom edges.
		canvas.drawRect(0, 0, width - 1, height - 1, borderPaint);
	}
}
