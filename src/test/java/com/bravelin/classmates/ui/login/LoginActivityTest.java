/*
 * Drives the password login screen through three attempts in order: an empty mobile number, a
 * wrong password and the right one. The first is refused on the spot with a toast. The second
 * needs the server's answer, and the third ends with the activity finishing, MainActivity started
 * and user 1001 made current.
 */
package com.bravelin.classmates.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.ui.main.MainActivity;
import com.bravelin.classmates.user.CurrentUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLogin() {
        TestSupport.server();
        // The type extra is set to launch, as when login opens at app start, and success then goes
        // on to MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity_.class).putExtra("type", "launch");
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class, intent).setup().get();
        EditText mobile = login.findViewById(R.id.login_edit_accmobile);
        EditText password = login.findViewById(R.id.login_edit_accpwd);

        mobile.setText("");
        login.findViewById(R.id.login_btn_login).performClick();
        // The toast is checked without waiting, so the empty number is rejected before any request
        // is made.
        assertEquals("手机号码为空或者错误", ShadowToast.getTextOfLatestToast());

        mobile.setText("13800000001");
        password.setText("wrongpass1");
        login.findViewById(R.id.login_btn_login).performClick();
        // The server's refusal arrives asynchronously, so the test polls for its toast rather than
        // asserting it at once.
        TestSupport.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login must leave no current user behind, or the later UID check would not prove
        // the right password worked.
        assertNull(CurrentUserManager.getCurrentUser());

        password.setText("abc12345");
        login.findViewById(R.id.login_btn_login).performClick();
        // The started activity is read only after finishing, because the start and the finish
        // follow the server's answer.
        TestSupport.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1001", CurrentUserManager.getCurrentUser().getUID());
    }
}
