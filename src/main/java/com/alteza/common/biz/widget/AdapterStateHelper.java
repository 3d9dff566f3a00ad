/*
 * Answers whether a RecyclerView adapter has any rows by reading its item count on each call, so
 * it always reflects the adapter's current size.
 */
package com.alteza.common.biz.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Tells StateViewHelper whether the list's adapter has rows to show.
 */
public class AdapterStateHelper {

    private final RecyclerView.Adapter adapter;

    public AdapterStateHelper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public boolean hasContent() {
        return adapter.getItemCount() > 0;
    }
}
