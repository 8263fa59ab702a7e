package com.bravelin.classmates;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.viewwidget.pullrefresh.PullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in, waits, pumping the main looper, for the app's answers, and opens, reads and taps screens. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The stub server, started once and put back to its seed data. */
    public static StubServer server() {
        StubServer s = StubServer.start();
        s.reset();
        return s;
    }

    /**
     * Clicks a view bound with butterknife: its listener ignores taps until a posted runnable runs,
     * and a test that ended before that leaves the shared flag off in the sandbox, so it is reset.
     */
    public static void tap(android.view.View view) {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stub server with the user signed in, on the server and in the app, as a login leaves it. */
    public static StubServer signIn(String uid) {
        StubServer s = server();
        com.alibaba.fastjson.JSONObject user = s.find("users", "UID", uid);
        s.signIn(user);
        com.bravelin.classmates.user.CurrentUserManager.setCurrentUser(
                com.alibaba.fastjson.JSON.parseObject(user.toJSONString(), com.bravelin.classmates.user.UserInfo.class));
        // The ID-card photos' bucket paths, beside the head image's.
        String folder = user.getString("UPLOAD_HEADIMG_URL").substring(0, user.getString("UPLOAD_HEADIMG_URL").lastIndexOf('/'));
        com.bravelin.classmates.common.utils.Sharedprences.saveIdCardOneForAlipayOSSPath(RuntimeEnvironment.getApplication(), folder + "/idcardImg1.jpg");
        com.bravelin.classmates.common.utils.Sharedprences.saveIdCardTwoForAlipayOSSPath(RuntimeEnvironment.getApplication(), folder + "/idcardImg2.jpg");
        return s;
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits for the toast with the text. */
    public static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens the screen with the extras (name, value, ...) its callers in the program give. */
    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    /** Opens the screen with the intent another screen started. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The list inside the pull-to-refresh view. */
    public static ListView list(Activity activity, int id) {
        return ((PullToRefreshListView) activity.findViewById(id)).getRefreshableView();
    }

    /** Taps the row at the list position (header rows counted). */
    public static void tapRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** The pager's fragment of the class, once the pager has made it. */
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * Waits until the image view shows a picture of the colour (0xRRGGBB) at its centre, as the
     * solid placeholder images that the stub server serves are drawn (native graphics). The
     * clock moves on meanwhile: Picasso hands its results over in batches after a delay.
     */
    public static void showsPicture(android.widget.ImageView view, int rgb) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (!(view.getDrawable() instanceof android.graphics.drawable.BitmapDrawable)) {
                return false;
            }
            android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) view.getDrawable()).getBitmap();
            int pixel = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
            for (int shift = 0; shift <= 16; shift += 8) {
                if (Math.abs(((pixel >> shift) & 0xFF) - ((rgb >> shift) & 0xFF)) > 8) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The view under root showing exactly the text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
