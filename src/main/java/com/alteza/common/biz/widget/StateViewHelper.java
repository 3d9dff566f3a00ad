/*
 * Keeps exactly one of three views visible: the list, the empty view or the error view. Callers
 * report each load's start, end and failure; on failure it asks AdapterStateHelper whether rows
 * are already loaded, so they are not hidden behind the error view.
 */
package com.alteza.common.biz.widget;

import android.view.View;

/**
 * Shows one of a list's states: the list itself (loading or loaded), the empty view or the error
 * view. The empty and error views lie over the list; their click handlers start a load again.
 */
public class StateViewHelper {

    private final View emptyView;
    private final View errorView;
    private final View contentView;
    private final AdapterStateHelper adapterHelper;

    public StateViewHelper(View emptyView, View errorView, View contentView, AdapterStateHelper adapterHelper) {
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.contentView = contentView;
        this.adapterHelper = adapterHelper;
    }

    /**
     * A load starts: the list shows (with its refresh indicator).
     */
    public void onLoadStart() {
        show(contentView);
    }

    /**
     * A load ended with an answer: the list if it has rows, else the empty view.
     */
    public void onLoadFinished(boolean hasData) {
        show(hasData ? contentView : emptyView);
    }

    /**
     * A load failed: rows already shown stay, else the error view shows.
     */
    public void onLoadError() {
        // Example: a refresh fails while the adapter holds 5 rows, so the list stays; with 0 rows
        // the error view shows.
        show(adapterHelper.hasContent() ? contentView : errorView);
    }

    private void show(View view) {
        // The list goes INVISIBLE and so keeps its place in the layout, while the overlay views go
        // GONE.
        contentView.setVisibility(view == contentView ? View.VISIBLE : View.INVISIBLE);
        emptyView.setVisibility(view == emptyView ? View.VISIBLE : View.GONE);
        errorView.setVisibility(view == errorView ? View.VISIBLE : View.GONE);
    }
}
