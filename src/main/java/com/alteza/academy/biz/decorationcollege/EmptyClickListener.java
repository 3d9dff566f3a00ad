/*
 * Debounced click listener that the view injector attaches to the empty-state text view; each
 * click is forwarded to the fragment's onClickEmpty.
 */
package com.alteza.academy.biz.decorationcollege;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmptyClickListener extends DebouncingOnClickListener {
    final HomePageFragment$$ViewInjector injector;
    final HomePageFragment fragment;

    EmptyClickListener( HomePageFragment$$ViewInjector injector, HomePageFragment fragment ) {
        this.injector = injector;
        this.fragment = fragment;
    }

    @Override
    public void doClick( View view ) {
        fragment.onClickEmpty();
    }
}
