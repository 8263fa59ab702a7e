/*
 * Stores an update message and the server's download URL as the version check would, then starts
 * MainActivity, which shows the update offer. Accepting it downloads the file, hands it to the
 * installer in an ACTION_VIEW intent with the package archive type, and leaves the progress text
 * at 100/100. The downloaded bytes must equal the file the server serves at
 * /download/classmates.apk.
 */
package com.bravelin.classmates.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

/** The update offer the version check stored: 是 downloads the release's file and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Test
    public void acceptedUpdateIsDownloadedAndInstalled() throws Exception {
        StubServer server = TestSupport.server();
        SharedPreferencesUtil.setParam("update_msg", "修复已知问题");
        // The URL is taken from the server's version data, so the download is served by the
        // StubServer.
        SharedPreferencesUtil.setParam("update_url", server.data().getJSONObject("version").getString("DOWNLOAD_URL"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The offer must already be showing once setup is done, because the stored update values
        // are set before the activity is built.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // peek leaves the intent queued, and the wait holds until the next start is the
        // ACTION_VIEW, since the download ends asynchronously.
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null
                && Intent.ACTION_VIEW.equals(shadowOf(main).peekNextStartedActivity().getAction()));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer's data URI points at the saved file, which is read back from disk and
        // compared byte for byte with the served file.
        assertArrayEquals(server.file("/download/classmates.apk"), Files.readAllBytes(new File(install.getData().getPath()).toPath()));
        assertEquals("100/100", main.statusView.getText().toString());
    }
}
