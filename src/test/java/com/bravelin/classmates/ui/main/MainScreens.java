package com.bravelin.classmates.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.R;
import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.user.CurrentUserManager;
import com.bravelin.classmates.user.UserInfo;

import java.util.function.Predicate;

/** What the main-screen tests share: a signed-in user, the shown tab, a list's rows, a view by its text. */
final class MainScreens {

    private MainScreens() {
    }

    /** User 1001 signed in, as the welcome screen leaves the app and the server, on the default city. */
    static void signIn(StubServer server) {
        CacheManager.getGlobalCache().remove("city");
        server.signIn(server.find("users", "UID", "1001"));
        CurrentUserManager.setCurrentUser(JSON.parseObject(server.sessionUser().toJSONString(), UserInfo.class));
    }

    /** How many stored jobs the predicate accepts. */
    static int jobs(StubServer server, Predicate<JSONObject> which) {
        return (int) server.table("jobs").stream().map(j -> (JSONObject) j).filter(which).count();
    }

    static Predicate<JSONObject> field(String name, String value) {
        return j -> value.equals(j.getString(name));
    }

    static Fragment shownTab(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
    }

    /** The rows a list shows, its header and footer views left out. */
    static int rows(ListView list) {
        shadowOf(Looper.getMainLooper()).idle();
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) adapter).getWrappedAdapter().getCount() : adapter.getCount();
    }

    /** A screen used by touch, as a phone's is (lists then keep no selected row). */
    static void touchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
    }

    /** A finger pulling the list down from its top and letting go. */
    static void pull(View list) {
        long now = SystemClock.uptimeMillis();
        float[] ys = {10, 40, 300};
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, ys[0], 0));
        for (float y : ys) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 20, ys[2], 0));
    }

    static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View withText(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())
                && v.isShown());
    }
}
