/*
 * The circle is a child added in the constructor, and the first other child is the target. The
 * circle's top is kept in currentTargetOffsetTop, changed through setTargetOffsetTopAndBottom and
 * placed there by onLayout. From a down while the target is at its top, a move past touchSlop
 * starts a drag. moveSpinner then maps half the finger's distance onto the circle's place, the arc
 * and the alpha. On release, finishSpinner either starts a refresh or animates the circle back.
 * The animation and listener classes use the package-visible fields and setters. Every change of
 * refreshing goes through the setRefreshing methods.
 */
package com.alteza.academy.biz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

/**
 * Pull to refresh around one child (the target). Pulled down while the target is at its top, a
 * spinner in a circle follows the finger; let go past spinnerFinalOffset, the circle settles under
 * the top edge, spins, and the listener's onRefresh runs. setRefreshing(false) takes it away.
 */
public class SwipeRefreshLayout extends ViewGroup {

    /**
     * Alphas run from 0 to 255. A drag starts the arc at 76, and it reaches full alpha once the
     * pull would refresh.
     */
    static final int           MAX_ALPHA               = 255;
    private static final int   STARTING_PROGRESS_ALPHA = 76;
    /**
     * The circle moves half as far as the finger. Example: a finger 200px below initialMotionY
     * gives overscrollTop 100.
     */
    private static final float DRAG_RATE               = .5f;
    private static final int   ANIMATE_DURATION        = 200;
    private static final int   SCALE_DOWN_DURATION     = 150;
    private static final int   ALPHA_DURATION          = 300;

    CircleImageView          circleView;
    MaterialProgressDrawable progressDrawable;
    OnRefreshListener        refreshListener;
    /**
     * While true, canPull is false, so no new pull can start.
     */
    boolean                  refreshing;
    /** Whether the refresh that runs now came from the user, so onRefresh is due. */
    boolean                  notifyListener;
    /** Whether the circle grows and shrinks in place rather than sliding (never set here). */
    boolean                  scale;
    /**
     * When true, the refreshing place is spinnerFinalOffset itself, instead of spinnerFinalOffset
     * below originalOffsetTop.
     */
    boolean                  usingCustomStart;
    /**
     * The circle's resting top, −circleDiameter, which puts it just above the top edge.
     */
    int                      originalOffsetTop;
    /**
     * Kept equal to circleView.getTop() by setTargetOffsetTopAndBottom. onLayout places the circle
     * here, so a relayout does not snap it back.
     */
    int                      currentTargetOffsetTop;
    /** Where the running move animation started. */
    int                      from;
    /**
     * The circle's scale at release, for the animation that fades it back.
     */
    float                    startingScale;
    /** How far the circle travels down to its refreshing place; also the pull that refreshes. */
    float                    spinnerFinalOffset;

    private final int circleDiameter;
    private final int touchSlop;
    private View      target;
    /**
     * The drag is measured from initialMotionY, which is the down point plus touchSlop, so the
     * circle starts from 0 instead of jumping by the slop.
     */
    private float     initialDownY;
    private float     initialMotionY;
    private boolean   beingDragged;
    /**
     * Kept so that moveSpinner does not restart an alpha change that is still running.
     */
    private Animation alphaAnimation;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        circleDiameter = (int) (40 * density);
        // Example at density 2: the diameter is 80px, the refreshing place 128px, and the resting
        // top −80px.
        spinnerFinalOffset = 64 * density;
        progressDrawable = new MaterialProgressDrawable(density);
        circleView = new CircleImageView(context);
        circleView.setImageDrawable(progressDrawable);
        circleView.setVisibility(View.GONE);
        // Added as an ordinary child, which is why ensureTarget skips it when picking the target.
        addView(circleView);
        originalOffsetTop = currentTargetOffsetTop = -circleDiameter;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setColorSchemeResources(int... colorResIds) {
        int[] colors = new int[colorResIds.length];
        for (int i = 0; i < colors.length; i++) {
            // Turns each resource id into a color value before handing them to the drawable.
            colors[i] = getResources().getColor(colorResIds[i]);
        }
        progressDrawable.setColorSchemeColors(colors);
    }

