/*
 * Gives NestRadioGroup's children LinearLayout's parameters, built either from XML attributes or
 * from a width and height; nothing is added to them.
 */
package com.alteza.academy.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The layout parameters of a NestRadioGroup's children: those of a LinearLayout.
 */
public class NestLayoutParams extends LinearLayout.LayoutParams {

    public NestLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestLayoutParams(int width, int height) {
        super(width, height);
    }
}
