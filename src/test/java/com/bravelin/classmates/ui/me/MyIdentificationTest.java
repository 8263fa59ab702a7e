/*
 * Checks user 1002's identification menu. It has three rows whose state labels come from the
 * server; clicking an accepted row only toasts, and clicking a failed row opens a web page for
 * resubmission. The web page loads the identification H5 URL, pushes the last photo's bucket URL
 * into the page once progress reaches 100, and submits once a remark is set. Pausing and resuming
 * the menu through its controller makes it reload, after which the failed row reads as in progress
 * and the server record has `ID_STATE` 2.
 */
package com.bravelin.classmates.ui.me;

import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.webview.IdentificationWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyIdentificationTest {

    /**
     * Inflates a fresh row from the adapter and reads its state label, so the text reflects the
     * adapter's current data and not a view already on screen.
     */
    private static String state(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.menu_state)).getText().toString();
    }

    @Test
    public void identificationMenuAndSubmit() {
        StubServer server = TestSupport.signIn("1002");
        ActivityController<MyIdentificationActivity> controller = Robolectric.buildActivity(MyIdentificationActivity.class).setup();
        MyIdentificationActivity menu = controller.get();
        ListView list = menu.findViewById(R.id.list_menu);
        // The adapter only fills once the server answers, so the test waits for all three records.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("未认证", state(list, 0));
        assertEquals("已认证", state(list, 1));
        assertEquals("认证失败", state(list, 2));

        // Row 1 is already accepted, so no page opens; only a toast appears.
        list.performItemClick(null, 1, 1);
        assertEquals("你已认证健康证认证", ShadowToast.getTextOfLatestToast());

        // A failed one is sent again from its page, which hands over the remark.
        list.performItemClick(null, 2, 2);
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(IdentificationWebActivity.class.getName(), page.getComponent().getClassName());
        IdentificationWebActivity web = Robolectric.buildActivity(IdentificationWebActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals(StubServer.url("/h5/page?name=identification"), shadowOf(view).getLastLoadedUrl());
        // Once the page has loaded it shows the photo sent last, from the cloud bucket.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals("javascript:changeIMG('" + StubServer.url("/oss/label/1002/3.jpg") + "')", shadowOf(view).getLastLoadedUrl());
        web.setRemarkText("已重新拍摄");
        waitFor(() -> "已提交认证".equals(ShadowToast.getTextOfLatestToast()));

        // Pause then resume is what triggers the menu's refresh. The state is read through
        // `state()` so that the refreshed adapter data is seen.
        controller.pause().resume();
        waitFor(() -> "认证中".equals(state(list, 2)));
        // The server record for identification 3 must now be in state 2, matching the row's new
        // label.
        assertEquals("2", server.find("userIdentifications", "ID_ID", "3").getString("ID_STATE"));
    }
}
