/*
 * Shows a web page in a Browser inside a pull-to-refresh layout, with a progress bar and a
 * tappable error tip. createView inflates and binds the views, registers an event subscriber,
 * attaches chrome and view clients that receive this fragment, and loads the url from the
 * arguments. Pulling down, tapping the error tip and pressing back all act on that stored url and
 * the WebView's history. onDestroy unregisters the subscriber and destroys the WebView.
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
import com.alteza.academy.biz.base.AcademyBasicFragment;
import com.alteza.academy.biz.main.MainActivity;
import com.alteza.academy.biz.widget.OnRefreshListener;
import com.alteza.academy.biz.widget.SwipeRefreshLayout;
import com.alteza.common.lib.event.EventBus;
import com.alteza.common.lib.util.WebSettingsUtil;

public class PullRefreshWebFragment extends AcademyBasicFragment implements OnRefreshListener {

    @InjectView(R.id.b)
    Browser mWebView;
    @InjectView(R.id.e7)
    ProgressBar mProgressBar;
    @InjectView(R.id.e9)
    SwipeRefreshLayout mSwipeLayout;
    /**
     * Read from the report_url argument in createView and reused by reload and onRefresh.
     */
    String url;
    /**
     * Reset to false here each time a load starts.
     */
    boolean pageLoaded           = false;
    boolean showTitle, hideProgress;
    @InjectView(R.id.h)
    TextView mErrorTip;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.a9, container, false);
        // Binding has to come first, because the swipe layout and WebView fields below are null
        // until inject runs.
        ButterKnife.inject(this, rootView);
        // eventSubscriber is a field initializer, so it already exists when it is registered here;
        // onDestroy unregisters the same object.
        EventBus.getInstance().register(eventSubscriber);
        PullRefreshChromeClient chromeClient = new PullRefreshChromeClient(this);
        PullRefreshWebViewClient webViewClient = new PullRefreshWebViewClient(this);

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(R.color.v, R.color.w, R.color.x, R.color.y);

        // The clients are attached before the first loadUrl, so callbacks for that load reach
        // them.
        mWebView.setClients(chromeClient, webViewClient);
        WebSettingsUtil.setup(mWebView.getSettings());

        // getArguments must be non-null or the next lines throw. Missing boolean keys read as
        // false and a missing url reads as null.
        final Bundle args = getArguments();
        showTitle = args.getBoolean("report_title");
        hideProgress = args.getBoolean("report_hide_progress");
        url = args.getString("report_url");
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
        // url is null before createView runs or when report_url was absent, and then a tap does
        // nothing.
        if (url != null) {
            mErrorTip.setVisibility(View.GONE);
            mWebView.loadUrl(url);
            pageLoaded = false;
        }
    }

    Object eventSubscriber = new PullRefreshEventSubscriber(this);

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
    public void onRefresh() {
        mWebView.loadUrl(url);
        pageLoaded = false;
        mProgressBar.setVisibility(View.VISIBLE);
        mErrorTip.setVisibility(View.GONE);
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
