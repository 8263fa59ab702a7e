/*
 * Opens each web screen with TestSupport.open and drives its WebView through the Robolectric
 * shadow: the URL last loaded, the clients the screen installed, the back key and the JavaScript
 * interface. Links, errors and titles are handed straight to the installed clients instead of
 * being loaded, so each check reads what the screen itself does with them. Bridge methods that a
 * page calls go through fromPage.
 */
package com.bravelin.classmates.ui.webview;

import static com.bravelin.classmates.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.ui.entity.IdentificationMenu;
import com.bravelin.classmates.ui.job.JobDetailActivity_;
import com.bravelin.classmates.ui.mywallet.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The web screens load the page they are given, follow its links and commands, and go back through it. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Runs the call on a new thread and waits for it to end. An exception thrown there goes to the
     * handler and fails the test through assertNull; without the handler it would be lost with the
     * thread. Idling the main looper afterwards runs whatever the call posted, such as a dialog or
     * a toast.
     */
    private static void fromPage(Runnable call) throws InterruptedException {
        // One-element array so the lambda can store the failure; join makes that store visible
        // before it is read.
        Throwable[] failure = new Throwable[1];
        Thread bridge = new Thread(call);
        bridge.setUncaughtExceptionHandler((thread, e) -> failure[0] = e);
        bridge.start();
        bridge.join();
        assertNull(failure[0]);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void simplePageLoadsFollowsLinksAndGoesBack() {
        // Only the stub server is needed here; no user is signed in.
        TestSupport.server();
        String page = AppConfig.buildUrl("/h5/page?name=about");
        SimpleWebActivity_ web = open(SimpleWebActivity_.class, new Intent().putExtra("url", page));
        WebView view = web.findViewById(R.id.base_webview);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        String link = AppConfig.buildUrl("/h5/page?name=activity");
        // true means the screen handled the link itself, here by loading it into the same view.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
        assertEquals(link, shadowOf(view).getLastLoadedUrl());
        // The page title reported by the chrome client replaces the screen's title text.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "周末活动");
        assertEquals("周末活动", web.titleView.getText().toString());

        // The shadow's history is set by hand; with it, the back key goes back in the page instead
        // of closing the screen.
        shadowOf(view).setCanGoBack(true);
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // The back image closes the screen even while the page has history.
        web.findViewById(R.id.base_imgview_white_back).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void pushPageOpensTheJobItLinks() {
        TestSupport.server();
        String page = AppConfig.buildUrl("/h5/page?name=activity");
        EveryPushWebActivity_ web = open(EveryPushWebActivity_.class, new Intent().putExtra("url", page));
        WebView view = web.findViewById(R.id.base_webview);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());

        // A link without a job id opens nothing.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "app:JOBDETAILALL?JID=");
        assertNull(shadowOf(web).getNextStartedActivity());
        // A job link with an id opens the job detail screen with that id as "jobid".
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "app:JOBDETAILALL?JID=1");
        Intent job = shadowOf(web).getNextStartedActivity();
        assertEquals(JobDetailActivity_.class.getName(), job.getComponent().getClassName());
        assertEquals("1", job.getStringExtra("jobid"));
        // With no history set on this shadow, the back key finishes the screen.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void activityPageCommands() {
        TestSupport.signIn("1002");
        Intent intent = new Intent().putExtra("ACTIVITYID", "7").putExtra("MEINTENT", "me");
        GrabActivitiesWebActivity web = open(GrabActivitiesWebActivity.class, intent);
        WebView view = web.findViewById(R.id.acGobActivitysWebView);
        // The loaded URL is built from the ACTIVITYID extra and the signed-in user's id.
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/activity/activity_open_tel?activityId=7&userId=1002"));
        // A page that fails to load ends the loading dialog with a message.
        assertTrue(web.mLoading.isShowing());
        // The error code -2 is passed with the failing URL; idling then runs anything the handler
        // posted before the checks.
        shadowOf(view).getWebViewClient().onReceivedError(view, -2, "offline", shadowOf(view).getLastLoadedUrl());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(web.mLoading.isShowing());
        assertEquals("网络连接失败 ，请连接网络。", ShadowToast.getTextOfLatestToast());

        // A goAccount link opens the wallet screen.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://page/goAccount");
        assertEquals(MyWalletActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // A second screen opened without MEINTENT, which a seeMore link ends with result code 444.
        GrabActivitiesWebActivity more = open(GrabActivitiesWebActivity.class, new Intent().putExtra("ACTIVITYID", "7"));
        WebView moreView = more.findViewById(R.id.acGobActivitysWebView);
        shadowOf(moreView).getWebViewClient().shouldOverrideUrlLoading(moreView, "http://page/seeMore/");
        assertEquals(444, shadowOf(more).getResultCode());
        assertTrue(more.isFinishing());
    }

    @Test
    public void identificationPageAsksForAPictureFirst() throws Exception {
        TestSupport.signIn("1002");
        IdentificationMenu menu = new IdentificationMenu();
        menu.setID_ID("1");
        menu.setID_TITLE("学生证认证");
        menu.setID_STATE("3");
        menu.setID_URL(AppConfig.buildUrl("/h5/page?name=about"));
        IdentificationWebActivity web = open(IdentificationWebActivity.class, new Intent().putExtra("authEntity", menu));
        WebView view = web.findViewById(R.id.webview);
        assertEquals(menu.getID_URL(), shadowOf(view).getLastLoadedUrl());
        // The activity itself is registered as the page's JavaScript interface under the name
        // AndroidWebView.
        assertEquals(web, shadowOf(view).getJavascriptInterface("AndroidWebView"));
        // A link off the page's host opens in the browser, away from the bridge.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://www.example.com/help");
        // The current page stays loaded, and the link leaves as a started intent whose data is
        // that URL.
        assertEquals(menu.getID_URL(), shadowOf(view).getLastLoadedUrl());
        assertEquals("https://www.example.com/help", shadowOf(web).getNextStartedActivity().getDataString());

        // The page calls the bridge on a thread of its own.
        fromPage(web::openCamera);
        // openCamera, called from the page's thread, ends with a dialog shown on the main thread.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        fromPage(() -> web.setRemarkText("学生证正面"));
        // Setting the remark before any picture is added is refused with this toast.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
    }
}
