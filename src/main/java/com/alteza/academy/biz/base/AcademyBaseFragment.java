/*
 * Extends the basic page with empty hooks for subclasses, each called at a fixed lifecycle point:
 * registerEvents at create, onPageResume and onPagePause around resume and pause, unregisterEvents
 * at destroy, and onVisibilityChanged on show and hide. Image loads registered through
 * addComponent are paused and resumed with the page and ended on destroy. Toasts use the
 * application context, so they still work after the page detaches. The loading dialog needs an
 * attached activity, and there is at most one at a time.
 */
package com.alteza.academy.biz.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alteza.academy.app.GjjApp;

import in.srain.cube.app.lifecycle.IComponentContainer;
import in.srain.cube.app.lifecycle.LifeCycleComponent;
import in.srain.cube.app.lifecycle.LifeCycleComponentManager;

/**
 * Base of the pages that load data: page hooks, one toast, one loading dialog. It is also the
 * lifecycle container of the images it shows, so their loads follow the page.
 */
public class AcademyBaseFragment extends AcademyBasicFragment implements IComponentContainer {

    /**
     * Bound to the main looper rather than to this page, so a posted task runs whether or not the
     * page is still alive.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected boolean dataLoaded;

    /**
     * Receives this page's image loads through addComponent; its callbacks mirror resume, pause
     * and destroy below.
     */
    private final LifeCycleComponentManager components = new LifeCycleComponentManager();

    private ProgressDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        components.onBecomesVisibleFromTotallyInvisible();
        onPageResume();
    }

    @Override
    public void onPause() {
        // Pause runs in the reverse order of resume: the page hook first, then the components.
        onPagePause();
        components.onBecomesTotallyInvisible();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Events are unregistered before the components are torn down, so no event reaches a
        // half-destroyed page.
        unregisterEvents();
        components.onDestroy();
        // Dismissed here so the dialog does not outlive its page.
        dismissLoadingDialog();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden is inverted. TopNavSubActivity.addPage hides the page below, which then gets
        // onVisibilityChanged(false), and popping the page above reverses the hide and gives true.
        onVisibilityChanged(!hidden);
    }

    @Override
    public void addComponent(LifeCycleComponent component) {
        components.addComponent(component);
    }

    /**
     * Loads the page's data; type is handed on by the caller (a refresh or a retry).
     */
    public void loadData(int type) {
    }

    public void onVisibilityChanged(boolean visibleToUser) {
    }

    protected void onPageResume() {
    }

    protected void onPagePause() {
    }

    protected void registerEvents() {
    }

    protected void unregisterEvents() {
    }

    public void requestUserInfo(int from) {
    }

    public void showToast(int resId) {
        showToast(GjjApp.getInstance().getString(resId));
    }

    public void showToast(String text) {
        Toast.makeText(GjjApp.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog(int messageResId, boolean cancelable) {
        // Without an activity there is no window to show a dialog in, so the call is dropped.
        if (getActivity() == null) {
            return;
        }
        // Keeps a single dialog: a second call replaces the first instead of stacking on it.
        dismissLoadingDialog();
        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage(getString(messageResId));
        loadingDialog.setCancelable(cancelable);
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so a later dismiss, such as the one in onDestroy, does nothing.
            loadingDialog = null;
        }
    }

    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * Posts to the main thread even after the page has left its activity; the task checks that.
     */
    public void runOnUiThread(Runnable task) {
        MAIN.post(task);
    }
}
