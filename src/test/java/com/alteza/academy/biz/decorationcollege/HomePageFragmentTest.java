/*
 * Drives the home page against the stub server. startHome waits for init, starts MainActivity and
 * returns the RecyclerView inside the home fragment's pull-to-refresh view. rows turns the
 * laid-out rows into kind-and-text strings, and startedUrl reads the report_url of the next
 * started activity. The test checks the rows built from the server's categories and that the rows
 * open the right pages.
 */
package com.alteza.academy.biz.decorationcollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alteza.academy.AppHost;
import com.alteza.academy.R;
import com.alteza.academy.biz.main.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home page against the stub server; the screen is tall enough to lay out every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class HomePageFragmentTest {

    // Two categories on the server: the strategy keeps articles 1 and 2, the manual has none
    // (3 to 6 move to the encyclopedia, which the server does not keep).
    @Rule
    public final AppHost host = new AppHost(
            "category.HOUSE_ENCYCLOPEDIA =",
            "article.3 = HOUSE_ENCYCLOPEDIA|1700200000|Ten days of tiling|Tiles.|/articles/3.html|/images/3.png",
            "article.4 = HOUSE_ENCYCLOPEDIA|1700300000|Checking the wiring|Wires.|/articles/4.html|/images/4.png",
            "article.5 = HOUSE_ENCYCLOPEDIA|1700050000|Ceramic or porcelain|Tiles.|/articles/5.html|/images/5.png",
            "article.6 = HOUSE_ENCYCLOPEDIA|1700150000|Paint that lasts|Paint.|/articles/6.html|/images/6.png");

    @Test
    public void listsTheServersArticlesAndOpensTheirPages() {
        RecyclerView list = startHome(host);
        MainActivity main = (MainActivity) list.getContext();
        // Seven rows: the strategy's title, two articles and its more row, the manual's title
        // alone, then two bottom rows. getChildCount counts only laid-out rows, hence the tall
        // screen.
        assertTrue(host.pumpUntil(() -> list.getChildCount() == 7, 10000));

        assertEquals(Arrays.asList("T Decoration strategy", "A Choosing a contractor", "A Plan the budget first",
                "M More decoration strategies", "T Material manual", "B", "B"), rows(list));

        // Article pages are served on the stub's HTTP port, not the main one.
        String pages = "http://127.0.0.1:" + host.server().getHttpPort() + "/articles/";
        // Row 1 opens article 2 and row 2 opens article 1, so the list order differs from the
        // article numbers.
        list.getChildAt(1).performClick();
        assertEquals(pages + "2.html", startedUrl(main));
        // In this row the click goes to the child R.id.ed rather than to the row itself.
        list.getChildAt(2).findViewById(R.id.ed).performClick();
        assertEquals(pages + "1.html", startedUrl(main));
        list.getChildAt(3).performClick();
        // The more row's url comes from the string array R.array.b, here at index 1.
        assertEquals(main.getResources().getStringArray(R.array.b)[1], startedUrl(main));
    }

    /** Starts the main screen and returns the home page's list. */
    static RecyclerView startHome(AppHost host) {
        assertTrue(host.pumpUntil(() -> host.app().isInitDone(), 10000));
        MainActivity main = host.startMain();
        // The fragment is found by a tag equal to its class name.
        View home = main.getSupportFragmentManager().findFragmentByTag(HomePageFragment.class.getName()).getView();
        return ((PullToRefreshRecyclerView) home.findViewById(R.id.cz)).getRefreshableView();
    }

    private static String startedUrl(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Pages receive their url as report_url inside the args bundle.
        return intent.getBundleExtra("args").getString("report_url");
    }

    /** Each laid-out row as its kind (Title, Article, More, Bottom) and its text. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Any view type other than title, content or more is reported as B.
            switch (list.getChildViewHolder(row).getItemViewType()) {
                case HomePageAdapter.TYPE_TITLE:
                    rows.add("T " + ((TextView) row.findViewById(R.id.ei)).getText());
                    break;
                case HomePageAdapter.TYPE_CONTENT:
                    rows.add("A " + ((TextView) row.findViewById(R.id.ee)).getText());
                    break;
                case HomePageAdapter.TYPE_MORE:
                    rows.add("M " + ((TextView) row.findViewById(R.id.eh)).getText());
                    break;
                default:
                    rows.add("B");
            }
        }
        return rows;
    }
}
