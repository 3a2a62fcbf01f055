/*
 * Composites one step of a 31-image animation chosen by a progress value: a colored rectangle, a
 * background, the current frame image and a sensor overlay, drawn onto the target canvas at a
 * fixed offset. initialize resolves the fill color, scales the images by the screen width over 480
 * and lists the frames. It must therefore run before draw, and the color or theme setters must run
 * before it. setProgress only stores a fractional frame index; the next draw rebuilds the
 * composite bitmap when the whole index changes and otherwise reuses it.
 */
package com.elvitia.radar.clock;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class FrameAnimator implements Renderer {
	private int[] frameIds;
	private Bitmap frameBitmap;
	private Bitmap backgroundBitmap;
	private Bitmap sensorBitmap;
	private Canvas frameCanvas;
	private int backgroundRes;
	private Paint framePaint;
	private Paint fillPaint;
	private Paint blackPaint;
	private int bitmapWidth;
	private int bitmapHeight;
	private float progress;
	private float unitsPerFrame;
	private int offsetX;
	private int offsetY;
	private Resources resources;
	private int colorRes = ColorIds.begin;
	private int inset = 15;
	private int size;
	private float scale;
	/**
	 * When true, colorRes holds a color value instead of a resource id.
	 */
	boolean colorSet = false;
	
	/**
	 * -1 ensures that the first draw builds a frame.
	 */
	private int lastFrame = -1;

	public FrameAnimator(int backgroundRes, int size, int offsetX, int offsetY) {
		this.backgroundRes = backgroundRes;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.size = size;
		// Maps progress from 0 to size onto 30 frame steps; a size of 300 gives 10 units per
		// frame.
		this.unitsPerFrame = size / 30f;
	}
	
	public void setColor(int color) {
		this.colorSet = true;
		this.colorRes = color;
	}

	public void setTheme(int theme) {
		switch (theme) {
		case 0:
			this.colorRes = ColorIds.begin;
			break;
		case 1: // blue
			this.colorRes = ColorIds.blue_begin;
			break;
		case 2: // red
			this.colorRes = ColorIds.red_begin;
			break;
		}
	}

	public void initialize(Context context) {
		resources = context.getResources();
		int color = colorSet ? colorRes : resources.getColor(colorRes);

		framePaint = new Paint();
		framePaint.setAntiAlias(true);
		framePaint.setDither(true);
		
		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(color);
		
		blackPaint = new Paint();
		blackPaint.setStyle(Paint.Style.FILL);
		blackPaint.setColor(Color.BLACK);
		
		scale = context.getResources().getDisplayMetrics().widthPixels / 480.0f;
		
		backgroundBitmap = loadScaledFrame(backgroundRes);
		sensorBitmap = loadScaledFrame(DrawableIds.frame_sensor);
		// The composite takes the size of the scaled background, and the frame and sensor images
		// are drawn from its top-left corner.
		bitmapHeight = backgroundBitmap.getHeight();
		bitmapWidth = backgroundBitmap.getWidth();
		
		inset = (int) (inset * scale);
		
		frameCanvas = new Canvas();

		frameIds = new int[] { 
				DrawableIds.a1, DrawableIds.a2, DrawableIds.a3, 
				DrawableIds.a4, DrawableIds.a5, DrawableIds.a6, 
				DrawableIds.a7, DrawableIds.a8, DrawableIds.a9,
				DrawableIds.a10, DrawableIds.a11, DrawableIds.a12, 
				DrawableIds.a13, DrawableIds.a14, DrawableIds.a15,
				DrawableIds.a16, DrawableIds.a17, DrawableIds.a18, 
				DrawableIds.a19, DrawableIds.a20, DrawableIds.a21, 
				DrawableIds.a22, DrawableIds.a23, DrawableIds.a24,
				DrawableIds.a25, DrawableIds.a26, DrawableIds.a27, 
				DrawableIds.a28, DrawableIds.a29, DrawableIds.a30,
				DrawableIds.a31 
		};
	}

	@Override
	public void draw(Canvas c) {
		renderFrame();
		c.drawBitmap(this.frameBitmap, offsetX, offsetY, framePaint);
	}

	private void renderFrame() {
		int currentFrame = (int) this.progress;
		if (currentFrame != lastFrame) {
			// Clamped to the last of the 31 frames, so any progress beyond size shows a31.
			if (currentFrame >= this.frameIds.length) {
				currentFrame = this.frameIds.length - 1;
			}
			lastFrame = currentFrame;
			
			// A new bitmap is created for each frame change. The inset fill lies beneath the three
			// images and shows only where they let it through.
			this.frameBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Config.ARGB_8888);
			this.frameCanvas.setBitmap(this.frameBitmap);
			Bitmap bitmap = loadScaledFrame(this.frameIds[currentFrame]);
			
			frameCanvas.drawRect(inset, inset, bitmapWidth - inset, bitmapHeight - inset, fillPaint);
			this.frameCanvas.drawBitmap(backgroundBitmap, 0, 0, framePaint);
			this.frameCanvas.drawBitmap(bitmap, 0, 0, framePaint);
			this.frameCanvas.drawBitmap(sensorBitmap, 0, 0, framePaint);
		}
	}

	public void setProgress(int progress) {
		// With size 300, progress 155 gives 15.5, drawn as frame 15 (a16), and progress 300 gives
		// 30, the last frame. With size 0 the division yields Infinity or NaN, which become the
		// last frame after clamping, or 0.
		this.progress = progress / unitsPerFrame;
	}
	
	private Bitmap decodeScaled(int drawableRes, int maxWidth, int maxHeight) {
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeResource(resources, drawableRes, options);
		if (options.outHeight > 0 && options.outWidth > 0) {

			options.inJustDecodeBounds = false;
			options.inSampleSize = 2;
			// Raises the sample size while both reduced sides exceed the target, then steps back
			// one, and stretches the result to the exact target size.
			while (options.outWidth / options.inSampleSize > maxWidth
					&& options.outHeight / options.inSampleSize > maxHeight) {
				options.inSampleSize++;
			}
			options.inSampleSize--;

			bitmap = BitmapFactory.decodeResource(resources, drawableRes,
					options);
			if (bitmap != null) {
				bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight,
						false);
			}
		}
		return bitmap;
	}
	
	private Bitmap loadScaledFrame(int id) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(resources, id, options);
		
		// Scales each drawable's decoded size by scale; for example, 300 pixels at 1.5 become 450.
		return decodeScaled(id, (int) (options.outWidth * scale), (int) (options.outHeight * scale));
	}
}
