/*
 * Builds the home page's flat row list from a latest-articles response and hands it back to the
 * fragment. run() reads the response from the request bundle. For each category it emits a title
 * row, and when that category has articles it adds one content row per article and then a single
 * more row. It then appends two bottom rows if any rows were made. The list is posted through the
 * fragment's runOnUiThread to ArticleListPoster, which reads fragment and resultCode back from
 * this object.
 */
package com.alteza.academy.biz.decorationcollege;

import android.os.Bundle;

import com.alteza.academy.R;
import com.alteza.common.lib.util.CollectionUtils;

import gjj.article_portal.Article;
import gjj.article_portal.ArticleByCategory;
import gjj.article_portal.ArticleCategory;
import gjj.article_portal.GetLatestArticleRsp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ArticleListBuilder
    implements Runnable
{
    /**
     * Target of the result: its runOnUiThread posts the list, and ArticleListPoster updates its
     * adapter and stateView.
     */
    final HomePageFragment fragment;
    final Bundle bundle;
    /**
     * Result code taken from the request bundle. ArticleListPoster updates the state view only
     * when this equals RESULT_CODE_SERVER.
     */
    final int resultCode;

    ArticleListBuilder(HomePageFragment fragment, Bundle bundle, int resultCode)
    {
        this.fragment = fragment;
        this.bundle = bundle;
        this.resultCode = resultCode;
    }

    @Override
    public void run()
    {
        // A missing body or an empty category list leaves rows empty, and that empty list is still
        // posted, so the adapter is given no rows.
        GetLatestArticleRsp rsp = (GetLatestArticleRsp)bundle.getSerializable("rsp.body");
        ArrayList rows = new ArrayList();
        if(rsp != null && !CollectionUtils.isEmpty(rsp.rpt_msg_article_by_category))
        {
            Iterator iterator = rsp.rpt_msg_article_by_category.iterator();
            // Runs like a plain while(hasNext) loop: the break at the top is its only exit.
            do
            {
                if(!iterator.hasNext())
                    break;
                ArticleByCategory category = (ArticleByCategory)iterator.next();
                // Every category gets a title row, even one with no articles. Such a category gets
                // no content rows and no more row.
                HomePageData titleRow = new HomePageData();
                titleRow.type = HomePageAdapter.TYPE_TITLE;
                // The id is unboxed with intValue(), so the response must carry it. The more-row
                // lookup below compares against this value.
                titleRow.categoryId = category.ui_article_category_id.intValue();
                titleRow.categoryName = category.str_article_category_name;
                rows.add(titleRow);
                if(!CollectionUtils.isEmpty(category.rpt_msg_article))
                {
                    List list = category.rpt_msg_article;
                    for(int j = 0; j < list.size(); j++)
                    {
                        Article article = (Article)list.get(j);
                        HomePageData articleRow = new HomePageData();
                        articleRow.type = HomePageAdapter.TYPE_CONTENT;
                        articleRow.articleId = article.ui_id.intValue();
                        articleRow.title = article.str_title;
                        articleRow.thumbImage = article.str_thumb_image;
                        articleRow.reportUrl = article.str_url;
                        // The creation time is narrowed to int through intValue() before it is
                        // stored on the row.
                        articleRow.createTime = article.ui_create_time.intValue();
                        articleRow.summary = article.str_abstract;
                        rows.add(articleRow);
                    }

                    // Added only after a non-empty article list, so it always directly follows
                    // that category's content rows.
                    HomePageData moreRow = new HomePageData();
                    moreRow.type = HomePageAdapter.TYPE_MORE;
                    int categoryId = titleRow.categoryId;
                    int strategyId = ArticleCategory.DECORATE_STRATEGY.getValue();
                    int encyclopediaId = ArticleCategory.HOUSE_ENCYCLOPEDIA.getValue();
                    int manualId = ArticleCategory.MATERIAL_MANUAL.getValue();
                    // Only three known categories get a link and label. The category value itself
                    // indexes R.array.b for the URL and R.array.a for the title. Any other
                    // category gets a more row with neither field assigned here.
                    if(categoryId == strategyId)
                    {
                        moreRow.reportUrl = CollectionUtils.getStringArrayItem(R.array.b, strategyId);
                        moreRow.title = CollectionUtils.getStringArrayItem(R.array.a, strategyId);
                    } else
                    if(categoryId == encyclopediaId)
                    {
                        moreRow.reportUrl = CollectionUtils.getStringArrayItem(R.array.b, encyclopediaId);
                        moreRow.title = CollectionUtils.getStringArrayItem(R.array.a, encyclopediaId);
                    } else
                    if(categoryId == manualId)
                    {
                        moreRow.reportUrl = CollectionUtils.getStringArrayItem(R.array.b, manualId);
                        moreRow.title = CollectionUtils.getStringArrayItem(R.array.a, manualId);
                    }
                    rows.add(moreRow);
                }
            } while(true);
            // Because each category adds a title row, this holds whenever the response had at
            // least one category. Example: one category with two articles gives title, two content
            // rows, more, bottom, bottom, which is six rows.
            if(rows.size() > 0)
            {
                HomePageData bottomRow = new HomePageData();
                bottomRow.type = HomePageAdapter.TYPE_BOTTOM;
                rows.add(bottomRow);
                HomePageData lastBottomRow = new HomePageData();
                lastBottomRow.type = HomePageAdapter.TYPE_BOTTOM;
                rows.add(lastBottomRow);
            }
        }
        // Posted unconditionally, so a failed parse of the body still ends in an adapter update
        // with an empty list.
        fragment.runOnUiThread(new ArticleListPoster(this, rows));
    }
}
