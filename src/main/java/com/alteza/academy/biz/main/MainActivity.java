/*
 * Hosts two fragments in one container. Both are added once, and switching tabs shows one and
 * hides the other instead of replacing it. A back press goes first to the visible
 * AcademyBasicFragment that will handle it. Visibility and destroy changes are passed on to the
 * lifecycle components registered through addComponent. The activity keeps a static reference to
 * itself and is on the EventBus from onCreate to onDestroy. Through the bus it records the upgrade
 * flag and posts the web-back and unread-count events.
 */
package com.alteza.academy.biz.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.AcademyBasicFragment;
import com.alteza.academy.biz.decorationcollege.HomePageFragment;
import com.alteza.academy.biz.event.EventOfUnreadDesignPhotoCount;
import com.alteza.academy.biz.event.EventOfWebFragmentBack;
import com.alteza.academy.biz.usercenter.PersonalCenterFragment;
import com.alteza.academy.biz.widget.NestRadioGroup;
import com.alteza.academy.biz.widget.OnCheckedChangeListener;
import com.alteza.common.event.EventOfCheckUpgrade;
import com.alteza.common.lib.event.EventBus;

import in.srain.cube.app.lifecycle.IComponentContainer;
import in.srain.cube.app.lifecycle.LifeCycleComponent;
import in.srain.cube.app.lifecycle.LifeCycleComponentManager;

/**
 * The main screen: two tabs, the decoration-college home page and the personal center. It is the
 * lifecycle container of the images its pages' lists show.
 */
public class MainActivity extends FragmentActivity implements OnCheckedChangeListener, IComponentContainer {

    /**
     * The most recently created activity. onDestroy clears it only while it still points at the
     * activity being destroyed, so an older activity's destroy never nulls a newer one.
     */
    private static MainActivity instance;

    /**
     * Holds the value of the last EventOfCheckUpgrade received; false until one arrives.
     */
    private boolean upgradeAvailable;

    /**
     * Design photos not yet looked at; no page of this app receives design photos, so it stays 0.
     */
    private int unreadDesignPhotoCount;

    private View backView;

    /**
     * Holds the components added through addComponent. They are told when the activity becomes
     * visible, when it becomes totally invisible, and when it is destroyed.
     */
    private final LifeCycleComponentManager components = new LifeCycleComponentManager();

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_main);
        backView = findViewById(R.id.main_back);
        // Shown while a web page on this screen has history: a tap takes the page one step back.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getInstance().post(new EventOfWebFragmentBack());
            }
        });

        FragmentManager manager = getSupportFragmentManager();
        // Runs only on a fresh start. After a recreation the fragment manager restores both
        // fragments itself, and adding them again would put duplicates in the container.
        if (manager.findFragmentById(R.id.main_content) == null) {
            Fragment personal = new PersonalCenterFragment();
            // The personal center reads and writes its arguments (new_version).
            personal.setArguments(new Bundle());
            // The class names are the tags that onCheckedChanged finds the fragments by. The
            // personal center is added hidden, so the home page is what shows first.
            manager.beginTransaction()
                    .add(R.id.main_content, new HomePageFragment(), HomePageFragment.class.getName())
                    .add(R.id.main_content, personal, PersonalCenterFragment.class.getName())
                    .hide(personal)
                    .commit();
        }
        ((NestRadioGroup) findViewById(R.id.main_tabs)).setOnCheckedChangeListener(this);
        EventBus.getInstance().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called after super.onResume, so components hear of visibility once the activity itself
        // is resumed.
        components.onBecomesVisibleFromTotallyInvisible();
    }

    @Override
    protected void onPause() {
        // Components are told before super.onPause, while the activity is still in its resumed
        // state.
        components.onBecomesTotallyInvisible();
        super.onPause();
    }

    @Override
    public void addComponent(LifeCycleComponent component) {
        components.addComponent(component);
    }

    @Override
    protected void onDestroy() {
        components.onDestroy();
        EventBus.getInstance().unregister(this);
        // Guards against a newer MainActivity having already replaced instance.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment home = manager.findFragmentByTag(HomePageFragment.class.getName());
        Fragment personal = manager.findFragmentByTag(PersonalCenterFragment.class.getName());
        // Only tab_home selects the home page; any other checked id, NO_ID included, shows the
        // personal center and hides home.
        boolean showHome = checkedId == R.id.tab_home;
        manager.beginTransaction()
                .show(showHome ? home : personal)
                .hide(showHome ? personal : home)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Asks each visible AcademyBasicFragment in the manager's order. The first that returns
        // true consumes the press. The activity's default back handling runs only when none does.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment instanceof AcademyBasicFragment
                    && ((AcademyBasicFragment) fragment).onBackPressed(false)) {
                return;
            }
        }
        super.onBackPressed();
    }

    /**
     * The EventBus calls this on the main thread for each posted EventOfCheckUpgrade; the latest
     * event's value wins.
     */
    public void onEventMainThread(EventOfCheckUpgrade event) {
        upgradeAvailable = event.hasNewVersion;
    }

    public boolean isUpgradeAvailable() {
        return upgradeAvailable;
    }

    /**
     * Posts the unread design photo count, for the personal center's badge.
     */
    public void requestUnreadCount() {
        EventOfUnreadDesignPhotoCount event = new EventOfUnreadDesignPhotoCount();
        event.count = unreadDesignPhotoCount;
        EventBus.getInstance().post(event);
    }

    public void setBackVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so the back view takes no room while hidden.
        backView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
