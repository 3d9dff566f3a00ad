/*
 * Manual launcher run through Robolectric: an AppHost rule brings up the stub server, and the test
 * waits for the app's init, starts MainActivity, waits until the home list's adapter reports rows,
 * then prints the decor view's tree.
 */
package com.alteza.academy;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alteza.academy.biz.main.MainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The README's start command: the stub server and the app's main screen under Robolectric. It
 * prints the main screen's views once the home page has its rows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MainScreenLauncher {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void start() {
        host.pumpUntil(() -> host.app().isInitDone(), 10000);
        MainActivity main = host.startMain();
        // R.id.cz is a pull-to-refresh wrapper; the rows live in its inner RecyclerView.
        RecyclerView list = ((PullToRefreshRecyclerView) main.findViewById(R.id.cz)).getRefreshableView();
        // Waits up to 10 s; if the list is still empty, the tree is printed anyway.
        host.pumpUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        print(main.getWindow().getDecorView(), "");
    }

    /**
     * Depth first: a view that is not VISIBLE is skipped with its whole subtree. Each line shows
     * the class, the id's entry name (or the number when there is none) and any non-empty text,
     * with children indented two more spaces.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
