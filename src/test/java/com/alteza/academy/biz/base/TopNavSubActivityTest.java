/*
 * Tests TopNavSubActivity's page stack. PageNavigator calls record an activity start on the
 * application, and nextStarted takes that intent. The test feeds each intent to the same activity
 * through newIntent, so each start adds or pops a page, and the title view shows the top page.
 */
package com.alteza.academy.biz.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TopNavSubActivityTest {

    public static class PageA extends AcademyBasicFragment {
    }

    public static class PageB extends AcademyBasicFragment {
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The first argument is null; the start is read back from the application's shadow.
     */
    static Intent add(Class<?> page, String title) {
        PageNavigator.startPage(null, page, null, "Back", title, "");
        return nextStarted();
    }

    static String title(TopNavSubActivity activity) {
        return activity.titleView.getText().toString();
    }

    @Test
    public void pagesArePoppedByClassAndByCount() {
        ActivityController<TopNavSubActivity> controller =
                Robolectric.buildActivity(TopNavSubActivity.class, add(PageA.class, "A1")).setup();
        TopNavSubActivity activity = controller.get();
        // Stack after these starts, bottom to top: A1, B, A2, B2.
        controller.newIntent(add(PageB.class, "B"));
        controller.newIntent(add(PageA.class, "A2"));
        controller.newIntent(add(PageB.class, "B2"));
        assertEquals("B2", title(activity));

        // Down to the last PageA, kept; then that one too.
        PageNavigator.popPage(null, PageA.class, false);
        controller.newIntent(nextStarted());
        assertEquals("A2", title(activity));
        PageNavigator.popPage(null, PageA.class, true);
        controller.newIntent(nextStarted());
        assertEquals("B", title(activity));

        // back() pops one page without an intent; A1 is then the last page, so the activity stays
        // open.
        activity.back();
        assertEquals("A1", title(activity));
        assertFalse(activity.isFinishing());

        // Popping one page when only A1 is left finishes the activity.
        PageNavigator.popPages(null, 1);
        controller.newIntent(nextStarted());
        assertTrue(activity.isFinishing());
    }
}
