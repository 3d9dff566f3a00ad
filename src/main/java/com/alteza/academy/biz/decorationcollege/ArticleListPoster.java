/*
 * Applies a list built by ArticleListBuilder to the fragment's adapter on the UI thread and, for
 * server results, reports to the state view whether any rows arrived.
 */
package com.alteza.academy.biz.decorationcollege;

import com.alteza.common.lib.datadroid.requestmanager.RequestManager;

import java.util.ArrayList;

class ArticleListPoster
    implements Runnable
{
    final ArticleListBuilder builder;
    final  ArrayList list;

    ArticleListPoster(ArticleListBuilder builder,  ArrayList list)
    {
        this.builder = builder;
        this.list = list;
    }

    @Override
    public void run()
    {
        // Same getActivity() null check as the request callbacks. Nothing is applied when it returns null.
        if(builder.fragment.getActivity() != null)
        {
            builder.fragment.adapter.setData(list);
            // Cached results only refresh the adapter. A server result also ends loading, with
            // true when the list is non-empty.
            if(builder.resultCode == RequestManager.RESULT_CODE_SERVER)
                builder.fragment.stateView.onLoadFinished(list.size() > 0);
        }
    }
}
