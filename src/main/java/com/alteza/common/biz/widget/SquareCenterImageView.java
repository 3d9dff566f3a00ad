/*
 * An image view that measures itself as a square, taking its height from its width, and crops the
 * image from the centre to fill it.
 */
package com.alteza.common.biz.widget;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.image.CubeImageView;

/**
 * A CubeImageView as tall as it is wide, showing the centre of its image.
 */
public class SquareCenterImageView extends CubeImageView {

    public SquareCenterImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public SquareCenterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public SquareCenterImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both axes, and the measured width is then forced onto the
        // height too, so the view's height always equals its measured width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
