/*
 * Pull-to-refresh callback that starts the state view's loading and then asks the fragment for
 * data. It loads with type 4 when the view carries a true retry tag under R.id.h, and with type 3
 * otherwise.
 */
package com.alteza.academy.biz.decorationcollege;

import com.alteza.academy.R;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.handmark.pulltorefresh.library.l;
import com.handmark.pulltorefresh.library.u;

class RefreshListener
    implements u
{
    final HomePageFragment fragment;
    final PullToRefreshRecyclerView view;

    RefreshListener(HomePageFragment fragment, PullToRefreshRecyclerView view)
    {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void a(l refreshView)
    {
        // Loading starts before the request is issued, so a failure or result always finds a
        // started state.
        fragment.stateView.onLoadStart();
        // A true tag under the error view id marks a retry, which loads with type 4
        Object tag = view.getTag(R.id.h);
        if(tag instanceof Boolean && ((Boolean)tag).booleanValue())
        {
            // Cleared before loading so only this refresh counts as a retry and later pulls use
            // type 3.
            view.setTag(R.id.h, false);
            fragment.loadData(4);
        } else
        {
            fragment.loadData(3);
        }
    }
}
