/*
 * Drives a fragment back stack from intent extras. handleIntent adds or pops pages, both on first
 * start and on every new intent, then closes the activity when the stack is empty. Every stack
 * change calls onBackStackChanged, which redraws the top bar from the new top page's arguments, so
 * the titles follow pushes, pops and back presses alike. The bar's clicks go to the top page: back
 * to AcademyBasicFragment.onBackPressed, the title to scrollToTop, and the right button to a page
 * that is a View.OnClickListener.
 */
package com.alteza.academy.biz.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.academy.R;

/**
 * The container of the pages PageNavigator opens: a stack of fragments under a top bar. Each page
 * is a back stack entry named by its class; the bar shows the titles held in the top page's
 * arguments (back_title, back_res, top_title, top_title_right_drawable, bottom_title,
 * top_right_title, top_right_deputy_title). Declared singleTop, so the intents PageNavigator
 * sends with CLEAR_TOP reach a running container through onNewIntent.
 */
public class TopNavSubActivity extends FragmentActivity implements FragmentManager.OnBackStackChangedListener {

    @InjectView(R.id.top_back_tv)
    TextView backView;
    @InjectView(R.id.top_title_tv)
    TextView titleView;
    @InjectView(R.id.bottom_title_tv)
    TextView bottomTitleView;
    @InjectView(R.id.top_right_rl)
    View     rightView;
    @InjectView(R.id.top_right_tv)
    TextView rightTitleView;
    @InjectView(R.id.top_right_deputy_tv)
    TextView rightDeputyTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_nav);
        ButterKnife.inject(this);
        // Registered before the first page is added, so that first add already updates the bar.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // A recreated container gets its pages back from the fragment manager.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        } else {
            // The restored pages come back without an add here, so the bar is drawn directly.
            showTitles();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the one that
        // started the activity.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // The add action wins when both flags are 1. With neither flag, the stack is left as is
        // and only the empty check runs.
        if (intent.getIntExtra("action_add_page", 0) == 1) {
            addPage(intent.getStringExtra("class_name"), intent.getBundleExtra("args"));
        } else if (intent.getIntExtra("action_pop_page", 0) == 1) {
            String className = intent.getStringExtra("class_name");
            if (className != null) {
                popPage(className, intent.getBooleanExtra("class_include", false));
            } else {
                // Without a class name, pop_page_count decides; a missing count pops one page.
                popPages(intent.getIntExtra("pop_page_count", 1));
            }
        }
        // Covers both a start intent that adds nothing and a pop that removed the last page.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }
    }

    /**
     * The page before is hidden, not destroyed, so it is shown again as it was when this one pops.
     */
    void addPage(String className, Bundle args) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment page = Fragment.instantiate(this, className, args);
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment top = topPage();
        if (top != null) {
            // Hiding instead of replacing keeps the lower page's view and state; popping this
            // entry reverses the hide.
            transaction.hide(top);
        }
        // The entry is named by className, which is how popPage finds it later.
        transaction.add(R.id.content, page).addToBackStack(className).commit();
        // Runs the add at once, so topPage and the stack count checked in handleIntent already see
        // the new page.
        manager.executePendingTransactions();
    }

    /**
     * Pops the pages above the last page of that class, and that page too when include is set.
     */
    void popPage(String className, boolean include) {
        // Immediate, so handleIntent's empty check right after sees the result. When no entry has
        // that name, nothing is popped.
        getSupportFragmentManager().popBackStackImmediate(className,
                include ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /**
     * Pops the given number of top pages; popping them all closes the container.
     */
    void popPages(int count) {
        FragmentManager manager = getSupportFragmentManager();
        int pages = manager.getBackStackEntryCount();
        // Popping the whole stack is done by closing the activity; a count of 0 or below does
        // nothing.
        if (count >= pages) {
            finish();
        } else if (count > 0) {
            // Pops inclusively from the count-th entry from the top. With 5 pages and count 2,
            // index 3 and everything above it go, leaving 3 pages.
            manager.popBackStackImmediate(manager.getBackStackEntryAt(pages - count).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    Fragment topPage() {
        // The fragment most recently added to the content view, which is the one not hidden.
        return getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Override
    public void onBackStackChanged() {
        showTitles();
    }

    private void showTitles() {
        Fragment top = topPage();
        // A page with no arguments uses an empty bundle. Its texts come out null and its drawable
        // ids 0, which clears the bar rather than keeping the previous page's titles.
        Bundle args = top == null || top.getArguments() == null ? Bundle.EMPTY : top.getArguments();
        backView.setText(args.getString("back_title"));
        backView.setCompoundDrawablesWithIntrinsicBounds(args.getInt("back_res"), 0, 0, 0);
        titleView.setText(args.getString("top_title"));
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, args.getInt("top_title_right_drawable"), 0);
        showText(bottomTitleView, args.getString("bottom_title"));
        showText(rightTitleView, args.getString("top_right_title"));
        showText(rightDeputyTitleView, args.getString("top_right_deputy_title"));
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        // Null or empty text hides the view, so unused bar slots take no space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * For a page that shows its own title (a web page's title).
     */
    public void setTopTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * The top page handles back first (a web page walks its history), then the page is popped; the
     * last page closes the container.
     */
    @OnClick(R.id.top_back_tv)
    public void back() {
        Fragment top = topPage();
        if (top instanceof AcademyBasicFragment && ((AcademyBasicFragment) top).onBackPressed(false)) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        // The last page is never popped, as that would leave an empty container; the activity
        // closes instead.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
        } else {
            finish();
        }
    }

    /**
     * A tap on the title scrolls the top page back to its top.
     */
    @OnClick(R.id.top_title_tv)
    public void titleBtnClick() {
        Fragment top = topPage();
        if (top instanceof AcademyBasicFragment) {
            ((AcademyBasicFragment) top).scrollToTop();
        }
    }

    /**
     * The right button is the top page's: a page that shows one implements View.OnClickListener.
     */
    @OnClick(R.id.top_right_rl)
    public void rightBtnClick() {
        Fragment top = topPage();
        if (top instanceof View.OnClickListener) {
            ((View.OnClickListener) top).onClick(rightView);
        }
    }
}
