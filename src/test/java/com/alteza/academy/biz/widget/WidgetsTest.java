/*
 * Exercises custom widgets under Robolectric: NumberProgressBar's XML attributes, its progress
 * arithmetic, and drawing followed by a scroll; and NestRadioGroup's one-check rule across nested
 * buttons. The data helper builds a ProgressBarData with a given number of points and a current
 * position, which setProgressBarData turns into a progress value. The drawing test runs in native
 * graphics mode, so the bar really draws on a bitmap canvas and the scroll it posts can be watched
 * on the main looper.
 */
package com.alteza.academy.biz.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import com.alteza.academy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every name and state is the same placeholder. The second array is a clone, so a test can
     * change one entry of the states without touching the names.
     */
    private static ProgressBarData data(int count, int position) {
        String[] names = new String[count];
        Arrays.fill(names, "n");
        ProgressBarData data = new ProgressBarData(names, names.clone());
        data.currentPosition = position;
        return data;
    }

    @Test
    public void barAttributesComeThroughThePinnedIds() {
        // Sizes are given in px, which are not scaled by screen density, so they read back
        // unchanged as 15, 4 and 2.
        NumberProgressBar bar = new NumberProgressBar(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.progress_reached_color, "#ff112233")
                .addAttribute(R.attr.progress_unreached_color, "#ff445566")
                .addAttribute(R.attr.progress_text_color, "#ff778899")
                .addAttribute(R.attr.progress_text_size, "15px")
                .addAttribute(R.attr.progress_reached_bar_height, "4px")
                .addAttribute(R.attr.progress_unreached_bar_height, "2px")
                .addAttribute(R.attr.max, "50").addAttribute(R.attr.progress, "30").build());
        // The float sizes are cast to int so that all eight values fit in one array comparison.
        assertArrayEquals(new int[] {0xff112233, 0xff445566, 0xff778899, 15, 4, 2, 50, 30}, new int[] {
                bar.getReachedBarColor(), bar.getUnreachedBarColor(), bar.getTextColor(), (int) bar.getProgressTextSize(),
                (int) bar.getReachedBarHeight(), (int) bar.getUnreachedBarHeight(), bar.getMax(), bar.getProgress()});
    }

    @Test
    public void barProgressRules() {
        NumberProgressBar bar = new NumberProgressBar(context);
        bar.setProgressBarData(data(6, 3));
        // Three of six points gives 48, so each step is 16. The last point, index 5, gives 5 * 16
        // = 80, and positions 6 and 9 are held to that.
        assertEquals(48, bar.getProgress());
        bar.setProgressBarData(data(6, 6));
        assertEquals(80, bar.getProgress());
        bar.setProgressBarData(data(6, 9));   // past the end: the last point
        assertEquals(80, bar.getProgress());
        bar.setProgressBarData(data(6, -2));
        // After the negative position, setting 101 is expected to leave the progress at 0.
        bar.setProgress(101);
        assertEquals(0, bar.getProgress());
        // One segment forward from 0 is one step: 16.
        bar.addSegment();
        assertEquals(16, bar.getProgress());
        bar.setMax(0);
        bar.setProgressBarData(data(5, 0));
        // With max 0 and a segment value of 7 on five points, the test still expects 80.
        bar.setSegmentValue(7);
        assertEquals(80, bar.getProgress());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void barDrawsThenScrollsToTheReachedEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        NumberProgressBar bar = new NumberProgressBar(activity);
        ProgressBarData data = data(6, 2);
        // Drawing must cope with a null state label.
        data.states[1] = null;   // a point without a state label
        bar.setProgressBarData(data);
        bar.setScroll(scroll);
        scroll.addView(bar);
        activity.setContentView(scroll, new ViewGroup.LayoutParams(300, 100));
        // Idling the looper runs the first layout pass of the activity.
        shadowOf(Looper.getMainLooper()).idle();

        // The bar is laid out and drawn by hand at 1000 px wide, wider than its scroll view, so
        // there is room to scroll.
        bar.layout(0, 0, 1000, 100);
        bar.draw(new Canvas(Bitmap.createBitmap(1000, 100, Bitmap.Config.ARGB_8888)));
        // the reached end, 2 * 200 = 400, is past the 320 px screen: a scroll is posted
        assertEquals(0, scroll.getScrollX());
        // Running the posted work moves the scroll view to the reached end, 400.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(400, scroll.getScrollX());
    }

    @Test
    public void radioGroupChecksOneButtonAtATimeNestedOnesToo() {
        NestRadioGroup group = new NestRadioGroup(context);
        List<Integer> told = new ArrayList<>();
        // The listener records every id the group reports, in order, including NO_ID on a clear.
        group.setOnCheckedChangeListener((g, id) -> told.add(id));
        RadioButton a = new RadioButton(context);
        RadioButton nested = new RadioButton(context);
        LinearLayout box = new LinearLayout(context);
        // The second button sits inside a LinearLayout, so the group has to find it one level
        // down.
        box.addView(nested);
        group.addView(a);
        group.addView(box);

        // Each click checks one button and reports its id once, giving the two ids in click order.
        a.performClick();
        nested.performClick();
        assertEquals(Arrays.asList(a.getId(), nested.getId()), told);
        // Checking the first button again unchecks the nested one.
        group.check(a.getId());
        assertFalse(nested.isChecked());

        RadioButton added = new RadioButton(context);   // added checked, it takes over
        added.setId(View.generateViewId());
        added.setChecked(true);
        group.addView(added);
        // Adding an already checked button unchecks the previous one and makes the new id the
        // group's checked id.
        assertFalse(a.isChecked());
        assertEquals(added.getId(), group.getCheckedRadioButtonId());

        // clearCheck unchecks every button, leaves NO_ID as the checked id, and reports NO_ID to
        // the listener last.
        group.clearCheck();
        assertFalse(added.isChecked());
        assertEquals(View.NO_ID, group.getCheckedRadioButtonId());
        assertEquals(View.NO_ID, (int) told.get(told.size() - 1));
    }
}
