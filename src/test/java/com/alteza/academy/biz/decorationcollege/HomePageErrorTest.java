/*
 * Runs the home page with the stub server down. The load fails, the error view appears with a
 * toast, and the list's page turns invisible. After the server restarts, clicking the error view
 * reloads, hides it and fills the list.
 */
package com.alteza.academy.biz.decorationcollege;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alteza.academy.AppHost;
import com.alteza.academy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HomePageErrorTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void failedLoadShowsTheErrorAndARetryFillsTheList() throws IOException {
        host.stopServer();
        RecyclerView list = HomePageFragmentTest.startHome(host);
        View page = (View) list.getParent();
        // R.id.h is looked up from the page's parent, so it sits beside the list's page.
        View error = ((View) page.getParent()).findViewById(R.id.h);
        assertTrue(host.pumpUntil(() -> error.getVisibility() == View.VISIBLE, 10000));
        assertEquals(list.getContext().getString(R.string.d7), ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, page.getVisibility());

        // startServer pushes a configuration with the new port, so the retry reaches the restarted
        // server.
        host.startServer();
        error.performClick();
        assertTrue(host.pumpUntil(() -> list.getChildCount() > 0, 10000));
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, page.getVisibility());
    }
}
