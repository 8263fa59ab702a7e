/*
 * Drives the crop screen with a 300 by 200 JPEG written to the app's files folder, presses save
 * and expects RESULT_OK with a "PATH" extra naming a non-empty JPEG whose width equals its height.
 * It then opens the screen on a path that was never written and expects a toast and the screen
 * finishing. The "PATH" extra is used for the input picture and for the result alike.
 */
package com.bravelin.classmates.common.photoutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.bravelin.classmates.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Cropping a chosen picture writes the square middle of it to a new file; a missing file is refused. */
@RunWith(RobolectricTestRunner.class)
public class CropPicTest {

    @Test
    public void cropAPicture() throws Exception {
        // Set before the screen is built, so any storage check it makes at start-up already sees
        // the storage as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File chosen = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chosen.jpg");
        try (FileOutputStream out = new FileOutputStream(chosen)) {
            // A wider-than-tall source, so a square output shows that cropping happened; cutting
            // to the shorter side would give 200 by 200, though the test checks only that width
            // equals height.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CropPicActivity crop = Robolectric.buildActivity(CropPicActivity.class,
                new Intent().putExtra("PATH", chosen.getPath())).setup().get();
        // The result is read right after the click, with no looper idling, so saving has to finish
        // inside the click.
        crop.findViewById(R.id.crop_save_btn).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        File cropped = new File(shadowOf(crop).getResultIntent().getStringExtra("PATH"));
        assertTrue(cropped.getName().endsWith(".jpg") && cropped.length() > 0);
        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile reads only the header and fills outWidth and
        // outHeight; no bitmap is returned.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cropped.getPath(), size);
        assertEquals(size.outWidth, size.outHeight);

        // gone.jpg sits beside the chosen picture but is never created.
        CropPicActivity missing = Robolectric.buildActivity(CropPicActivity.class,
                new Intent().putExtra("PATH", new File(chosen.getParent(), "gone.jpg").getPath())).setup().get();
        // Read without idling the looper, so the toast must be shown during setup itself.
        assertEquals("没有找到图片", ShadowToast.getTextOfLatestToast());
        assertTrue(missing.isFinishing());
    }
}
