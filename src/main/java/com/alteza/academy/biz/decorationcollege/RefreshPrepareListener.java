package com.alteza.academy.biz.decorationcollege;

import com.alteza.academy.R;
import com.handmark.pulltorefresh.library.internal.h;

class RefreshPrepareListener implements h
{
    final HomePageFragment fragment;

    RefreshPrepareListener(HomePageFragment homepagefragment)
    {
        super();
        fragment = homepagefragment;
    }

    @Override
    public void a()
    {
        // Sets the retry mark, so RefreshListener loads with type 4 next time.
        fragment.mRecyclerView.setTag(R.id.h, Boolean.valueOf(true));
        fragment.mRecyclerView.g();
    }
}
