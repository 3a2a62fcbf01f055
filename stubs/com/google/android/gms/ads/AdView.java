/*
 * Stand-in for the ad service's banner view, an outside SDK that can't be had here. It serves no
 * ads: once a request is loaded it shows a plain solid banner of its size.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class AdView extends View {

	private final Paint bannerPaint = new Paint();
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String adUnitId;
	private AdSize adSize;
	private boolean loaded;
	private boolean paused;

	public AdView(Context context) {
		super(context);
		bannerPaint.setColor(0xff2050a0);
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/** The banner shows from now on. */
	public void loadAd(AdRequest request) {
		loaded = adUnitId != null && adSize != null;
		requestLayout();
		invalidate();
	}

	public void resume() {
		paused = false;
		invalidate();
	}

	public void pause() {
		paused = true;
	}

	public void destroy() {
		loaded = false;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		if (loaded) {
			setMeasuredDimension((int) (adSize.widthDp * density), (int) (adSize.heightDp * density));
		} else {
			setMeasuredDimension(0, 0);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (loaded && !paused) {
			canvas.drawRect(0, 0, getWidth(), getHeight(), bannerPaint);
			textPaint.setTextSize(getHeight() / 2f);
			canvas.drawText("Ad", getWidth() / 2f, getHeight() * 0.65f, textPaint);
		}
	}
}
