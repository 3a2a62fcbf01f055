/*
 * Draws an animated clock face: a rotating gradient sweep with a hand line, a marker that circles
 * once an hour, an arc that grows through twelve hours, and a dial of tick rings, hour numbers,
 * date, month and weekday, layered over a background, a face image and a reflection. Setters store
 * options, and initialize then resolves the colors, scales every size from a 480-pixel-wide layout
 * to the screen width, and builds the paints, sine tables and ring paths. Colors, showFace and
 * smoothSeconds are read only in initialize, so their setters must run before it. Each draw
 * composes all layers into one reused frame bitmap and copies it onto the target canvas. Loaded
 * images and the dial bitmap stay cached in fields, and the dial is rebuilt only when the hour
 * changes or the clock mode is set.
 */
package com.elvitia.radar.clock;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.Log;

public class ClockFaceRenderer implements Renderer {
	/**
	 * Sizes in pixels for a 480-pixel-wide screen. initialize multiplies each one by
	 * widthPixels/480, and the int fields are truncated, so at a width of 720 (scale 1.5) centerX
	 * becomes 360 and dialRadius becomes 262.
	 */
	private int centerX = 240;
	private int centerY = 290;
	/**
	 * Top-left corner for the face, dial and reflection images. At scale 1 the 450-pixel dial
	 * bitmap drawn here has its center at 15+225=240 and 65+225=290, which matches centerX and
	 * centerY.
	 */
	private int imageX = 15;
	private int imageY = 65;
	private int dialRadius = 175;
	private int hourRadius = 112;
	private int minuteRadius = 91;
	private int monthRadius = 70;
	private int weekdayRadius = 49;
	private int dotRadius = 155;
	private int handRadius = 145;
	private int arcRadius = 132;
	/**
	 * Radius of the black disc painted under the face image; initialize replaces it with
	 * dialRadius when the face is hidden.
	 */
	private int faceRadius = 200;
	private float strokeWidth = 5f;
	private float dotSize = 10f;
	private float dotWidth = 20f;
	private int tickInset = 70;
	private int numberInset = 40;
	private int minuteTickInset = 16;
	private int secondTickInset = 10;
	private int dialTickInset = 10;
	private int weekdayTickInset = 7;
	private int textOffset = 4;
	private int textSize = 16;
	private int canvasSize = 450;

	private Paint facePaint;
	private Paint bitmapPaint;
	private Paint handPaint;
	private Paint minorTickPaint;
	private Paint dotPaint;
	private Paint textPaint;
	private Paint arcPaint;
	private Paint sweepPaint;
	/**
	 * Loaded lazily in renderBackground and kept across frames; null means not loaded yet, or, for
	 * the background, hidden or unavailable.
	 */
	private Bitmap frameBitmap = null;
	private Bitmap backgroundBitmap = null;
	private Bitmap faceBitmap = null;
	private Bitmap reflectionBitmap = null;
	private Path outerPath;
	private Path hourPath;
	private Path minutePath;
	private Path monthPath;
	private Path weekdayPath;
	private Canvas frameCanvas;
	private Canvas dialCanvas;
	private Canvas sweepCanvas;
	private Bitmap dialBitmap;
	private Bitmap sweepBitmap;
	private int sweepX;
	private int sweepY;
	private int sweepSize;
	private int centerSize;
	private RectF arcRect;
	/**
	 * Hour that the dial bitmap was last built for; -1 forces a rebuild on the next frame.
	 */
	private int lastHour = -1;

	private int clockMode;
	private float[] sinTable;
	private float[] cosTable;
	/**
	 * Total sweep rotation in degrees, kept in [0, 360). lastAngle is the angle from
	 * drawMinuteHand on the previous frame in smooth mode.
	 */
	private float rotationAngle = 0f;
	private float lastAngle = 0f;
	private int startColorRes = ColorIds.begin;
	private int endColorRes = ColorIds.end;
	private int handStyle = 0;
	/**
	 * When true, startColorRes and endColorRes hold color values instead of resource ids.
	 */
	private boolean colorsSet = false;
	private boolean showFace = true;
	
	private boolean showReflection = true;
	private boolean showBackground = true;
	private boolean smoothSeconds = true;
	
