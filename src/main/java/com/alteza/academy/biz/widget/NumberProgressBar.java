/*
 * Draws a horizontal step indicator: a reached bar and an unreached bar along the vertical centre,
 * a marker bitmap at each point of ProgressBarData, a state label above each point and a name
 * below it. setProgressBarData, setSegmentValue and addSegment turn point indices into progress in
 * whole steps of max / maxCount. onDraw first calls updateRects, which sizes both bars from the
 * clamped currentPosition and stores scrollX and scrollY. When the reached bar runs past the
 * screen width, updateRects also posts a ProgressScrollTask to the attached HorizontalScrollView.
 * Colours, text size, bar heights, progress and the data are kept across instance-state save and
 * restore.
 */
package com.alteza.academy.biz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import com.alteza.academy.R;
import com.alteza.academy.StyleableAttrs;
import com.alteza.common.lib.util.CollectionUtils;

public class NumberProgressBar extends View {

    /**
     * Stays in use until a positive max attribute or a setMax call replaces it.
     */
    private static final int DEFAULT_MAX = 100;

    private int max = DEFAULT_MAX;
    /**
     * In onDraw, points with an index below this get the reached bitmap and points above it get
     * the unreached bitmap; the point at this index gets neither.
     */
    private int segmentValue = 0;
    private int progress = 0;

    /***************************配置属性START**************************/
    private final int defaultTextColor = getResources()
            .getColor(R.color.a6);

    private final int defaultReachedColor = getResources()
            .getColor(R.color.bg);

    private final int defaultUnreachedColor = getResources()
            .getColor(R.color.a9);

    /**
     * Read once at construction; updateRects compares the reached bar's right edge with it to
     * decide whether to scroll.
     */
    private int screenWidth = CollectionUtils.getScreenWidth(getContext());

    /**
     * Reused on every draw; updateRects rewrites their edges before onDraw paints them.
     */
    private final RectF unreachedRect = new RectF(0, 0, 0, 0);
    private final RectF reachedRect = new RectF(0, 0, 0, 0);

    /**
     * Recomputed by updateRects on every draw.
     */
    private boolean drawUnreached = true;
    private boolean drawReached = true;

    /**
     * labelColor paints each state label and every name except the one under the current position,
     * which gets highlightLabelColor.
     */
    private int labelColor = defaultTextColor;
    private int highlightLabelColor = defaultReachedColor;

    /**
     * Fallbacks for the style attributes read in the constructor.
     */
    private final float defaultReachedBarHeight = CollectionUtils.dip2px(3);
    private final float defaultUnreachedBarHeight = CollectionUtils.dip2px(3);
    private final float defaultTextSize = CollectionUtils.sp2px(20);
    private final float defaultTextOffset = CollectionUtils.dip2px(6);

    private int reachedBarColor, unreachedBarColor, textColor;
    private float textSize, reachedBarHeight, unreachedBarHeight, textOffset;

    /***************************配置属性END**************************/

    private Bitmap currentBitmap, reachedBitmap, unreachedBitmap;

    /**
     * Half sizes of the marker bitmaps, used to centre them on each point, and the text line
     * height; all are set in the constructor and carried through saved state.
     */
    private int halfReachBitmapHeight, halfNotReachBitmapHeight,
            halfBitmapHeight, halfBitmapWidth, textHeight;

    private Paint reachedBarPaint, unreachedBarPaint, textPaint;

    /**
     * onDraw and updateRects read this without a null check, so it has to be set before the view
     * is first drawn.
     */
    private ProgressBarData progressBarData;

    public ProgressBarData getProgressBarData() {
        return progressBarData;
    }

