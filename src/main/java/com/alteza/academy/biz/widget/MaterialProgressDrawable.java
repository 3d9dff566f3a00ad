/*
 * Has two modes, chosen by running. While stopped, draw uses the trim and arrow scale the layout
 * sets during a pull. Once started, the drawable schedules itself as a Runnable every FRAME
 * milliseconds through scheduleSelf. Each frame turns the arc and moves to the next color after a
 * full turn, and draw uses a fixed 270° sweep. stop cancels the schedule and resets the turn.
 * Alpha and the color filter both go to the one paint shared by the arc and the arrow head.
 */
package com.alteza.academy.biz.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * SwipeRefreshLayout's spinner: while pulled, an arc as long as the pull with an arrow head at its
 * end; once started, an arc that turns, taking the next scheme color after each turn.
 */
class MaterialProgressDrawable extends Drawable implements Animatable, Runnable {

    /**
     * Milliseconds between frames. Each frame turns 360 × 16 / 1000 = 5.76°.
     */
    private static final long FRAME = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final RectF ring = new RectF();
    private final float density;
    /**
     * Black until setColorSchemeColors is called; draw picks the color at colorIndex.
     */
    private int[] colors = {Color.BLACK};
    /**
     * Reset to 0 by setColorSchemeColors and advanced by one, wrapping, after each full turn.
     */
    private int colorIndex;
    private int alpha = 255;
    private float trim;
    private float arrowScale;
    /**
     * Degrees, kept in [0, 360) by run; stop sets it back to 0.
     */
    private float rotation;
    private boolean running;

    MaterialProgressDrawable(float density) {
        this.density = density;
        // The stroke is 2.5dp wide and is used for the arc; the arrow head switches the same paint
        // to FILL.
        paint.setStrokeWidth(2.5f * density);
    }

    void setColorSchemeColors(int... colors) {
        // Keeps the caller's array itself, so later changes to it show on the next draw.
        this.colors = colors;
        colorIndex = 0;
        invalidateSelf();
    }

    /**
     * The arc's length while pulled, as a part of the whole ring.
     */
    void setTrim(float trim) {
        this.trim = trim;
        invalidateSelf();
    }

    void setArrowScale(float scale) {
        arrowScale = scale;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Example: not running with trim 0.4 gives 0.4 × 360 = 144°. While pulled the layout caps
        // trim at 0.8, so the arc is at most 288°.
        float sweep = running ? 270 : 360 * trim;
        // With trim 0 and not running, nothing is drawn, which is how the layout hides the arc.
        if (sweep <= 0) {
            return;
        }
        Rect bounds = getBounds();
        // Makes the ring's radius 8.75dp whatever the bounds. Example: bounds 80px wide at density
        // 2 give an inset of 40 − 17.5 = 22.5, so the ring is 35px across.
        float inset = bounds.width() / 2f - 8.75f * density;
        ring.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        paint.setColor(colors[colorIndex]);
        paint.setAlpha(alpha);
        paint.setStyle(Paint.Style.STROKE);
        canvas.save();
        canvas.rotate(rotation, ring.centerX(), ring.centerY());
        // The sweep starts at −90°, the top of the ring, and runs clockwise.
        canvas.drawArc(ring, -90, sweep, false, paint);
        if (!running && arrowScale > 0) {
            // Turned so the arc ends at the top, where the head points along the ring.
            canvas.rotate(sweep, ring.centerX(), ring.centerY());
            // The head grows with arrowScale and is 5dp from its tip to the ring line at full
            // scale.
            float size = 5 * density * arrowScale;
            float x = ring.centerX();
            arrow.reset();
            // The triangle reaches size above the ring line, size to its right and size below it,
            // so it points clockwise at the arc's end.
            arrow.moveTo(x, ring.top - size);
            arrow.lineTo(x + size, ring.top);
            arrow.lineTo(x, ring.top + size);
            arrow.close();
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(arrow, paint);
        }
        // Undoes both rotations, so nothing carries over to the next draw.
        canvas.restore();
    }

    @Override
    public void start() {
        // A second start while running would otherwise schedule a second chain of frames.
        if (!running) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
        // The next start begins with the arc at the top; colorIndex is kept.
        rotation = 0;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * One frame of the turning: a whole turn a second.
     */
    @Override
    public void run() {
        // Example: after 63 frames the rotation reaches 362.88, which becomes 2.88 with the next
        // color, so one turn takes about 63 frames.
        rotation += 360f * FRAME / 1000;
        if (rotation >= 360) {
            rotation -= 360;
            colorIndex = (colorIndex + 1) % colors.length;
        }
        invalidateSelf();
        // stop clears running, so a frame that is already running does not schedule another.
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Only the arc and the head are painted, so the rest of the bounds is see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
