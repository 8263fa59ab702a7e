/*
 * Walks the credit-score flow for user 1003. With no open id stored, the credit screen asks for
 * authorisation in a dialog. The auth form is filled and submitted, and the test fetches the web
 * page opened next, then hands its first link to the WebView client as if tapped. That stores an
 * open id, and resuming the credit screen shows score 712. Each screen is taken from the one
 * before only after it has finished or started its successor.
 */
package com.bravelin.classmates.ui.mywallet;

import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.type;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.next;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.WebView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.common.utils.Sharedprences;
import com.bravelin.classmates.ui.webview.SimpleWebActivity_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class SesameCreditTest {

    @Test
    public void sesameCreditAuthorisationThenScore() throws Exception {
        TestSupport.signIn("1003");
        // setup runs create, start and resume, so the authorisation dialog already exists when the
        // next line reads it.
        ActivityController<MySesameCreditActivity> credit = Robolectric.buildActivity(MySesameCreditActivity.class).setup();

        // no open id yet: the screen asks for authorisation
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog has its own layout, so its OK button is looked up in the dialog's window.
        ask.getWindow().findViewById(R.id.btn_ok).performClick();
        SesameCreditAuthActivity auth = next(credit.get(), SesameCreditAuthActivity.class);
        type(auth, R.id.zm_auth_edit_zhifubao, "wang@example.com");
        type(auth, R.id.zm_auth_edit_name, "王同学");
        type(auth, R.id.zm_auth_edit_idcard, "120104199708231517");
        auth.findViewById(R.id.zm_auth_btn_startauth).performClick();
        // The auth screen finishes once the server accepts the form; only then has it started the
        // web page screen read below.
        waitFor(auth::isFinishing);
        SimpleWebActivity_ page = next(auth, SimpleWebActivity_.class);

        // the credit service's page: the WebView can't render here, so the test reads it and taps its link
        WebView web = page.findViewById(R.id.base_webview);
        String html;
        // getLastLoadedUrl is the address the screen passed to the WebView, fetched here with a
        // plain URL stream since no page is rendered.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Takes the first double-quoted href in the page; the assertion fails if the page has
        // none.
        Matcher agree = Pattern.compile("href=\"([^\"]+)\"").matcher(html);
        assertTrue(agree.find());
        // Calling the client's shouldOverrideUrlLoading directly gives the app the same callback a
        // real tap on the link would, and the app answers by storing the open id and finishing.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, agree.group(1));
        waitFor(page::isFinishing);
        assertTrue(Sharedprences.getOpenId(page).length() > 0);

        // Pausing and resuming makes the credit screen load again, now with the open id, so it
        // asks for the score instead of authorisation.
        credit.pause().resume();
        waitFor(() -> "712".equals(text(credit.get(), R.id.myzm_integral)));
    }
}
