/*
 * On each frame, moves the layout's animation progress from startingScale down to zero and passes
 * the same interpolated time to setRingScale.
 */
package com.alteza.academy.biz.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class FadeProgressAnimation extends Animation {
    final SwipeRefreshLayout swipeRefreshLayout;

    FadeProgressAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // With startingScale 0.8 and interpolatedTime 0.25, factor is -0.2 and progress 0.6; at
        // time 1 progress reaches 0.
        float factor = -swipeRefreshLayout.startingScale * interpolatedTime;

        float targetProgress = swipeRefreshLayout.startingScale + factor;

        swipeRefreshLayout.setAnimationProgress(targetProgress);
        swipeRefreshLayout.setRingScale(interpolatedTime);
    }
}