	private Resources resources;
	private int reflectionRes = DrawableIds.reflection;

	private int backgroundRes = DrawableIds.background;

	private int defaultBackgroundRes = DrawableIds.background;

	private int frameRes = DrawableIds.frame;
	private String customBackgroundPath;
	private int backgroundColor = Color.BLACK;
	private float density = 1f;

	public void setClockMode(int mode) {
		this.clockMode = mode;
		// The hour labels depend on the mode, so the dial has to be rebuilt on the next frame.
		this.lastHour = -1;
	}

	public void setTheme(int theme) {
		// Themes 0, 1 and 2 choose the color resources, the face image and the default background;
		// any other value leaves all four unchanged. The default background reaches backgroundRes
		// only through setBackgroundStyle(0), so setTheme has to come first.
		switch (theme) {
		case 0:
			this.startColorRes = ColorIds.begin;
			this.endColorRes = ColorIds.end;
			this.frameRes = DrawableIds.frame;
			this.defaultBackgroundRes = DrawableIds.background;
			break;
		case 1: // blue
			this.startColorRes = ColorIds.blue_begin;
			this.endColorRes = ColorIds.blue_end;
			this.frameRes = DrawableIds.frame_blue;
			this.defaultBackgroundRes = DrawableIds.background_blue;
			break;
		case 2: // red
			this.startColorRes = ColorIds.red_begin;
			this.endColorRes = ColorIds.red_end;
			this.frameRes = DrawableIds.frame_red;
			this.defaultBackgroundRes = DrawableIds.background_red;
			break;
		}
	}

	public void setStartColor(int color) {
		// The one flag covers both colors, so after either setter, initialize uses both fields as
		// raw color values.
		this.colorsSet = true;
		this.startColorRes = color;
	}

	public void setEndColor(int color) {
		this.colorsSet = true;
		this.endColorRes = color;
	}

	public void setHandStyle(int style) {
		this.handStyle = style;
	}

	public void setShowFace(boolean show) {
		this.showFace = show;
	}

	public void setShowReflection(boolean show) {
		this.showReflection = show;
	}

	public void setShowBackground(boolean show) {
		this.showBackground = show;
	}

	public void setBackgroundStyle(int backgroundStyle) {
		// Style 0 copies the theme background as it is at this moment, style 3 stores -1 so
		// renderBackground loads customBackgroundPath, and unknown styles change nothing. A
		// background that is already loaded stays in use until a frame is drawn with
		// showBackground off.
		switch (backgroundStyle) {
		case 0: // theme background
			this.backgroundRes = defaultBackgroundRes;
			break;
		case 1: // camo
			this.backgroundRes = DrawableIds.background_camo;
			break;
		case 2: // metal
			this.backgroundRes = DrawableIds.background_metal;
			break;
		case 3: // custom
			this.backgroundRes = -1;
			break;
		}
	}

	public void setSmoothSeconds(boolean smooth) {
		this.smoothSeconds = smooth;
	}

	public void setCustomBackground(String path) {
		this.customBackgroundPath = path;
	}

