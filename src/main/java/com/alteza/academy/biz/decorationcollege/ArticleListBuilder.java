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

/**
 * Flattens a GetLatestArticle response into adapter rows, then posts them to the UI thread through
 * ArticleListPoster.
 */
class ArticleListBuilder
    implements Runnable
{
    final HomePageFragment fragment;
    final Bundle bundle;
    final int resultCode;

    ArticleListBuilder(HomePageFragment homepagefragment, Bundle bundle, int i)
    {
        super();
        fragment = homepagefragment;
        this.bundle = bundle;
        resultCode = i;
    }

    @Override
    public void run()
    {
        GetLatestArticleRsp rsp = (GetLatestArticleRsp)bundle.getSerializable("rsp.body");
        ArrayList arraylist = new ArrayList();
        // A null body or an empty category list yields an empty list. That list is still posted,
        // so the adapter is cleared.
        if(rsp != null && !CollectionUtils.isEmpty(rsp.rpt_msg_article_by_category))
        {
            Iterator iterator = rsp.rpt_msg_article_by_category.iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                ArticleByCategory category = (ArticleByCategory)iterator.next();
                HomePageData homepagedata = new HomePageData();
                // Type 1 is the category header row. It is added even when the category has no
                // articles.
                homepagedata.type = 1;
                homepagedata.categoryId = category.ui_article_category_id.intValue();
                homepagedata.categoryName = category.str_article_category_name;
                arraylist.add(homepagedata);
                // The article rows (type 2) and the closing type 3 row are added only for a
                // category that has articles. Example: categories with 3 and 0 articles give
                // header, 3 articles, footer, header.
                if(!CollectionUtils.isEmpty(category.rpt_msg_article))
                {
                    List list = category.rpt_msg_article;
                    new ArrayList();
                    for(int j = 0; j < list.size(); j++)
                    {
                        Article article = (Article)list.get(j);
                        HomePageData homepagedata1 = new HomePageData();
                        homepagedata1.type = 2;
                        homepagedata1.articleId = article.ui_id.intValue();
                        homepagedata1.title = article.str_title;
                        homepagedata1.thumbImage = article.str_thumb_image;
                        homepagedata1.reportUrl = article.str_url;
                        homepagedata1.createTime = article.ui_create_time.intValue();
                        homepagedata1.summary = article.str_abstract;
                        arraylist.add(homepagedata1);
                    }

                    HomePageData homepagedata2 = new HomePageData();
                    homepagedata2.type = 3;
                    int categoryId = homepagedata.categoryId;
                    int strategyId = ArticleCategory.DECORATE_STRATEGY.getValue();
                    int encyclopediaId = ArticleCategory.HOUSE_ENCYCLOPEDIA.getValue();
                    int manualId = ArticleCategory.MATERIAL_MANUAL.getValue();
                    // The footer's url and title come from string arrays indexed by the category
                    // value. Any other category leaves both null.
                    if(categoryId == strategyId)
                    {
                        homepagedata2.reportUrl = CollectionUtils.getStringArrayItem(R.array.b, strategyId);
                        homepagedata2.title = CollectionUtils.getStringArrayItem(R.array.a, strategyId);
                    } else
                    if(categoryId == encyclopediaId)
                    {
                        homepagedata2.reportUrl = CollectionUtils.getStringArrayItem(R.array.b, encyclopediaId);
                        homepagedata2.title = CollectionUtils.getStringArrayItem(R.array.a, encyclopediaId);
                    } else
                    if(categoryId == manualId)
                    {
                        homepagedata2.reportUrl = CollectionUtils.getStringArrayItem(R.array.b, manualId);
                        homepagedata2.title = CollectionUtils.getStringArrayItem(R.array.a, manualId);
                    }
                    arraylist.add(homepagedata2);
                }
            } while(true);
            // Two type 4 rows end a non-empty list. In the example above that makes 6 + 2 = 8
            // rows.
            if(arraylist.size() > 0)
            {
                HomePageData homepagedata3 = new HomePageData();
                homepagedata3.type = 4;
                arraylist.add(homepagedata3);
                HomePageData homepagedata4 = new HomePageData();
                homepagedata4.type = 4;
                arraylist.add(homepagedata4);
            }
        }
        // Posted even when empty. The resultCode reaches ArticleListPoster through this builder.
        fragment.runOnUiThread(new ArticleListPoster(this, arraylist));
    }
}