    /**
     * Clamps currentPosition into 0..maxCount-1 and converts it to progress in whole steps: max
     * 100 with maxCount 6 gives a step of 16, so position 3 becomes 48, and position 9 clamps to 5
     * and becomes 80.
     */
    public void setProgressBarData(ProgressBarData progressBarData) {
        this.progressBarData = progressBarData;

        int currentPosition = progressBarData.currentPosition;
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        // 等于或大于最大值的时候
        else if (currentPosition >= progressBarData.maxCount) {
            // Any position at or past maxCount lands on the last point.
            currentPosition = progressBarData.maxCount - 1;
        }

        setProgress(currentPosition * (max / progressBarData.maxCount));
    }

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ay);
    }

    /**
     * Each attribute falls back to the matching default field when it is not set.
     */
    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, StyleableAttrs.NumberProgressBar, defStyleAttr, 0);

        reachedBarColor = a.getColor(StyleableAttrs.NumberProgressBar_progress_reached_color, defaultReachedColor);
        unreachedBarColor = a.getColor(StyleableAttrs.NumberProgressBar_progress_unreached_color, defaultUnreachedColor);
        textColor = a.getColor(StyleableAttrs.NumberProgressBar_progress_text_color, defaultTextColor);
        textSize = a.getDimension(StyleableAttrs.NumberProgressBar_progress_text_size, defaultTextSize);
        reachedBarHeight = a.getDimension(StyleableAttrs.NumberProgressBar_progress_reached_bar_height, defaultReachedBarHeight);
        unreachedBarHeight = a.getDimension(StyleableAttrs.NumberProgressBar_progress_unreached_bar_height, defaultUnreachedBarHeight);
        textOffset = a.getDimension(StyleableAttrs.NumberProgressBar_progress_text_offset, defaultTextOffset);

        Resources resources = getResources();
        currentBitmap = BitmapFactory.decodeResource(resources,
                R.drawable.bx);
        reachedBitmap = BitmapFactory.decodeResource(resources,
                R.drawable.by);
        unreachedBitmap = BitmapFactory.decodeResource(resources,
                R.drawable.bz);

        // setProgress runs before setMax, so the progress attribute is checked against the current
        // max (100 unless changed), not against the max attribute.
        setProgress(a.getInt(StyleableAttrs.NumberProgressBar_progress, 0));

        setMax(a.getInt(StyleableAttrs.NumberProgressBar_max, max));

        a.recycle();

        // Paints are built after the attributes are read so they take the configured colours and
        // size; the font metrics below need textPaint to exist.
        initPaints();

        halfReachBitmapHeight = this.reachedBitmap.getHeight() / 2;
        halfNotReachBitmapHeight = this.unreachedBitmap.getHeight() / 2;
        halfBitmapHeight = this.currentBitmap.getHeight() / 2;
        halfBitmapWidth = this.currentBitmap.getWidth() / 2;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Line height from the top of the font to its descent, rounded up plus 2 pixels; onDraw
        // uses half of it to place the names under the bar.
        textHeight = (int) (Math.ceil(fm.descent - fm.top) + 2);
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return (int) textSize;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        // The largest of the text size and the two bar heights, each cut down to an int.
        return Math.max((int) textSize, Math.max((int) reachedBarHeight, (int) unreachedBarHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureDimension(widthMeasureSpec, true),
                measureDimension(heightMeasureSpec, false));
    }

    /**
     * Measures the width or the height of the view from its measureSpec,
     * its suggested minimum size and its padding.
     *
     * @param measureSpec   A measureSpec packed into an int
     * @param isLayoutSizeSpecified true to measure the width, false for the height
     * @return the measured size
     */
    private int measureDimension(int measureSpec, boolean isLayoutSizeSpecified) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int padding = isLayoutSizeSpecified
                ? getPaddingLeft() + getPaddingRight()
                : getPaddingTop() + getPaddingBottom();
        // EXACTLY takes the given size. Otherwise the suggested minimum plus padding is used, and
        // under AT_MOST the width grows to the offered size while the height shrinks to it. For
        // example, AT_MOST 500 with a width minimum of 60 and padding 20 gives 500, and AT_MOST 40
        // with a height minimum of 60 gives 40.
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = isLayoutSizeSpecified
                    ? getSuggestedMinimumWidth()
                    : getSuggestedMinimumHeight();
            result += padding;
            if (mode == MeasureSpec.AT_MOST) {
                if (isLayoutSizeSpecified) {
                    result = Math.max(result, size);
                } else {
                    result = Math.min(result, size);
                }
            }
        }
        return result;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        //calculate bar rects
        updateRects();

        //draw reached bar
        if (drawReached) {
            canvas.drawRect(reachedRect, reachedBarPaint);
        }

        //draw unreached bar
        if (drawUnreached) {
            canvas.drawRect(unreachedRect, unreachedBarPaint);
        }

        // Point spacing comes from the same getSegmentWidth that updateRects uses, so the current
        // point's marker lands on the reached bar's end.
        float segmentWidth = getSegmentWidth();

        ProgressBarData data = progressBarData;

        // Both text rows are placed relative to reachedRect, whose top and bottom updateRects sets
        // even when the reached bar is not drawn.
        RectF rect = reachedRect;

        // scrollY holds the vertical centre set by updateRects, so the markers sit on the bar's
        // midline.
        final int y = scrollY;

        Paint paint = textPaint;
        int halfTextHeight = textHeight / 2;

        // Loops over maxCount points, so states and projectsName need at least maxCount entries.
        for (int i = 0; i < data.maxCount; i++) {

            {
                final float x = i * segmentWidth + getPaddingLeft();

                // Labels are centred on x. A null label counts as zero width and is drawn empty.
                float xState = x -
                        (data.states[i] == null ? 0 : paint.measureText(data.states[i]) / 2.0f);

                float xProjectsName = x -
                        (data.projectsName[i] == null ? 0 : paint.measureText(data.projectsName[i]) / 2.0f);

                // Each marker is offset by half its bitmap height on both axes so that it is
                // centred on the point.
                if (i < segmentValue) {
                    canvas.drawBitmap(reachedBitmap, x - halfReachBitmapHeight, y - halfReachBitmapHeight, paint);
                } else if (i != segmentValue) {
                    canvas.drawBitmap(unreachedBitmap, x - halfNotReachBitmapHeight, y - halfNotReachBitmapHeight, paint);
                }

                // Reset at every point so that a highlight colour set for the previous point's
                // name does not carry over to this state label.
                paint.setColor(labelColor);
                canvas.drawText(data.states[i] == null ? "" : data.states[i], xState, rect.top - textOffset, paint);

                // The current position's bitmap is drawn over any marker already placed at that
                // point, and its name is highlighted.
                if (data.currentPosition == i) {
                    canvas.drawBitmap(currentBitmap, x - halfBitmapWidth, y - halfBitmapHeight, paint);
                    paint.setColor(highlightLabelColor);
                } else {
                    paint.setColor(labelColor);
                }

                // Names sit below the bar, half a text line plus textOffset under the reached
                // bar's bottom.
                canvas.drawText(data.projectsName[i] == null ? "" : data.projectsName[i], xProjectsName, rect.bottom + halfTextHeight + textOffset, paint);
            }
        }
    }

    /**
     * Target for ProgressScrollTask; updateRects posts to it once the reached bar passes
     * screenWidth, so it has to be set through setScroll before that happens.
     */
    HorizontalScrollView scrollView;

    public void setScroll(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /**
     * Creates new Paint objects from the current colour and size fields; called from the
     * constructor and again on restore.
     */
    private void initPaints() {
        reachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        reachedBarPaint.setColor(reachedBarColor);

        unreachedBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedBarPaint.setColor(unreachedBarColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    /**
     * Spacing between neighbouring points: the padded width split into maxCount - 1 gaps using
     * integer division. Width 1000 with 20 padding on each side and 5 points gives 960 / 4 = 240;
     * with fewer than two points it returns 0, so every point sits at the left padding.
     */
    private float getSegmentWidth() {
        return progressBarData.maxCount > 1 ?
                (getWidth() - getPaddingRight() - getPaddingLeft()) / (progressBarData.maxCount - 1) : 0;
    }

    private void updateRects() {
        final float midHeight = getHeight() / 2.0f;
        final float halfReachedHeight = reachedBarHeight / 2.0f;
        final float halfUnreachedHeight = unreachedBarHeight / 2.0f;

        RectF temp = reachedRect;

        temp.left = getPaddingLeft();
        temp.top = midHeight - halfReachedHeight;

        // Same clamp as in setProgressBarData, so the reached bar ends on a real point even when
        // currentPosition is out of range.
        int currentPosition = progressBarData.currentPosition;
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        // 等于或大于最大值的时候
        else if (currentPosition >= progressBarData.maxCount) {
            currentPosition = progressBarData.maxCount - 1;
        }

        // For example, a segment width of 240, left padding 20 and position 2 put the right edge
        // at 500.
        temp.right = temp.left + getSegmentWidth() * currentPosition;
        temp.bottom = midHeight + halfReachedHeight;

        // The bar's width comes from currentPosition, but whether it is drawn depends on progress:
        // with zero progress the reached bar is hidden and the unreached bar starts at the left
        // padding.
        if (getProgress() == 0) {
            drawReached = false;
            scrollX = getPaddingLeft();
        } else {
            drawReached = true;
            scrollX = (int) temp.right;
        }

        // onDraw uses this as the markers' y, and ProgressScrollTask uses it as the scroll target.
        scrollY = (int) midHeight;

        final float unreachedBarStart = scrollX;

        // When the reached end is at or past the right padding edge, no unreached bar is drawn and
        // its rect keeps its old values.
        if (unreachedBarStart >= getWidth() - getPaddingRight()) {
            drawUnreached = false;
        } else {
            drawUnreached = true;
            temp = unreachedRect;
            temp.left = unreachedBarStart;
            temp.right = getWidth() - getPaddingRight();
            temp.top = midHeight - halfUnreachedHeight;
            temp.bottom = midHeight + halfUnreachedHeight;
        }

        // A scroll is posted on each draw in which the reached end lies past the screen width; the
        // task reads scrollX and scrollY when it runs.
        if (reachedRect.right > screenWidth) {
            scrollView.post(new ProgressScrollTask(this));
        }
    }

    /**
     * Package-private so that ProgressScrollTask can read them; updateRects writes them on every
     * draw.
     */
    int scrollX;
    int scrollY;

    public int getTextColor() {
        return textColor;
    }

    public float getProgressTextSize() {
        return textSize;
    }

    public int getUnreachedBarColor() {
        return unreachedBarColor;
    }

    public int getReachedBarColor() {
        return reachedBarColor;
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    public float getReachedBarHeight() {
        return reachedBarHeight;
    }

    public float getUnreachedBarHeight() {
        return unreachedBarHeight;
    }

    /**
     * The colour and text-size setters update the matching paint at once and request both a redraw
     * and a new layout.
     */
    public void setProgressTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(this.textSize);
        invalidate();
        forceLayout();
        requestLayout();
    }

    public void setProgressTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(this.textColor);
        invalidate();
        forceLayout();
        requestLayout();
    }

    public void setUnreachedBarColor(int barColor) {
        this.unreachedBarColor = barColor;
        unreachedBarPaint.setColor(unreachedBarColor);
        invalidate();
        forceLayout();
        requestLayout();
    }

    public void setReachedBarColor(int progressColor) {
        this.reachedBarColor = progressColor;
        reachedBarPaint.setColor(this.reachedBarColor);
        invalidate();
        forceLayout();
        requestLayout();
    }

    /**
     * Only stores the height; it is picked up at the next measure or draw.
     */
    public void setReachedBarHeight(float height) {
        reachedBarHeight = height;
    }

    public void setUnreachedBarHeight(float height) {
        unreachedBarHeight = height;
    }

    /**
     * Values of zero or less are ignored and the old max stays.
     */
    public void setMax(int maxProgress) {
        if (maxProgress > 0) {
            this.max = maxProgress;
            invalidate();
            forceLayout();
            requestLayout();
        }
    }

    /**
     * Ignores amounts of zero or less; a sum past max is dropped by setProgress rather than
     * clamped, so 90 plus 20 with max 100 leaves progress at 90.
     */
    public void addProgress(int progress) {
        if (progress > 0) {
            setProgress(getProgress() + progress);
        }
    }

    /**
     * Progress uses the index clamped to maxCount - 1, but segmentValue keeps the raw value. With
     * max 100 and maxCount 5, a value of 7 sets progress 80 and keeps segmentValue at 7, so onDraw
     * marks every point as reached.
     */
    public void setSegmentValue(int segmentValue) {
        setProgress((segmentValue >= progressBarData.maxCount ? progressBarData.maxCount - 1 : segmentValue)
                * (max / progressBarData.maxCount));
        this.segmentValue = segmentValue;
    }

    public int getSegmentValue() {
        return segmentValue;
    }

    /**
     * Adds one step of max / maxCount; if the result would pass max, setProgress leaves progress
     * unchanged.
     */
    public void addSegment() {
        setProgress(getProgress() + max / progressBarData.maxCount);
    }

    /**
     * Accepts only values from 0 to max inclusive; any other value is ignored without notice.
     */
    public void setProgress(int progress) {
        if (progress <= getMax() && progress >= 0) {
            this.progress = progress;
            invalidate();
            forceLayout();
            requestLayout();
        }
    }

    /**
     * Bundle keys for saved state; the derived size entries further down use literal keys instead.
     */
    private static final String KEY_SAVED_INSTANCE = "saved_instance";
    private static final String KEY_TEXT_COLOR = "text_color";
    private static final String KEY_TEXT_SIZE = "text_size";
    private static final String KEY_REACHED_BAR_HEIGHT = "reached_bar_height";
    private static final String KEY_UNREACHED_BAR_HEIGHT = "unreached_bar_height";
    private static final String KEY_REACHED_BAR_COLOR = "reached_bar_color";
    private static final String KEY_UNREACHED_BAR_COLOR = "unreached_bar_color";
    private static final String KEY_MAX = "max";
    private static final String KEY_PROGRESS = "progress";
    private static final String KEY_SEGMENT_VALUE = "segment_value";
    private static final String KEY_PROGRESS_BAR_DATA = "ProgressBarData";

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is nested under its own key so that onRestoreInstanceState can hand
        // it back.
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SAVED_INSTANCE, super.onSaveInstanceState());
        bundle.putInt(KEY_TEXT_COLOR, getTextColor());
        bundle.putFloat(KEY_TEXT_SIZE, getProgressTextSize());
        bundle.putFloat(KEY_REACHED_BAR_HEIGHT, getReachedBarHeight());
        bundle.putFloat(KEY_UNREACHED_BAR_HEIGHT, getUnreachedBarHeight());
        bundle.putInt(KEY_REACHED_BAR_COLOR, getReachedBarColor());
        bundle.putInt(KEY_UNREACHED_BAR_COLOR, getUnreachedBarColor());
        bundle.putInt(KEY_MAX, getMax());
        bundle.putInt(KEY_PROGRESS, getProgress());
        bundle.putInt(KEY_SEGMENT_VALUE, segmentValue);

        // Stored as a Parcelable so that the point data comes back with the view.
        bundle.putParcelable(KEY_PROGRESS_BAR_DATA, progressBarData);

        // The derived sizes are saved too, so restore does not have to measure the bitmaps or the
        // font again.
        bundle.putInt("mHalfReachBitmapHeight", halfReachBitmapHeight);
        bundle.putInt("mHalfNotReachBitmapHeight", halfNotReachBitmapHeight);
        bundle.putInt("mHalfBitmapHeight", halfBitmapHeight);
        bundle.putInt("mHalfBitmapWidth", halfBitmapWidth);
        bundle.putInt("mTextHeight", textHeight);

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unpacked here; any other state goes straight to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable(KEY_SAVED_INSTANCE));

            textColor = bundle.getInt(KEY_TEXT_COLOR);
            textSize = bundle.getFloat(KEY_TEXT_SIZE);
            reachedBarHeight = bundle.getFloat(KEY_REACHED_BAR_HEIGHT);
            unreachedBarHeight = bundle.getFloat(KEY_UNREACHED_BAR_HEIGHT);
            reachedBarColor = bundle.getInt(KEY_REACHED_BAR_COLOR);
            unreachedBarColor = bundle.getInt(KEY_UNREACHED_BAR_COLOR);
            // Rebuilt so that the paints reflect the restored colours and text size.
            initPaints();

            // setMax runs before setProgress, so the saved progress is checked against the
            // restored max; a missing or zero max is ignored and the current max stays.
            setMax(bundle.getInt(KEY_MAX));
            setProgress(bundle.getInt(KEY_PROGRESS));
            // Assigned directly, not through setSegmentValue, so progress is not recomputed from
            // it.
            segmentValue = bundle.getInt(KEY_SEGMENT_VALUE);

            progressBarData = bundle.getParcelable(KEY_PROGRESS_BAR_DATA);

            halfReachBitmapHeight = bundle.getInt("mHalfReachBitmapHeight");
            halfNotReachBitmapHeight = bundle.getInt("mHalfNotReachBitmapHeight");
            halfBitmapHeight = bundle.getInt("mHalfBitmapHeight");
            halfBitmapWidth = bundle.getInt("mHalfBitmapWidth");
            textHeight = bundle.getInt("mTextHeight");

            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves touch events unconsumed, so they go back to the parent, such as
        // an enclosing scroll view.
        return false;

    }
}
