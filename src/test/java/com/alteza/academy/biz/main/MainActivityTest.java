/*
 * Checks that MainActivity, started through AppHost once the app's init is done, is the instance
 * MainActivity.getInstance returns and builds both tab fragments, found by their class names as
 * tags. The home tab shows first with its R.id.cz view bound, the personal tab's name view holds
 * R.string.ce, and clicking tab_personal shows the personal fragment while hiding home.
 */
package com.alteza.academy.biz.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alteza.academy.AppHost;
import com.alteza.academy.R;
import com.alteza.academy.biz.decorationcollege.HomePageFragment;
import com.alteza.academy.biz.usercenter.PersonalCenterFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void startOpensBothTabsWithTheirViewsBound() {
        assertTrue(host.pumpUntil(() -> host.app().isInitDone(), 10000));
        MainActivity main = host.startMain();
        assertEquals(main, MainActivity.getInstance());

        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomePageFragment.class.getName());
        Fragment personal = main.getSupportFragmentManager().findFragmentByTag(PersonalCenterFragment.class.getName());
        assertNotNull(home.getView().findViewById(R.id.cz));
        assertTrue(home.isVisible());
        TextView name = personal.getView().findViewById(R.id.db);
        assertEquals(main.getString(R.string.ce), name.getText().toString());

        main.findViewById(R.id.tab_personal).performClick();
        // Lets the work the click started run before visibility is checked.
        host.pump();
        assertTrue(personal.isVisible());
        assertTrue(home.isHidden());
    }
}
