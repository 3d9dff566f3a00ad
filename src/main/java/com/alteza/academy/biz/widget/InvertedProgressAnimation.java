/*
 * Runs the layout's animation progress backwards, from 1 at the start to 0 at the end, the reverse
 * of ProgressAnimation.
 */
package com.alteza.academy.biz.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class InvertedProgressAnimation extends Animation {
    final SwipeRefreshLayout swipeRefreshLayout;

    InvertedProgressAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, interpolatedTime 0.3 sets progress 0.7.
        swipeRefreshLayout.setAnimationProgress(1 - interpolatedTime);

    }
}