    /**
     * true shows the spinner at its refreshing place without calling onRefresh; false takes it away.
     */
    public void setRefreshing(boolean refreshing) {
        // The circle jumps straight to its refreshing place. Example at density 2 without a custom
        // start: endTarget = 128 − 80 = 48, so the circle's top lands at 48px.
        if (refreshing && !this.refreshing) {
            this.refreshing = true;
            int endTarget = (int) (usingCustomStart ? spinnerFinalOffset : spinnerFinalOffset + originalOffsetTop);
            setTargetOffsetTopAndBottom(endTarget - currentTargetOffsetTop, true);
            notifyListener = false;
            circleView.setVisibility(View.VISIBLE);
            progressDrawable.setAlpha(MAX_ALPHA);
            startCircleAnimation(new ProgressAnimation(this), ANIMATE_DURATION, new SwipeRefreshEndListener(this));
        } else {
            // Both false and a repeated true land here; a repeated true changes nothing, because
            // the state already matches.
            setRefreshing(refreshing, false);
        }
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        // Duplicate calls are ignored, so an animation is started only on a real change.
        if (this.refreshing != refreshing) {
            // Only finishSpinner passes true, so only a refresh started by the user's pull sets
            // notifyListener.
            notifyListener = notify;
            this.refreshing = refreshing;
            if (refreshing) {
                // Records where the circle is, for the animation that moves it from there.
                from = currentTargetOffsetTop;
                startCircleAnimation(new ReturnToStartAnimation(this), ANIMATE_DURATION, new SwipeRefreshEndListener(this));
            } else {
                startScaleDownAnimation(new SwipeRefreshEndListener(this));
            }
        }
    }

    void startScaleDownAnimation(Animation.AnimationListener listener) {
        startCircleAnimation(new InvertedProgressAnimation(this), SCALE_DOWN_DURATION, listener);
    }

    private void startCircleAnimation(Animation animation, long duration, Animation.AnimationListener listener) {
        animation.setDuration(duration);
        animation.setInterpolator(new DecelerateInterpolator(2f));
        animation.setAnimationListener(listener);
        // Cancels whatever animation is running on the circle, so only one animation drives it at
        // a time.
        circleView.clearAnimation();
        circleView.startAnimation(animation);
    }

    void setAnimationProgress(float progress) {
        circleView.setScaleX(progress);
        circleView.setScaleY(progress);
    }

    /**
     * Moves the circle the part t of its way from {@code from} back to its start.
     */
    void setRingScale(float t) {
        // Example: from 48, originalOffsetTop −80 and t 0.5 give 48 + (−128 × 0.5) = −16. The move
        // is applied as a difference from the circle's real top.
        int targetTop = from + (int) ((originalOffsetTop - from) * t);
        setTargetOffsetTopAndBottom(targetTop - circleView.getTop(), false);
    }

    void setColorViewAlpha(int alpha) {
        circleView.getBackground().setAlpha(alpha);
        progressDrawable.setAlpha(alpha);
    }

    void setTargetOffsetTopAndBottom(int offset, boolean requiresUpdate) {
        // Keeps the circle drawn above the target.
        circleView.bringToFront();
        circleView.offsetTopAndBottom(offset);
        // Stores the resulting top, which onLayout uses.
        currentTargetOffsetTop = circleView.getTop();
        if (requiresUpdate) {
            invalidate();
        }
    }

