/*
 * Checks several screens in the me section, plus two flows backed by the server.
 * `plainScreensOpen` builds each listed activity without signing in and only checks that a decor
 * view exists. `walletSetPasswordScreens` moves from wallet settings to its change-password and
 * forgot-password screens, checking local validation, a server refusal and a code request.
 * `exchangeCodeGoesToServer` checks that an empty code is refused on the field and that a filled
 * one marks the server's cdkey row as used by the signed-in UID.
 */
package com.bravelin.classmates.ui.me;

import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherMeScreensTest {

    @Test
    public void plainScreensOpen() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(ActivityMeIndexIntegralStore.class,
                ActivityMePrivilegeTicketHead.class, ActivityMePrivilegeTicketDetail.class,
                ActivityMePrivilegeTicketOutDate.class, ActivityMeMoneyDetail.class, ActivityMeWithdrawDeposit.class,
                ActivityMeZhifubaoAccount.class, ActivityMeZhifubaoAccountTwo.class, ResumeJobCategoryActivity.class)) {
            // Getting through setup without throwing is the main check; the assertion only
            // confirms that a window was made.
            assertNotNull(Robolectric.buildActivity(screen).setup().get().getWindow().getDecorView());
        }
    }

    @Test
    public void walletSetPasswordScreens() {
        StubServer server = TestSupport.signIn("1002");
        ActivityMeWalletSet walletSet = Robolectric.buildActivity(ActivityMeWalletSet.class).setup().get();

        walletSet.findViewById(R.id.me_updateMoneyPwd).performClick();
        // Each child screen is built from the intent the wallet screen started, so it gets that
        // screen's extras.
        ActivityMeUpdatePwd update = Robolectric.buildActivity(ActivityMeUpdatePwd.class,
                shadowOf(walletSet).getNextStartedActivity()).setup().get();
        ((EditText) update.findViewById(R.id.me_updatePwd_oldPwd)).setText("111111");
        EditText newPwd = update.findViewById(R.id.me_updatePwd_newPwd);
        newPwd.setText("1234");
        ((EditText) update.findViewById(R.id.me_updatePwd_verifyNewPwd)).setText("1234");
        update.findViewById(R.id.me_updatePwd_btnVerify).performClick();
        // Four digits fail the six-digit rule, which is shown as a field error on the new-password
        // box.
        assertEquals("密码必须为六位数字", newPwd.getError().toString());
        // The wallet's server sets a password only with a code sent to the phone, which this
        // screen does not ask for: the server's refusal is shown.
        newPwd.setText("123456");
        ((EditText) update.findViewById(R.id.me_updatePwd_verifyNewPwd)).setText("123456");
        update.findViewById(R.id.me_updatePwd_btnVerify).performClick();
        // Six digits pass the local rule, so the request goes out and the screen shows the
        // server's answer as a toast.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        walletSet.findViewById(R.id.me_forgetMoneyPwd).performClick();
        Intent forgetIntent = shadowOf(walletSet).getNextStartedActivity();
        ActivityMeForgetPwd forget = Robolectric.buildActivity(ActivityMeForgetPwd.class, forgetIntent).setup().get();
        forget.findViewById(R.id.me_forgetMoneyPwd_gainCDkey).performClick();
        waitFor(() -> "验证码信息已发送至你的手机".equals(ShadowToast.getTextOfLatestToast()));
        // Once a code is sent, the get-code button is disabled, and the server's `validatecodes`
        // table holds a code for user 1002's phone.
        assertFalse(forget.gainCdkeyView.isEnabled());
        assertNotNull(server.find("validatecodes", "TEL", "13800000002").getString("CODE"));
    }

    @Test
    public void exchangeCodeGoesToServer() {
        StubServer server = TestSupport.signIn("1002");
        ActivityMeCDkeyCodeExchange exchange = Robolectric.buildActivity(ActivityMeCDkeyCodeExchange.class).setup().get();
        EditText code = exchange.findViewById(R.id.me_CDkeyCodeExchange_code);
        exchange.findViewById(R.id.me_CDkeyCodeExchange_exchange).performClick();
        // An empty code gets a field error. Only the error is checked for that case, not the
        // server.
        assertNotNull(code.getError());
        code.setText("CASH2017");
        exchange.findViewById(R.id.me_CDkeyCodeExchange_exchange).performClick();
        // The filled code is sent, and the server marks that cdkey row as used by UID 1002.
        waitFor(() -> "1002".equals(server.find("cdkeys", "EXCHANGE_CODE", "CASH2017").getString("USED_BY")));
    }
}
