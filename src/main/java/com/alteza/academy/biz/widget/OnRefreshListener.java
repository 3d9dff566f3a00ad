package com.alteza.academy.biz.widget;

/**
 * SwipeRefreshEndListener calls this only when notifyListener is set.
 */
public interface OnRefreshListener {

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    void onRefresh();
}
