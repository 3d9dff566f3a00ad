/*
 * Checks the rows ArticleListBuilder makes from a GetLatestArticleRsp. build wraps the response in
 * a Bundle, runs the builder on the test thread and catches the one task it hands to
 * runOnUiThread: an ArticleListPoster whose list holds the rows. types reduces the rows to their
 * type codes.
 */
package com.alteza.academy.biz.decorationcollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import gjj.article_portal.Article;
import gjj.article_portal.ArticleByCategory;
import gjj.article_portal.GetLatestArticleRsp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ArticleListBuilderTest {

    @Test
    public void rowRules() {
        // The Article constructor order is id, title, summary, thumbnail, page url and create
        // time, matching the fields compared below.
        Article a1 = new Article(11, "First", "One.", "http://h/1.png", "http://h/1.html", 100);
        Article a2 = new Article(12, "Second", "Two.", "http://h/2.png", "http://h/2.html", 200);
        // Rows 0 to 3 are category 1 (title, two articles, more), row 4 is the empty category 2,
        // rows 5 to 7 are category 9, and rows 8 and 9 are the bottom, so row 7 is the unknown
        // category's more row.
        List<HomePageData> rows = build(new GetLatestArticleRsp(Arrays.asList(
                new ArticleByCategory(1, "Strategy", Arrays.asList(a1, a2)),
                new ArticleByCategory(2, "Manual", Collections.<Article>emptyList()),
                new ArticleByCategory(9, "Unknown", Collections.singletonList(a1)))));

        // title, articles and "more" per category with articles; only a title for an empty one;
        // two bottom rows close the list
        assertEquals(Arrays.asList(1, 2, 2, 3, 1, 1, 2, 3, 4, 4), types(rows));
        assertEquals("Strategy", rows.get(0).categoryName);
        assertEquals(1, rows.get(0).categoryId);
        HomePageData article = rows.get(1);
        assertEquals(Arrays.asList(11, "First", "One.", "http://h/1.png", "http://h/1.html", 100),
                Arrays.<Object>asList(article.articleId, article.title, article.summary, article.thumbImage,
                        article.reportUrl, article.createTime));
        // the "more" row's title and url come from arrays a and b at the category value
        assertEquals("More decoration strategies", rows.get(3).title);
        assertEquals("http://127.0.0.1:8089/categories/1.html", rows.get(3).reportUrl);
        // a category outside the three known ones gets a "more" row with neither
        assertNull(rows.get(7).title);
        assertNull(rows.get(7).reportUrl);

        // no categories or no body: an empty list, still posted, without bottom rows
        assertEquals(0, build(new GetLatestArticleRsp(Collections.<ArticleByCategory>emptyList())).size());
        assertEquals(0, build(null).size());
    }

    @SuppressWarnings("unchecked")
    private static List<HomePageData> build(GetLatestArticleRsp rsp) {
        final List<Runnable> posted = new ArrayList<>();
        // Overriding runOnUiThread keeps the task instead of posting it, so the rows can be read
        // synchronously; exactly one post is expected even for an empty result.
        HomePageFragment fragment = new HomePageFragment() {
            @Override
            public void runOnUiThread(Runnable task) {
                posted.add(task);
            }
        };
        Bundle bundle = new Bundle();
        // The builder reads the response under the key rsp.body; a null value covers the
        // missing-body case.
        bundle.putSerializable("rsp.body", rsp);
        new ArticleListBuilder(fragment, bundle, 0).run();
        assertEquals(1, posted.size());
        return ((ArticleListPoster) posted.get(0)).list;
    }

    private static List<Integer> types(List<HomePageData> rows) {
        List<Integer> types = new ArrayList<>();
        for (HomePageData row : rows) {
            types.add(row.type);
        }
        return types;
    }
}
