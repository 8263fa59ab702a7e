package com.bravelin.classmates;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bravelin.classmates.stubs.StubServer;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in and waits, pumping the main looper, for the app's answers. */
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
}
