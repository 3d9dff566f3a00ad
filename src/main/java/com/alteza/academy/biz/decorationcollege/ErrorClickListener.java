/*
 * Debounced click listener that the view injector attaches to the error text view; each click is
 * forwarded to the fragment's onClickError.
 */
package com.alteza.academy.biz.decorationcollege;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ErrorClickListener extends DebouncingOnClickListener {
    final HomePageFragment$$ViewInjector injector;
    final HomePageFragment fragment;

    ErrorClickListener( HomePageFragment$$ViewInjector injector, HomePageFragment fragment ) {
        this.injector = injector;
        this.fragment = fragment;
    }

    @Override
    public void doClick( View view ) {
        fragment.onClickError();
    }
}
