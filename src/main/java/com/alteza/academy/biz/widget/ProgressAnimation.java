/*
 * On each frame, passes the interpolated time straight to setAnimationProgress, so progress rises
 * from 0 to 1; InvertedProgressAnimation does the reverse.
 */
package com.alteza.academy.biz.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ProgressAnimation extends Animation {
    final SwipeRefreshLayout swipeRefreshLayout;

    ProgressAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        swipeRefreshLayout.setAnimationProgress(interpolatedTime);
    }
}
