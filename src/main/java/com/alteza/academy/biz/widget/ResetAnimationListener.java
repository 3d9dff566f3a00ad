/*
 * Animation listener that, when an animation ends, starts the layout's scale-down animation unless
 * the layout's scale flag is set; start and repeat events do nothing.
 */
package com.alteza.academy.biz.widget;

import android.view.animation.Animation;

class ResetAnimationListener implements Animation.AnimationListener {
    final SwipeRefreshLayout swipeRefreshLayout;

    ResetAnimationListener(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!swipeRefreshLayout.scale) {
            swipeRefreshLayout.startScaleDownAnimation(null);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

}
