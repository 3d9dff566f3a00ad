/*
 * Tests WebFragment inside the top-nav containers. openPage starts a page through PageNavigator
 * with the url in report_url, checks that the intent targets TopNavSubActivity, and builds it;
 * page returns the fragment in R.id.content. The tests drive the WebView's client, the title bar,
 * back handling, the event bus and the JavaScript prompt bridge, reading results from the WebView
 * shadow and the started intents.
 */
package com.alteza.academy.biz.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alteza.academy.R;
import com.alteza.academy.biz.base.PageNavigator;
import com.alteza.academy.biz.base.SecondTopNavSubActivity;
import com.alteza.academy.biz.base.TopNavSubActivity;
import com.alteza.academy.biz.event.EventOfWebFragmentBack;
import com.alteza.common.lib.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    /**
     * Article url shared with PullRefreshWebFragmentTest.
     */
    static final String URL = "http://m.decor.example/article/7.html";

    /**
     * Clicks go through butterknife's debouncing listener, which takes further clicks (in any view)
     * only once the main looper has run.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> container, Intent intent) {
        // setup() takes the activity through create, start and resume, so the fragment and its
        // WebView exist on return.
        return Robolectric.buildActivity(container, intent).setup().get();
    }

    static TopNavSubActivity openPage(Class<?> page, String url) {
        Bundle args = new Bundle();
        args.putString("report_url", url);
        // The back and title texts are Back and Article; with the empty last text, the first test
        // finds the right title view gone.
        PageNavigator.startPage(null, page, args, "Back", "Article", "");
        Intent intent = nextStarted();
        assertEquals(TopNavSubActivity.class.getName(), intent.getComponent().getClassName());
        return open(TopNavSubActivity.class, intent);
    }

    static WebFragment page(TopNavSubActivity activity) {
        return (WebFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void startPageShowsTheUrlUnderTheTitles() {
        TopNavSubActivity activity = openPage(WebFragment.class, URL);
        assertEquals(URL, shadowOf(page(activity).mWebView).getLastLoadedUrl());
        assertEquals("Article", ((TextView) activity.findViewById(R.id.top_title_tv)).getText().toString());
        assertEquals("Back", ((TextView) activity.findViewById(R.id.top_back_tv)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.top_right_tv).getVisibility());
    }

    @Test
    public void errorTipReloads() {
        WebFragment page = page(openPage(WebFragment.class, URL));
        Browser webView = page.mWebView;
        // The client callbacks are called by hand in the order a failed load would bring them:
        // start, error -2, finish.
        WebFragmentViewClient client = (WebFragmentViewClient) shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, URL, null);
        client.onReceivedError(webView, -2, "host lookup", URL);
        client.onPageFinished(webView, URL);
        assertEquals(View.VISIBLE, page.mErrorTip.getVisibility());
        // pageLoaded stays false after a failed load.
        assertFalse(page.pageLoaded);

        // Loading about:blank first makes the tip's reload show as a new last-loaded url.
        webView.loadUrl("about:blank");
        click(page.mErrorTip);
        assertEquals(View.GONE, page.mErrorTip.getVisibility());
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void freeDesignEntryOpensTheTopicInTheSecondContainer() {
        WebFragment page = page(openPage(WebFragment.class, URL));
        // The free-design entry shows on the article page but not on the topic page it opens.
        assertEquals(View.VISIBLE, page.mWebFreeDesignLayout.getVisibility());
        click(page.mWebFreeDesignLayout);

        Intent intent = nextStarted();
        assertEquals(SecondTopNavSubActivity.class.getName(), intent.getComponent().getClassName());
        SecondTopNavSubActivity second = open(SecondTopNavSubActivity.class, intent);
        WebFragment topic = page(second);
        assertEquals("http://m.homedesign.example/topic/free?from=mobile", shadowOf(topic.mWebView).getLastLoadedUrl());
        assertEquals(View.GONE, topic.mWebFreeDesignLayout.getVisibility());
        // The topic container's title is the string R.string.d3.
        assertEquals(second.getString(R.string.d3), ((TextView) second.findViewById(R.id.top_title_tv)).getText().toString());

        // the article page keeps its own url
        click(page.mErrorTip);
        assertEquals(URL, shadowOf(page.mWebView).getLastLoadedUrl());
    }

    @Test
    public void backWalksTheHistoryThenCloses() {
        TopNavSubActivity activity = openPage(WebFragment.class, "http://m.decor.example/a");
        Browser webView = page(activity).mWebView;
        // With history, the back button goes back once and keeps the activity; without history,
        // back finishes the activity.
        shadowOf(webView).setCanGoBack(true);
        click(activity.findViewById(R.id.top_back_tv));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backEventWalksThePageBack() {
        Browser webView = page(openPage(WebFragment.class, URL)).mWebView;
        shadowOf(webView).setCanGoBack(true);
        EventBus.getInstance().post(new EventOfWebFragmentBack());
        // Idling lets the main looper deliver the event to the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void telLinkDials() {
        Browser webView = page(openPage(WebFragment.class, URL)).mWebView;
        // True means the client handled the tel url itself, starting a dial intent with the same
        // data.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:4008001234"));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void promptCallsAreAnsweredThroughTheBridge() {
        Browser webView = page(openPage(WebFragment.class, URL)).mWebView;
        // The prompt text is JSON with method, params and callbackId. The answer comes back at
        // once, while the load and the callback script run only after the looper idles.
        String answer = JsPromptHandler.handle(webView,
                "{\"method\":\"loadUrl\",\"params\":{\"url\":\"http://m.decor.example/b\"},\"callbackId\":\"3\"}");
        assertEquals("ok", answer);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://m.decor.example/b", shadowOf(webView).getLastLoadedUrl());
        // The callback script is the prefix followed by the quoted id, the quoted result and a
        // closing parenthesis.
        assertEquals(JsBridgeConstants.jsCallbackPrefix + "\"3\",\"ok\")", shadowOf(webView).getLastEvaluatedJavascript());

        // An unknown method answers null and, after idling, evaluates an error event script.
        assertEquals(null, JsPromptHandler.handle(webView, "{\"method\":\"nothing\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().startsWith(JsBridgeConstants.jsEventPrefix + "error'"));
    }
}
