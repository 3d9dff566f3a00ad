/*
 * Shifts all of a TextView's drawn content right by half of its free width, so that a left
 * drawable and one line of text end up centred together; only drawing is moved, measuring is left
 * to TextView.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose left drawable stays next to its text, the two centred together in the view
 * (a plain TextView pins the drawable to the left edge). The view's gravity should be
 * left|center_vertical, as the whole content is shifted here.
 */
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        float contentWidth = getPaint().measureText(getText().toString());
        if (left != null) {
            contentWidth += left.getIntrinsicWidth() + getCompoundDrawablePadding();
        }
        // Example: width 200, padding 10 on each side, text 80 wide, drawable 24 plus padding 6
        // gives content 110, free 70 and a shift of 35; content wider than the room gives a
        // negative free value and no shift.
        float free = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
        // save and restore keep the translation from reaching anything drawn after this view.
        canvas.save();
        canvas.translate(Math.max(0, free / 2), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
