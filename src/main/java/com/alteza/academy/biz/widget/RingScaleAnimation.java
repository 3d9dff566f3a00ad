/*
 * On each frame, passes the interpolated time to setRingScale, from 0 to 1; FadeProgressAnimation
 * makes the same call while also fading progress.
 */
package com.alteza.academy.biz.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class RingScaleAnimation extends Animation {
    final SwipeRefreshLayout swipeRefreshLayout;

    RingScaleAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        swipeRefreshLayout.setRingScale(interpolatedTime);
    }
}
