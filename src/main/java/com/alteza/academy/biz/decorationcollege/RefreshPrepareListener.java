/*
 * Marks the recycler view with the true retry tag under R.id.h before calling g(), so a refresh
 * that reads the tag loads with type 4.
 */
package com.alteza.academy.biz.decorationcollege;

import com.alteza.academy.R;
import com.handmark.pulltorefresh.library.internal.h;

class RefreshPrepareListener implements h
{
    final HomePageFragment fragment;

    RefreshPrepareListener(HomePageFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void a()
    {
        fragment.mRecyclerView.setTag(R.id.h, true);
        fragment.mRecyclerView.g();
    }
}
