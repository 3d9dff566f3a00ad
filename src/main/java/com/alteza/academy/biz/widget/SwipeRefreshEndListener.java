/*
 * Finishes a swipe-refresh animation according to the layout's refreshing flag. While refreshing,
 * it sets the progress drawable to MAX_ALPHA, starts it, and calls the refresh listener only when
 * notifyListener is set and a listener exists. Otherwise it stops the drawable, hides the circle,
 * resets its alpha and moves it back to the start, either by setting progress to 0 or by applying
 * an offset.
 */
package com.alteza.academy.biz.widget;

import android.view.View;
import android.view.animation.Animation;

class SwipeRefreshEndListener implements Animation.AnimationListener {
    final SwipeRefreshLayout swipeRefreshLayout;

    SwipeRefreshEndListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (swipeRefreshLayout.refreshing) {
            swipeRefreshLayout.progressDrawable.setAlpha(SwipeRefreshLayout.MAX_ALPHA);
            swipeRefreshLayout.progressDrawable.start();
            if (swipeRefreshLayout.notifyListener && swipeRefreshLayout.refreshListener != null) {
                swipeRefreshLayout.refreshListener.onRefresh();
            }
        } else {
            swipeRefreshLayout.progressDrawable.stop();
            swipeRefreshLayout.circleView.setVisibility(View.GONE);
            swipeRefreshLayout.setColorViewAlpha(SwipeRefreshLayout.MAX_ALPHA);
            // Return the circle to its start position
            if (swipeRefreshLayout.scale) {
                swipeRefreshLayout.setAnimationProgress(0);
            } else {
                swipeRefreshLayout.setTargetOffsetTopAndBottom(
                        swipeRefreshLayout.originalOffsetTop - swipeRefreshLayout.currentTargetOffsetTop,
                        true /* requires update */);
            }
        }
        // Runs last in both cases, so currentTargetOffsetTop matches the circle's top after any
        // move just made.
        swipeRefreshLayout.currentTargetOffsetTop = swipeRefreshLayout.circleView.getTop();
    }
}