	public void initialize(Context context) {
		Log.d("ClockCanvas", "timezone: " + DateTimeZone.getDefault());

		int startColor;
		int endColor;
		resources = context.getResources();

		if (colorsSet) {
			startColor = startColorRes;
			endColor = endColorRes;
		} else {
			startColor = resources.getColor(startColorRes);
			endColor = resources.getColor(endColorRes);
		}

		int[] scanColors = { startColor, endColor };
		// Gradient stops as fractions of a turn: the start color holds up to 0.5833334 (210°) and
		// then blends into the end color at 360°, so the color change spans the last 150° of the
		// sweep.
		float[] scanPositions = { .5833334f, 1f };

		facePaint = new Paint();
		facePaint.setStyle(Paint.Style.FILL);
		facePaint.setColor(Color.BLACK);

		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setDither(true);

		handPaint = new Paint();
		handPaint.setAntiAlias(true);
		handPaint.setColor(endColor);
		handPaint.setStrokeWidth(2f);
		handPaint.setStyle(Paint.Style.STROKE);

		minorTickPaint = new Paint(handPaint);
		minorTickPaint.setStrokeWidth(1f);
		
		dotPaint = new Paint();
		dotPaint.setAntiAlias(true);
		dotPaint.setStyle(Paint.Style.FILL);
		dotPaint.setColor(endColor);

		// This runs before scaling, so the disc takes the dial's unscaled radius and is scaled
		// along with it.
		if (!showFace) {
			faceRadius = dialRadius;
		}
		
		if (smoothSeconds) {
			// Moves the marker ring halfway toward the dot ring: 145 + (155 - 145) / 2 = 150.
			handRadius += (dotRadius - handRadius) / 2;
		}
		
		density = context.getResources().getDisplayMetrics().widthPixels / 480.0f;

		// Compound assignment casts back to int and truncates: dialRadius 175 at scale 2.25
		// becomes 393. Each call to initialize scales the stored values again.
		centerX *= density;
		centerY *= density;
		imageX *= density;
		imageY *= density;
		dialRadius *= density;
		dotRadius *= density;
		handRadius *= density;
		arcRadius *= density;
		hourRadius *= density;
		minuteRadius *= density;
		monthRadius *= density;
		weekdayRadius *= density;
		faceRadius *= density;
		strokeWidth *= density;
		dotSize *= density;
		dotWidth *= density;
		tickInset *= density;
		numberInset *= density;
		minuteTickInset *= density;
		secondTickInset *= density;
		dialTickInset *= density;
		weekdayTickInset *= density;
		textOffset *= density;
		textSize *= density;
		canvasSize *= density;

		// Top-left corner that centers the sweep bitmap, 2·dialRadius wide, on the clock center;
		// at scale 1 this gives (65, 115) and a size of 350.
		sweepX = centerX - dialRadius;
		sweepY = centerY - dialRadius;
		sweepSize = dialRadius * 2;
		centerSize = faceRadius * 2;

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setDither(true);
		textPaint.setColor(endColor);
		textPaint.setTextSize(textSize);
		textPaint.setFakeBoldText(true);

		arcPaint = new Paint();
		arcPaint.setAntiAlias(true);
		arcPaint.setColor(endColor);
		arcPaint.setStrokeWidth(strokeWidth);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcRect = new RectF(centerX - arcRadius, centerY - arcRadius, centerX
				+ arcRadius, centerY + arcRadius);

		sweepCanvas = new Canvas();
		sweepBitmap = Bitmap.createBitmap(sweepSize, sweepSize, Config.ARGB_8888);
		// Between frames the sweep bitmap keeps its pixels and its canvas keeps its accumulated
		// rotation.
		this.sweepCanvas.setBitmap(sweepBitmap);
		
		frameCanvas = new Canvas();
		dialCanvas = new Canvas();
		sweepPaint = new Paint();
		sweepPaint.setStyle(Paint.Style.FILL);
		// Centered in sweep-bitmap coordinates, because the disc is drawn there and then placed at
		// sweepX, sweepY.
		sweepPaint.setShader(new SweepGradient(dialRadius, dialRadius, scanColors, scanPositions));

		sinTable = new float[360];
		for (int i = 0; i < 360; i++) {
			sinTable[i] = (float) Math.sin(i * (float) (Math.PI / 180));
		}
		cosTable = new float[360];
		for (int i = 0; i < 360; i++) {
			cosTable[i] = (float) Math.cos(i * (float) (Math.PI / 180));
		}

		// The ring paths are centered on the canvasSize-square dial bitmap, not on the screen. The
		// label methods rotate copies of them and leave these unchanged.
		outerPath = new Path();
		outerPath.addCircle(canvasSize / 2, canvasSize / 2, dialRadius,
				Path.Direction.CW);
		hourPath = new Path();
		hourPath.addCircle(canvasSize / 2, canvasSize / 2, hourRadius,
				Path.Direction.CW);
		minutePath = new Path();
		minutePath.addCircle(canvasSize / 2, canvasSize / 2, minuteRadius,
				Path.Direction.CW);
		monthPath = new Path();
		monthPath.addCircle(canvasSize / 2, canvasSize / 2, monthRadius,
				Path.Direction.CW);
		weekdayPath = new Path();
		weekdayPath.addCircle(canvasSize / 2, canvasSize / 2, weekdayRadius,
				Path.Direction.CW);
	}

