/*
 * Fades the swipe layout's progressDrawable by setting its alpha on each frame, moving in a
 * straight line from fromAlpha to toAlpha.
 */
package com.alteza.academy.biz.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ColorAlphaAnimation extends Animation {
    final SwipeRefreshLayout swipeRefreshLayout;

    final int fromAlpha;

    final int toAlpha;

    ColorAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int fromAlpha, int toAlpha) {

        this.swipeRefreshLayout = swipeRefreshLayout;

        this.fromAlpha = fromAlpha;

        this.toAlpha = toAlpha;
    }

    /**
     * With fromAlpha 255 and toAlpha 76, interpolatedTime 0.5 gives 255 - 89.5 = 165.5, cast down
     * to 165.
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        //change alpha with a steady animation
        int newAlpha = (int) (fromAlpha + (toAlpha - fromAlpha) * interpolatedTime);
        swipeRefreshLayout.progressDrawable.setAlpha(newAlpha);
    }

}
