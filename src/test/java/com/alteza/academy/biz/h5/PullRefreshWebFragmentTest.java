/*
 * Checks that pulling the swipe layout down reloads the web page. touch feeds synthetic motion
 * events, and finishCircleAnimation advances the refresh circle's animation to its end, since
 * Robolectric draws no frames. The page first loads about:blank, so a final last-loaded url equal
 * to the article's shows a reload.
 */
package com.alteza.academy.biz.h5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.TopNavSubActivity;
import com.alteza.academy.biz.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PullRefreshWebFragmentTest {

    static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x is fixed at 100; down time and event time are both now, and meta state is 0.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
    }

    /** Runs the circle's animation to its end, as the frames drawn on a device would. */
    static void finishCircleAnimation(SwipeRefreshLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            Animation animation = layout.getChildAt(i).getAnimation();
            if (layout.getChildAt(i) instanceof ImageView && animation != null) {
                long now = AnimationUtils.currentAnimationTimeMillis();
                // The first call starts the animation at now, and the second passes its end, which
                // lets its end listener run.
                animation.getTransformation(now, new Transformation());
                animation.getTransformation(now + animation.getDuration(), new Transformation());
            }
        }
    }

    @Test
    public void pullDownReloadsThePage() {
        TopNavSubActivity activity = WebFragmentTest.openPage(PullRefreshWebFragment.class, WebFragmentTest.URL);
        PullRefreshWebFragment page = (PullRefreshWebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        page.mWebView.loadUrl("about:blank");

        touch(page.mSwipeLayout, MotionEvent.ACTION_DOWN, 10);
        // Drags from y 10 to 450 in steps of 50 before releasing.
        for (int y = 50; y <= 450; y += 50) {
            touch(page.mSwipeLayout, MotionEvent.ACTION_MOVE, y);
        }
        touch(page.mSwipeLayout, MotionEvent.ACTION_UP, 450);
        finishCircleAnimation(page.mSwipeLayout);

        assertEquals(WebFragmentTest.URL, shadowOf(page.mWebView).getLastLoadedUrl());
        // The progress bar shows while the reload runs.
        assertEquals(View.VISIBLE, page.mProgressBar.getVisibility());
    }
}
