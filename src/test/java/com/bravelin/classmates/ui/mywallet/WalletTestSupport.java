package com.bravelin.classmates.ui.mywallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;

import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

import org.robolectric.Robolectric;

import java.io.FileOutputStream;
import java.io.OutputStream;

/** The signed-in state a login leaves behind, and the screen steps the wallet tests share. */
final class WalletTestSupport {

    private WalletTestSupport() {
    }

    static String balance(StubServer server, String uid) {
        return server.find("accounts", "UID", uid).getString("ACCOUNT_CURRENT");
    }

    /** The rows a list shows, its refresh header and loading footer left out. */
    static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The shown view of a list's row. */
    static View row(ListView list, int index) {
        return list.getChildAt(list.getHeaderViewsCount() + index - list.getFirstVisiblePosition());
    }

    /** The code the server last sent to the user's mobile. */
    static String smsCode(StubServer server, String uid) {
        String tel = server.find("users", "UID", uid).getString("TEL");
        TestSupport.waitFor(() -> server.find("validatecodes", "TEL", tel) != null);
        return server.find("validatecodes", "TEL", tel).getString("CODE");
    }

    /** Taps the photo view and answers the camera it starts with a picture at the asked path. */
    static void takePhoto(Activity activity, int photoView) throws Exception {
        activity.findViewById(photoView).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream file = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Waits until both ID-card photos of the user are in the cloud bucket. */
    static void idCardUploaded(StubServer server, String uid) {
        TestSupport.waitFor(() -> server.file("/oss/avatar/" + uid + "/idcardImg1.jpg") != null
                && server.file("/oss/avatar/" + uid + "/idcardImg2.jpg") != null);
    }

    /** Opens the screen the activity started last, with the intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
