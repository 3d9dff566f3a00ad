package com.alteza.academy.biz.decorationcollege;

import java.util.ArrayList;

class ArticleListPoster
    implements Runnable
{
    final ArticleListBuilder builder;
    final  ArrayList list;

    ArticleListPoster(ArticleListBuilder articlelistbuilder,  ArrayList arraylist)
    {
        super();
        builder = articlelistbuilder;
        list = arraylist;
    }

    @Override
    public void run()
    {
        // Same getActivity() null check as the request callbacks. Nothing is applied when it returns null.
        if(builder.fragment.getActivity() != null)
        {
            builder.fragment.adapter.setData(list);
            // The data is always replaced, but the state view is finished only for resultCode 0.
            if(builder.resultCode == 0)
                builder.fragment.stateView.onLoadFinished(list.size() > 0);
        }
    }
}
