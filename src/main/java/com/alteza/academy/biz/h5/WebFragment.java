/*
 * Shows a web page in a Browser with a progress bar, a tappable error tip and a free design entry.
 * createView binds the views, registers an event subscriber, attaches clients that receive this
 * fragment, reads the url and flags from the arguments, and sets the entry's visibility before
 * loading. Tapping the error tip reloads the stored url. Tapping the entry opens another
 * WebFragment on a fixed topic page. Back steps through the WebView's history first, and onDestroy
 * unregisters the subscriber and destroys the WebView.
 */
package com.alteza.academy.biz.h5;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alteza.academy.R;
import com.alteza.academy.app.GjjApp;
import com.alteza.academy.biz.base.AcademyBasicFragment;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.main.MainActivity;
import com.alteza.common.biz.widget.DrawableCenterTextView;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.lib.util.WebSettingsUtil;

public class WebFragment extends AcademyBasicFragment {

    @InjectView(R.id.b)
    Browser               mWebView;
    @InjectView(R.id.e8)
    DrawableCenterTextView mWebFreeDesignLayout;
    @InjectView(R.id.e7)
    ProgressBar           mProgressBar;
    String                url;
    /**
     * Reset to false here each time reload starts a load.
     */
    boolean               pageLoaded     = false;
    boolean               showTitle, hideProgress;
    @InjectView(R.id.h)
    TextView              mErrorTip;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.a8, container, false);
        // Binding has to come first, because the WebView and the free design view are used right
        // after it.
        ButterKnife.inject(this, rootView);
        // eventSubscriber is a field initializer, so it already exists here; onDestroy unregisters
        // the same object.
        EventBus.getInstance().register(eventSubscriber);
        WebFragmentChromeClient chromeClient = new WebFragmentChromeClient(this);
        WebFragmentViewClient webViewClient = new WebFragmentViewClient(this);
        mWebView.setClients(chromeClient, webViewClient);
        WebSettingsUtil.setup(mWebView.getSettings());

        // getArguments must be non-null. Missing boolean keys read as false and a missing url
        // reads as null.
        final Bundle args = getArguments();
        url = args.getString("report_url");
        showTitle = args.getBoolean("report_title");
        hideProgress = args.getBoolean("report_hide_progress");

        // toggleFreeDesign calls url.contains, so report_url must be present or this line throws
        // NullPointerException.
        toggleFreeDesign(url);
        mWebView.loadUrl(url);
        return super.createView(inflater, container, savedInstanceState);
    }


    /**
     * Only a MainActivity context receives the back-button visibility; any other context is
     * ignored.
     */
    public void notifyMainActivity(Context context, boolean backVisible) {
        if (context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) context;
            mainActivity.setBackVisible(backVisible);
        }
    }

    @OnClick(R.id.h)
    void reload() {
        // url is null before createView runs, and then a tap does nothing.
        if (url != null) {
            mErrorTip.setVisibility(View.GONE);
            mWebView.loadUrl(url);
            pageLoaded = false;
        }
    }
    @OnClick(R.id.e8)
    void onClickBook(){
        String topicUrl = "http://m.homedesign.example/topic/free?from=mobile";
        Bundle param = new Bundle();
        param.putString("back_title", GjjApp.getInstance().getResources().getString(R.string.bs));
        param.putInt("back_res", R.drawable.a);
        param.putBoolean("report_title", true);
        param.putString("top_title", GjjApp.getInstance().getResources().getString(R.string.d3));
        param.putString("report_url",topicUrl);
        PageNavigator.startSecondPage(getActivity(), WebFragment.class, param);
    }

    // 仅在 .html 页面上显示免费设计入口
    private void toggleFreeDesign(String url){
        // contains matches anywhere in the url, so "a.html?x=1" shows the entry while "a.htm"
        // hides it.
        if(url.contains(".html")){
            mWebFreeDesignLayout.setVisibility(View.VISIBLE);
        }else{
            mWebFreeDesignLayout.setVisibility(View.GONE);
        }
    }

    Object eventSubscriber = new WebFragmentEventSubscriber(this);

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(eventSubscriber);
        // mWebView is still null if createView never ran, so it is destroyed only when it was
        // bound.
        if (mWebView != null) {
            mWebView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean onBackPressed(boolean overlayActionBar) {
        // Back first steps through the WebView's own history; only when there is none does the
        // press go to the base fragment.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        } else {
            return super.onBackPressed(overlayActionBar);
        }
    }

    @Override
    public void scrollToTop() {
        mWebView.scrollTo(0, 0);
    }
}
