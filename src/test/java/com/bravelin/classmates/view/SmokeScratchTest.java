package com.bravelin.classmates.view;

import static com.bravelin.classmates.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmokeScratchTest {
    @Test
    @SuppressWarnings("unchecked")
    public void startAll() throws Exception {
        OldTestSupport.signIn("1003");
        List<String> names = Files.readAllLines(Paths.get("/work/h/old/screens.txt"));
        StringBuilder report = new StringBuilder();
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.bravelin.classmates." + n);
                Intent i = new Intent().putExtra("JID", "1").putExtra("UJID", "UJ1-1003").putExtra("BID", "B101").putExtra("JOID", "JO1").putExtra("COUPONID", "C1").putExtra("ISNOTCOUPON", "0").putExtra("SHOWWEB", "127.0.0.1:18080/index/view").putExtra("AGE", "20");
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                long end = System.currentTimeMillis() + 1500;
                while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
                report.append("OK   ").append(n).append('\n');
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                report.append("FAIL ").append(n).append(" ").append(r).append(" @ ").append(r.getStackTrace().length > 0 ? r.getStackTrace()[0] : "").append('\n');
            }
        }
        Files.write(Paths.get("/work/h/old/smoke.txt"), report.toString().getBytes());
    }
}