    private void ensureTarget() {
        // Stops once a target is found; the first child that is not the circle becomes the target
        // and stays cached.
        for (int i = 0; target == null && i < getChildCount(); i++) {
            if (getChildAt(i) != circleView) {
                target = getChildAt(i);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        if (target != null) {
            // The target gets exactly the layout's size minus its padding.
            target.measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        int circleSpec = MeasureSpec.makeMeasureSpec(circleDiameter, MeasureSpec.EXACTLY);
        circleView.measure(circleSpec, circleSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTarget();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(), getMeasuredWidth() - getPaddingRight(),
                    getMeasuredHeight() - getPaddingBottom());
        }
        // The circle is centered across the width at its tracked top.
        int left = (getMeasuredWidth() - circleDiameter) / 2;
        circleView.layout(left, currentTargetOffsetTop, left + circleDiameter, currentTargetOffsetTop + circleDiameter);
    }

    private boolean canPull() {
        ensureTarget();
        // canScrollVertically(-1) is true while the target can still scroll up, so a pull can
        // start only at the target's top.
        return isEnabled() && !refreshing && target != null && !target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new gesture first puts the circle back at its resting top.
                setTargetOffsetTopAndBottom(originalOffsetTop - circleView.getTop(), true);
                beingDragged = false;
                initialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                startDragging(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        // Returning true takes the gesture from the target, and that happens only once a drag has
        // started.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                beingDragged = false;
                initialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                startDragging(ev.getY());
                if (beingDragged) {
                    // The pull is measured from initialMotionY, not from the down point, so the
                    // slop is not counted.
                    moveSpinner((ev.getY() - initialMotionY) * DRAG_RATE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    finishSpinner((ev.getY() - initialMotionY) * DRAG_RATE);
                }
                // Returning false on up or cancel ends this layout's handling of the gesture.
                return false;
        }
        // Returning true keeps the rest of the gesture coming to onTouchEvent.
        return true;
    }

    /**
     * The target (a WebView asks for it) may not keep the pull from this layout.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void startDragging(float y) {
        // Only a downward move counts; a move back up or sideways never starts a drag.
        if (!beingDragged && y - initialDownY > touchSlop) {
            initialMotionY = initialDownY + touchSlop;
            beingDragged = true;
            progressDrawable.setAlpha(STARTING_PROGRESS_ALPHA);
        }
    }

    private void moveSpinner(float overscrollTop) {
        // Example at density 2, with the refreshing place at 128: a pull of 64 gives dragPercent
        // 0.5 and targetY −80 + 64 = −16. A pull of 200 gives dragPercent 1 and extraMove min(128,
        // 72) / 2 = 36, so targetY = 84. extraMove never passes 64.
        float dragPercent = Math.max(0, Math.min(1f, overscrollTop / spinnerFinalOffset));
        // Past the refreshing place the circle moves at half the pull, at most half as far again.
        float extraMove = Math.min(spinnerFinalOffset, Math.max(0, overscrollTop - spinnerFinalOffset)) / 2;
        int targetY = originalOffsetTop + (int) (spinnerFinalOffset * dragPercent + extraMove);
        if (circleView.getVisibility() != View.VISIBLE) {
            circleView.clearAnimation();
            circleView.setVisibility(View.VISIBLE);
        }
        if (scale) {
            setAnimationProgress(dragPercent);
        } else {
            // Without scale the circle always stays full size while pulled.
            setAnimationProgress(1);
        }
        // The arc grows with the pull up to 0.8 of the ring, and the head grows to full size.
        progressDrawable.setTrim(0.8f * dragPercent);
        progressDrawable.setArrowScale(dragPercent);
        // Faint until the pull would refresh, full once it would.
        int alpha = overscrollTop < spinnerFinalOffset ? STARTING_PROGRESS_ALPHA : MAX_ALPHA;
        // A running alpha change is left to finish instead of being restarted on every move.
        boolean alphaRunning = alphaAnimation != null && alphaAnimation.hasStarted() && !alphaAnimation.hasEnded();
        if (progressDrawable.getAlpha() != alpha && !alphaRunning) {
            alphaAnimation = new ColorAlphaAnimation(this, progressDrawable.getAlpha(), alpha);
            alphaAnimation.setDuration(ALPHA_DURATION);
            circleView.clearAnimation();
            circleView.startAnimation(alphaAnimation);
        }
        // The move is given as a difference from the circle's current top.
        setTargetOffsetTopAndBottom(targetY - currentTargetOffsetTop, true);
    }

    private void finishSpinner(float overscrollTop) {
        // Strictly greater, so a release exactly at spinnerFinalOffset goes back without
        // refreshing.
        if (overscrollTop > spinnerFinalOffset) {
            setRefreshing(true, true);
            return;
        }
        // Trim 0 makes the drawable draw nothing while the circle returns.
        progressDrawable.setTrim(0);
        // The return animation moves from here back to originalOffsetTop.
        from = currentTargetOffsetTop;
        Animation back;
        if (scale) {
            startingScale = circleView.getScaleX();
            back = new FadeProgressAnimation(this);
        } else {
            back = new RingScaleAnimation(this);
        }
        // The reset listener is attached only on the sliding path; the scaling path gets no
        // listener.
        startCircleAnimation(back, ANIMATE_DURATION, scale ? null : new ResetAnimationListener(this));
    }
}
