/*
 * Stand-in for the pull-to-refresh library's RecyclerView wrapper, which no registry serves. Written
 * from its callers only: a FrameLayout holding a RecyclerView (getRefreshableView()) and a progress
 * bar shown while a refresh runs. g() or a pull down while the list is at its top starts a refresh
 * and calls the refresh listener (u); f() ends it. The prepare-layout listener (internal.h) is told
 * once, after the first layout.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.internal.h;

public class PullToRefreshRecyclerView extends FrameLayout implements l {

    /** How far (dp) a pull must go to start a refresh. */
    private static final int PULL_DISTANCE_DP = 64;

    private final RecyclerView recyclerView;
    private final ProgressBar header;
    private final int touchSlop;
    private final float pullDistance;
    private u refreshListener;
    private h prepareListener;
    private boolean prepared;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    public RecyclerView getRefreshableView() {
        return recyclerView;
    }

    public void setOnRefreshListener(u listener) {
        refreshListener = listener;
    }

    public void setRefreshPrepareLayoutListener(h listener) {
        prepareListener = listener;
    }

    /**
     * Starts a refresh and calls the refresh listener. Does nothing while a refresh runs.
     */
    public void g() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        if (refreshListener != null) {
            refreshListener.a(this);
        }
    }

    /**
     * Ends the running refresh.
     */
    public void f() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!prepared && prepareListener != null) {
            prepared = true;
            // Told after the layout pass, so the listener may start a refresh.
            post(new Runnable() {
                @Override
                public void run() {
                    prepareListener.a();
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackPull(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackPull(event);
        return true;
    }

    /**
     * Follows a drag: a move down past the touch slop while the list is at its top is a pull, which
     * drags the list along; released past pullDistance it starts a refresh. Returns whether a pull
     * is under way.
     */
    private boolean trackPull(MotionEvent event) {
        float distance = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && !refreshing && distance > touchSlop && !recyclerView.canScrollVertically(-1)) {
                    pulling = true;
                }
                if (pulling) {
                    recyclerView.setTranslationY(Math.max(0, distance) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    recyclerView.setTranslationY(0);
                    if (event.getActionMasked() == MotionEvent.ACTION_UP && distance >= pullDistance) {
                        g();
                    }
                    return true;
                }
                break;
        }
        return pulling;
    }
}
