/*
 * The start command (README): starts the backend stand-in in-process, then the manifest's launcher
 * activity under Robolectric, following each screen the app starts and pumping the main looper
 * until the screens settle. Prints the shown screen's class and visible texts and writes a PNG of
 * it to target/start.png. Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 * Optional: -Dstart.signIn=MOBILE:PASSWORD starts as the app does after an earlier run that saw the
 * guide and signed in (the stored sign-in the welcome screen logs in with); -Dstart.seconds=N how
 * long to let the screens settle (default 8).
 */
package com.bravelin.classmates.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bravelin.classmates.common.cache.CacheManager;
import com.bravelin.classmates.common.cache.GlobalCache;
import com.bravelin.classmates.common.utils.SharedPreferencesUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Before the application starts, so its start-up version check reaches the server. */
    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String signIn = System.getProperty("start.signIn");
        if (signIn != null && signIn.contains(":")) {
            SharedPreferencesUtil.setParam("isFirstStart", false);
            GlobalCache cache = CacheManager.getGlobalCache();
            cache.putCache("isAutoLogin", true);
            cache.putCache("mobile", signIn.substring(0, signIn.indexOf(':')));
            cache.putCache("pwd", signIn.substring(signIn.indexOf(':') + 1));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
            ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
            launch.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
        }
        Activity shown = follow(launch, Long.getLong("start.seconds", 8) * 1000);
        System.out.println("SCREEN: " + shown.getClass().getName());
        List<String> texts = new ArrayList<>();
        collectTexts(shown.getWindow().getDecorView(), texts);
        System.out.println("TEXTS: " + texts);
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: target/start.png");
    }

    /** Launches the intent's activity and each one it starts in turn, until none follows. */
    static Activity follow(Intent intent, long settleMillis) throws Exception {
        Activity current = launch(intent);
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < settleMillis) {
            // The app's clock moves with the real one, so its delayed steps (splash waits) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = launch(next);
                quietSince = System.currentTimeMillis();
            } else {
                Thread.sleep(50);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("OPENS: " + type.getName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