	@Override
	public void draw(Canvas canvas) {
		// Up to three tries; a frame that still does not fit into memory is skipped, and the next
		// frame tries again.
		for (int attempt = 0; attempt < 3; attempt++) {
			// Bitmaps that a failed attempt already stored in fields stay set, so a retry only
			// allocates what is still missing.
			try {
				int width = canvas.getWidth();
				int height = canvas.getHeight();

				Bitmap backgroundImage = renderBackground(width, height);
				canvas.drawBitmap(backgroundImage, 0, 0, bitmapPaint);
				break;
			} catch (OutOfMemoryError e) {
			}
		}
	}
	
	
	/**
	 * Reads only the image bounds first, then decodes with a sample size and stretches the result
	 * to exactly maxWidth × maxHeight, ignoring the aspect ratio. Returns null when the bounds are
	 * empty or the decode fails.
	 */
	private static Bitmap decodeFileScaled(String path, int maxWidth, int maxHeight) {
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeFile(path, options);
		if (options.outHeight > 0 && options.outWidth > 0) {
			
			options.inJustDecodeBounds = false;
			options.inSampleSize = 2;
			// Raises the sample size while both reduced sides still exceed the target, then backs
			// off one step. The decode is therefore larger than the target on both sides, or full
			// size when 2 already fails. For 4000×3000 into 480×800, sizes 2 and 3 pass, 4 gives
			// 1000×750, which fails on height, so 3 is used.
			while (options.outWidth / options.inSampleSize > maxWidth && options.outHeight / options.inSampleSize > maxHeight) {
				options.inSampleSize++;
			}
			options.inSampleSize--;
			
			bitmap = BitmapFactory.decodeFile(path, options);
			if (bitmap != null) {
				bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, false);
			}
		}
		return bitmap;
	}

	/**
	 * Same sampling and stretching as decodeFileScaled, but reads the drawable from resources.
	 */
	private Bitmap decodeResourceScaled(int drawableRes, int maxWidth, int maxHeight) {
		Bitmap bitmap = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeResource(resources, drawableRes, options);
		if (options.outHeight > 0 && options.outWidth > 0) {
			
			options.inJustDecodeBounds = false;
			options.inSampleSize = 2;
			while (options.outWidth / options.inSampleSize > maxWidth && options.outHeight / options.inSampleSize > maxHeight) {
				options.inSampleSize++;
			}
			options.inSampleSize--;
			
			bitmap = BitmapFactory.decodeResource(resources, drawableRes, options);
			if (bitmap != null) {
				bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, false);
			}
		}
		return bitmap;
	}
	
	/**
	 * The target is the drawable's decoded size times density, so an image 450 pixels wide becomes
	 * 675 at scale 1.5.
	 */
	private Bitmap loadScaledResource(int id) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(resources, id, options);
		
		return decodeResourceScaled(id, (int) (options.outWidth * density), (int) (options.outHeight * density));
	}

	private Bitmap renderBackground(int width, int height) {
		// Created once, at the size of the first canvas, and reused for later frames.
		if (frameBitmap == null) {
			frameBitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
			frameCanvas.setBitmap(frameBitmap);
		}
		
		if (faceBitmap == null) {
			faceBitmap = loadScaledResource(frameRes);
		}

		if (this.showReflection && reflectionBitmap == null) {
			reflectionBitmap = loadScaledResource(reflectionRes);
		}

		// The bitmap is dropped while hidden, so showing it again decodes it anew with the current
		// style.
		if (!this.showBackground) {
			this.backgroundBitmap = null;
		} else if (this.backgroundBitmap == null) {
			// The -1 from style 3 fails this test and selects the custom file when a path is set.
			// If there is neither, the bitmap stays null and the plain color is drawn.
			if (backgroundRes > 0) {
				backgroundBitmap = decodeResourceScaled(backgroundRes, width, height);
			} else {
				if (this.customBackgroundPath != null && !"".equals(this.customBackgroundPath)) {
					backgroundBitmap = decodeFileScaled(this.customBackgroundPath, width, height);
				}
			}
		}

		if (backgroundBitmap != null) {
			frameCanvas.drawBitmap(backgroundBitmap, 0, 0, bitmapPaint);
		} else {
			frameCanvas.drawColor(this.backgroundColor);
		}
		// This disc is drawn even when the face is hidden; in that case it has the dial's radius.
		frameCanvas.drawCircle(centerX, centerY, faceRadius, facePaint);

		if (faceBitmap != null && this.showFace) {
			frameCanvas.drawBitmap(faceBitmap, imageX, imageY, bitmapPaint);
		}

		// Current time in the default zone. Month and weekday become 0-based indexes into the name
		// arrays, with Monday as 0.
		DateTime renderTime = new DateTime();
		int hour = renderTime.getHourOfDay();
		int day = renderTime.getDayOfMonth();
		int month = renderTime.getMonthOfYear() - 1;
		int weekday = renderTime.getDayOfWeek() - 1;
		// The hands get their positions from epoch milliseconds modulo an hour or a minute, not
		// from the zone fields.
		long rawMs = renderTime.getMillis();

		// The call order sets the layers: sweep and hand line, then the marker, the arc, the dial
		// bitmap, and the reflection on top.
		drawMinuteHand(rawMs);
		drawSecondMarker(rawMs);
		
		float hourAngle = hour % 12 * 30;
		// Minutes add up to 30° over the hour (3,600,000 / 120,000). At 14:45 the arc spans 2·30 +
		// 22.5 = 82.5° clockwise from 12 o'clock (-90°), and it is empty at 0:00 and 12:00.
		float minuteAngle = (rawMs % (60l * 60 * 1000)) / 120000f;
		float arcAngle = hourAngle + minuteAngle;
		frameCanvas.drawArc(arcRect, -90, arcAngle, false, arcPaint);

		// The dial is rebuilt only when the hour changes, so the date, month and weekday labels
		// refresh only then.
		drawDial(hour, day, month, weekday);
		frameCanvas.drawBitmap(dialBitmap, imageX, imageY, bitmapPaint);

		if (this.showReflection && this.reflectionBitmap != null) {
			frameCanvas.drawBitmap(this.reflectionBitmap, imageX, imageY, bitmapPaint);
		}
		return frameBitmap;
	}

	private void drawSecondMarker(long rawMs) {
		// Position within the current hour, at one degree per 10 seconds, so the marker circles
		// once an hour. The -90 shift moves 0 to 12 o'clock: at 15 minutes, 900,000 / 10,000 = 90
		// becomes 0 radians, which is 3 o'clock.
		float seconds = rawMs % (60l * 60 * 1000) / 10000f;
		float secondAngle = seconds - 90;
		if (secondAngle < 0) {
			secondAngle += 360;
		}
		secondAngle = secondAngle * (float) (Math.PI / 180);

		float x = (float) (Math.cos(secondAngle) * (handRadius)) + centerX;
		float y = (float) (Math.sin(secondAngle) * (handRadius)) + centerY;

		if (handStyle == 0) {
			frameCanvas.drawCircle(x, y, strokeWidth, dotPaint);
		} else if (handStyle == 1) {
			frameCanvas.drawCircle(x, y, strokeWidth * .8f, minorTickPaint);
			for (int i = 0; i < 180; i += 30) {
				float a = i * (float) (Math.PI / 180);
				frameCanvas.drawLine((float) (x - Math.cos(a) * strokeWidth * 1.5), 
									 (float) (y - Math.sin(a) * strokeWidth * 1.5),
									 (float) (x + Math.cos(a) * strokeWidth * 1.5), 
									 (float) (y + Math.sin(a) * strokeWidth * 1.5), 
									 minorTickPaint);
			}
		} else if (handStyle == 2) {
			frameCanvas.drawCircle(x, y, dotSize, dotPaint);
			RectF dotRect = new RectF(x - dotWidth, y - dotSize / 2, x + dotWidth, y + dotSize / 2);
			frameCanvas.drawOval(dotRect, dotPaint);
		}
	}

	private void drawMinuteHand(long rawMs) {
		// Position within the current minute, with 60,000 ms mapped to 360°. For example, 15 s
		// gives 90, which the shift turns into 0 (3 o'clock).
		float minutes = rawMs % (60l * 1000) / (60f * 1000 / 360);
		float minuteAngle = minutes - 90;

		if (minuteAngle < 0) {
			minuteAngle += 360;
		}
		// Without smoothing the sweep turns exactly 1° per frame, whatever the time; the dot drawn
		// below then shows the real angle.
		float degrees = 1;
		if (this.smoothSeconds) {
			// Turn since the previous frame, wrapped into [0, 360): going from 359° to 1° gives
			// 2°. The first frame turns from 0 straight to the current angle, so rotationAngle
			// follows minuteAngle after that.
			degrees = minuteAngle - lastAngle;
			if (degrees < 0) {
				degrees += 360;
			}
			lastAngle = minuteAngle;
		}
		
		// The rotation adds up on the canvas matrix. The bitmap is never cleared; the whole disc
		// is painted over it again each frame.
		sweepCanvas.rotate(degrees, dialRadius, dialRadius);
		sweepCanvas.drawCircle(dialRadius, dialRadius, dialRadius, sweepPaint);
		frameCanvas.drawBitmap(sweepBitmap, sweepX, sweepY, bitmapPaint);
		
		rotationAngle += degrees;
		if (rotationAngle >= 360) {
			rotationAngle -= 360;
		}

		// The hand line follows rotationAngle, which is where the rotated gradient's end color
		// meets its start color.
		float realA = rotationAngle * (float) (Math.PI / 180);

		frameCanvas.drawLine(centerX, centerY, centerX + (int) (Math.cos(realA) * dialRadius),
				  							   centerY + (int) (Math.sin(realA) * dialRadius), 
				  							   handPaint);

		if (!this.smoothSeconds) {
			float a = minuteAngle * (float) (Math.PI / 180);
			frameCanvas.drawCircle(centerX + (int) (Math.cos(a) * dotRadius),
					 centerY + (int) (Math.sin(a) * dotRadius), 
					 strokeWidth,
					 dotPaint);
		}
	}

	private void drawDial(int hour, int day, int month, int weekday) {
		// lastHour is set in drawHourNumbers, after the new bitmap has been allocated, so a failed
		// allocation leaves it unchanged and the retry in draw rebuilds the dial.
		if (lastHour != hour) {
			Log.d("ClockCanvas", "drawGrid currentHour: " + lastHour + ", hour: " + hour);
			dialBitmap = Bitmap.createBitmap(canvasSize, canvasSize, Config.ARGB_8888);
			dialCanvas.setBitmap(dialBitmap);
			drawOuterCircles();
			drawTicks();
			drawSubTicks();
			drawMinuteNumbers();
			drawHourNumbers(hour);
			drawDateNumber(day);
			drawMonthNames(month);
			drawWeekdayNames(weekday);
		}
	}

	private void drawOuterCircles() {
		dialCanvas.drawPath(outerPath, handPaint);
		dialCanvas.drawPath(hourPath, handPaint);
		dialCanvas.drawPath(minutePath, handPaint);
		dialCanvas.drawPath(monthPath, handPaint);
		dialCanvas.drawPath(weekdayPath, handPaint);
	}

	private void drawTicks() {
		// At scale 1, major ticks run from 105 to the rim at 175, 6° ticks from 159, and 1.2°
		// ticks from 165. Coordinates are offset by canvasSize/2, the center of the dial bitmap.
		int radius = dialRadius - tickInset;
		int smallTickRadius = dialRadius - minuteTickInset;
		int milliTickRadius = dialRadius - secondTickInset;

		int outerRadius = dialRadius;
		int size = canvasSize / 2;

		// The four quarter ticks use the 2-pixel hand paint; the other 30° multiples below use the
		// thin paint.
		for (int a : new int[] { 0, 90, 180, 270 }) {
			float innerX = cosTable[a] * radius + size;
			float innerY = sinTable[a] * radius + size;
			float outerX = cosTable[a] * outerRadius + size;
			float outerY = sinTable[a] * outerRadius + size;
			dialCanvas.drawLine(innerX, innerY, outerX, outerY, handPaint);
		}

		for (int a : new int[] { 30, 60, 120, 150, 210, 240, 300, 330 }) {
			float innerX = cosTable[a] * radius + size;
			float innerY = sinTable[a] * radius + size;
			float outerX = cosTable[a] * outerRadius + size;
			float outerY = sinTable[a] * outerRadius + size;
			dialCanvas.drawLine(innerX, innerY, outerX, outerY, minorTickPaint);
		}

		for (int a : new int[] { 6, 12, 18, 24, 36, 42, 48, 54, 66, 72, 78, 84,
				96, 102, 108, 114, 126, 132, 138, 144, 156, 162, 168, 174,
				186, 192, 198, 204, 216, 222, 228, 234, 246, 252, 258, 264,
				276, 282, 288, 294, 306, 312, 318, 324, 336, 342, 348, 354 }) {
			float innerX = cosTable[a] * smallTickRadius + size;
			float innerY = sinTable[a] * smallTickRadius + size;
			float outerX = cosTable[a] * outerRadius + size;
			float outerY = sinTable[a] * outerRadius + size;
			dialCanvas.drawLine(innerX, innerY, outerX, outerY, minorTickPaint);
		}

		// i counts tenths of a degree, in 1.2° steps from 1.2 to 358.8. i % 10 skips the multiples
		// of 60, which fall every 6° and already have ticks, leaving 240 of the 299 angles. These
		// angles are not whole degrees, so the tables cannot be used.
		for (int i = 12; i < 3600; i += 12) {
			if (i % 10 != 0) {
				float angle = (i / 10f) * (float) (Math.PI / 180);
				float innerX = (float) Math.cos(angle) * (milliTickRadius)
						+ size;
				float innerY = (float) Math.sin(angle) * (milliTickRadius)
						+ size;
				float outerX = (float) Math.cos(angle) * (outerRadius) + size;
				float outerY = (float) Math.sin(angle) * (outerRadius) + size;
				dialCanvas.drawLine(innerX, innerY, outerX, outerY, minorTickPaint);
			}
		}
	}

	private void drawSubTicks() {
		// A small scale just inside the weekday ring. At scale 1 its radius is 46, and the long
		// ticks reach in to 6, the middle ones to 36 and the short ones to 39; the 3 is not
		// scaled.
		int radius = weekdayRadius - 3;
		int numberTickRadius = radius - numberInset;
		int miniTickRadius = radius - dialTickInset;
		int attachTickRadius = radius - weekdayTickInset;

		int outerRadius = radius;
		int size = canvasSize / 2;
		for (int a : new int[] { 0, 180, 270 }) {
			float innerX = cosTable[a] * numberTickRadius + size;
			float innerY = sinTable[a] * numberTickRadius + size;
			float outerX = cosTable[a] * outerRadius + size;
			float outerY = sinTable[a] * outerRadius + size;
			dialCanvas.drawLine(innerX, innerY, outerX, outerY, minorTickPaint);
		}

		// With y pointing down, the angles 15 to 165 lie in the lower half of the ring.
		for (int a : new int[] { 15, 45, 75, 105, 135, 165 }) {
			float innerX = cosTable[a] * miniTickRadius + size;
			float innerY = sinTable[a] * miniTickRadius + size;
			float outerX = cosTable[a] * outerRadius + size;
			float outerY = sinTable[a] * outerRadius + size;
			dialCanvas.drawLine(innerX, innerY, outerX, outerY, minorTickPaint);
		}

		for (int a : new int[] { 21, 27, 33, 39, 51, 57, 63, 69, 111, 117, 123,
				129, 141, 147, 153, 159 }) {
			float innerX = cosTable[a] * attachTickRadius + size;
			float innerY = sinTable[a] * attachTickRadius + size;
			float outerX = cosTable[a] * outerRadius + size;
			float outerY = sinTable[a] * outerRadius + size;
			dialCanvas.drawLine(innerX, innerY, outerX, outerY, minorTickPaint);
		}
	}

	private void drawMinuteNumbers() {
		int arcSize = dialRadius;

		String[] largeNumbers = { "10", "15", "20", "25", "30", "35", "40",
				"45", "50", "55" };

		for (int i = 0; i < largeNumbers.length; i++) {
			// Each step is an arc of dialRadius·π/6, which is 30°, so the labels 0 to 55 are
			// spaced like clock hours. Labels 10 to 55 start from the ring rotated back 33°, and 0
			// and 5 from the ring rotated back 91.5°.
			float minuteHorizOffset = (float) (arcSize * Math.PI / 6) * i;
			Path outerLarge = new Path(outerPath);
			Matrix outerMatrix = new Matrix();
			outerMatrix.setRotate(-33, canvasSize / 2, canvasSize / 2);
			outerLarge.transform(outerMatrix);
			dialCanvas.drawTextOnPath(largeNumbers[i], outerLarge, minuteHorizOffset,
					-textOffset, textPaint);
		}

		String[] smallNumbers = { "0", "5" };
		for (int i = 0; i < smallNumbers.length; i++) {
			float minuteHorizOffset = (float) (arcSize * Math.PI / 6) * i;
			Path outerSmall = new Path(outerPath);
			Matrix outerMatrix = new Matrix();
			outerMatrix.setRotate(-91.5f, canvasSize / 2, canvasSize / 2);
			outerSmall.transform(outerMatrix);
			dialCanvas.drawTextOnPath(smallNumbers[i], outerSmall, minuteHorizOffset,
					-textOffset, textPaint);
		}
	}

	private void drawHourNumbers(int hour) {
		this.lastHour = hour;

		Log.d("ClockCanvas", "hour: " + hour + ", clockMode: " + this.clockMode);
		// Uses 13 to 24 only when the hour is 12 or later and clockMode is 1; at 15:00 in mode 0
		// the labels stay 1 to 12.
		String[] hourNumbers = this.lastHour < 12 || this.clockMode != 1 ? new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12" }
				: new String[] { "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24" };

		for (int i = 0; i < hourNumbers.length; i++) {
			// Labels are 30° apart and start half a step (15°) along the ring, which is rotated
			// back 93°.
			float hrHorizOffset = (float) ((hourRadius * Math.PI) / 6) * i + (float) (hourRadius * Math.PI) / 12;

			Path hourCirclePath = new Path(hourPath);
			Matrix hourCircleMatrix = new Matrix();
			hourCircleMatrix.setRotate(-93f, canvasSize / 2, canvasSize / 2);
			hourCirclePath.transform(hourCircleMatrix);

			dialCanvas.drawTextOnPath(hourNumbers[i], hourCirclePath,
					hrHorizOffset, -textOffset, textPaint);
		}
	}

	private void drawDateNumber(int day) {
		// Only today's number is drawn, at (day - 1)/31 of the ring: day 16 sits 15/31 of a turn,
		// about 174°, along it.
		float mdHorizOffset = (float) (minuteRadius * Math.PI * 2 / 31) * (day - 1);

		Path dateCirclePath = new Path(minutePath);
		Matrix dateCircleMatrix = new Matrix();
		dateCircleMatrix.setRotate(-90f, canvasSize / 2, canvasSize / 2);
		dateCirclePath.transform(dateCircleMatrix);

		dialCanvas.drawTextOnPath(Integer.toString(day), dateCirclePath, mdHorizOffset, -textOffset, textPaint);
	}

	private void drawMonthNames(int month) {
		String[] monthNames = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
				"Aug", "Sep", "Oct", "Nov", "Dec" };

		// One twelfth of a turn per month, so April (index 3) sits 90° along the ring.
		float monthHorizOffset = (float) (monthRadius * Math.PI / 6) * month;
		Path monthCirclePath = new Path(monthPath);
		Matrix monthCircleMatrix = new Matrix();
		monthCircleMatrix.setRotate(-90f, canvasSize / 2, canvasSize / 2);
		monthCirclePath.transform(monthCircleMatrix);

		dialCanvas.drawTextOnPath(monthNames[month], monthCirclePath, monthHorizOffset, -textOffset, textPaint);
	}

	private void drawWeekdayNames(int weekday) {
		String[] dayNames = { "Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun" };

		// One seventh of a turn per day, so Thursday (index 3) sits about 154° along the ring.
		float weekdayHorizOffset = (float) (weekdayRadius * Math.PI * 2 / 7) * weekday;
		Path innerCirclePath = new Path(weekdayPath);
		Matrix innerCircleMatrix = new Matrix();
		innerCircleMatrix.setRotate(-80f, canvasSize / 2, canvasSize / 2);
		innerCirclePath.transform(innerCircleMatrix);

		dialCanvas.drawTextOnPath(dayNames[weekday], innerCirclePath, weekdayHorizOffset, -textOffset, textPaint);
	}
}
