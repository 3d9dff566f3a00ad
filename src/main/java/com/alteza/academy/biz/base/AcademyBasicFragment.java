/*
 * Routes onCreateView through createView, so a page supplies its view through rootView. The base
 * returns rootView as is, or null when the page set none. Its back and scroll hooks are no-ops
 * that TopNavSubActivity calls on its top page.
 */
package com.alteza.academy.biz.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the app's pages. A page inflates rootView in createView and returns super.createView,
 * which hands rootView on as the fragment's view.
 */
public class AcademyBasicFragment extends Fragment {

    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView;
    }

    /**
     * Returns true when the page handled back itself; false lets its container pop or close it.
     */
    public boolean onBackPressed(boolean overlayActionBar) {
        // TopNavSubActivity.back always passes false for overlayActionBar.
        return false;
    }

    public void scrollToTop() {
    }
}
