/*
 * Checks the resume age editor for user 1002: it shows the AGE extra, rejects 130 with an error on
 * the field, and for 23 saves to the stub server, finishes with RESULT_OK and hands the new age
 * back in the result intent.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bravelin.classmates.R;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ResumeAgeTest {

    @Test
    public void ageOver129IsRefusedAndAValidAgeIsSavedAndHandedBack() {
        StubServer server = TestSupport.signIn("1002");
        Intent intent = new Intent().putExtra("AGE", "20");
        FragmentResumeAge screen = Robolectric.buildActivity(FragmentResumeAge.class, intent).setup().get();
        EditText age = screen.findViewById(R.id.age_et);
        assertEquals("20", age.getText().toString());

        age.setText("130");
        screen.findViewById(R.id.age_save_btn).performClick();
        // The refusal shows as the EditText error; String.valueOf turns a missing error into
        // "null", so the check fails instead of throwing.
        assertEquals("年龄不合法", String.valueOf(age.getError()));

        age.setText("23");
        screen.findViewById(R.id.age_save_btn).performClick();
        // The save goes through the stub server, so finishing is polled.
        waitFor(screen::isFinishing);
        assertEquals("23", server.find("users", "UID", "1002").getString("AGE"));
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("23", shadow.getResultIntent().getStringExtra("AGE"));
        // User 1001's AGE stays null, so the save changed only the signed-in user's row.
        assertNull(server.find("users", "UID", "1001").getString("AGE"));
    }
}
