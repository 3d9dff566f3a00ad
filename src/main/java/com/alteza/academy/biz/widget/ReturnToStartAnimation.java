/*
 * Moves the circle view from the layout's from position toward a target top while shrinking the
 * progress arrow from full size to zero.
 */
package com.alteza.academy.biz.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class ReturnToStartAnimation extends Animation {
    final SwipeRefreshLayout swipeRefreshLayout;

    ReturnToStartAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        int targetTop = 0;
        // Without a custom start, the target is spinnerFinalOffset minus the absolute
        // originalOffsetTop, so 64 and -40 give 24; with a custom start, spinnerFinalOffset is
        // used as is.
        if (!swipeRefreshLayout.usingCustomStart) {
            targetTop = (int) (swipeRefreshLayout.spinnerFinalOffset - Math.abs(swipeRefreshLayout.originalOffsetTop));
        } else {
            targetTop = (int) swipeRefreshLayout.spinnerFinalOffset;
        }
        int endTarget = swipeRefreshLayout.from + (int) ((targetTop - swipeRefreshLayout.from) * interpolatedTime);
        // The offset passed on is the gap between the wanted top and the circle's current top.
        int offset = endTarget - swipeRefreshLayout.circleView.getTop();
        swipeRefreshLayout.setTargetOffsetTopAndBottom(offset, false /* requires update */);
        swipeRefreshLayout.progressDrawable.setArrowScale(1 - interpolatedTime);
    }
}
