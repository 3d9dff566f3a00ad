/*
 * Fills an oval background with one fixed light color and lifts the view by 4dp, converted to
 * pixels by density, so the disc casts a shadow under the image drawn on it.
 */
package com.alteza.academy.biz.widget;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.widget.ImageView;

/**
 * The light disc that carries SwipeRefreshLayout's spinner.
 */
class CircleImageView extends ImageView {

    CircleImageView(Context context) {
        super(context);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(0xFFFAFAFA);
        setBackground(circle);
        setElevation(4 * getResources().getDisplayMetrics().density);
    }
}
