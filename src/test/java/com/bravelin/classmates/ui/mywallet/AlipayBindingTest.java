/*
 * Binds a payout account from the withdraw screen for user 1001, who has no purse password yet.
 * The first tap on the account row leads to setting a purse password with the code the server
 * texted. It then goes to a certification choice and to the identity screen. That screen refuses a
 * bad ID number, then binds the account and returns result 521. Resuming the withdraw screen shows
 * the bound account. A second tap opens the rebind screen, which checks the purse password. Its
 * result is handed straight to the withdraw screen.
 */
package com.bravelin.classmates.ui.mywallet;

import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.type;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.idCardUploaded;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.next;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.smsCode;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Each screen is built from what the one before it started, so the taps must run in this order.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindingTest {

    @Test
    public void bindAlipayWithCodeAndIdentityThenRebind() throws Exception {
        StubServer server = TestSupport.signIn("1001");
        ActivityController<WithdrawActivity> withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup();
        // Waiting for the unbound prompt shows that the account lookup has finished.
        waitFor(() -> "您还未绑定支付宝账号，点击绑定".equals(text(withdraw.get(), R.id.acWithdrawNameTv)));

        // no purse password yet: set one with the code sent to the mobile
        withdraw.get().findViewById(R.id.acWithZhiFuLinear).performClick();
        ActivityPursePass pass = next(withdraw.get(), ActivityPursePass.class);
        pass.findViewById(R.id.acPuserGetMessageBtn).performClick();
        type(pass, R.id.acPuserNewPassEt, "123456");
        type(pass, R.id.acPuserMakeTruePassEt, "123456");
        // The code is read after the get-code tap, because the server records it only once it has
        // been sent.
        type(pass, R.id.acPuserMessageEt, smsCode(server, "1001"));
        pass.findViewById(R.id.acPuserNextLinear).performClick();
        waitFor(pass::isFinishing);

        // then the identity check, which binds the account
        SesameCreditCertifiActivity ways = next(pass, SesameCreditCertifiActivity.class);
        ways.findViewById(R.id.tc_certification_ll).performClick();
        ActivityIdentificationValidate bind = next(ways, ActivityIdentificationValidate.class);
        type(bind, R.id.acIdentificationNameEt, "lin@example.com");
        type(bind, R.id.acIdentificationTrueNameEt, "林同学");
        type(bind, R.id.acIdentificationNumberEt, "120101199805123026");
        takePhoto(bind, R.id.acIdentificationPicFront);
        takePhoto(bind, R.id.acIdentificationPicBack);
        // The server must see both ID photos before the identity check is submitted.
        idCardUploaded(server, "1001");
        bind.findViewById(R.id.acIdentificationMakeTrueLinear).performClick();
        // The two ID numbers differ only in the last digit. The refusal arrives asynchronously as
        // a toast.
        waitFor(() -> "身份证号码不正确".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.acIdentificationNumberEt, "120101199805123025");
        bind.findViewById(R.id.acIdentificationMakeTrueLinear).performClick();
        waitFor(() -> bind.hintDialog != null && bind.hintDialog.isShowing());
        bind.hintDialog.findViewById(R.id.loginDialogOk).performClick();
        // Confirming the hint dialog sets result code 521. The rebind result below uses the same
        // code.
        assertEquals(521, shadowOf(bind).getResultCode());

        // Pausing and resuming makes the withdraw screen load the account again, now bound.
        withdraw.pause().resume();
        waitFor(() -> "lin@example.com".equals(text(withdraw.get(), R.id.acWithdrawNameTv)));

        // rebind: the purse password is checked
        withdraw.get().findViewById(R.id.acWithZhiFuLinear).performClick();
        // peek leaves the intent queued for next(). It is kept so the rebind result can be matched
        // to this request.
        Intent asked = shadowOf(withdraw.get()).peekNextStartedActivityForResult().intent;
        ActivityZhiFuBaoChange rebind = next(withdraw.get(), ActivityZhiFuBaoChange.class);
        // The rebind screen shows the real name entered at the identity step.
        assertEquals("林同学", text(rebind, R.id.acZhifubaoChangeTv));
        type(rebind, R.id.acZhiFuBaoNameEt, "13800000001");
        type(rebind, R.id.acZhiFuBaoPuserNameEt, "654321");
        rebind.findViewById(R.id.acZhiFuBaoMakeTrueLinear).performClick();
        waitFor(() -> "钱包密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(rebind, R.id.acZhiFuBaoPuserNameEt, "123456");
        rebind.findViewById(R.id.acZhiFuBaoMakeTrueLinear).performClick();
        waitFor(rebind::isFinishing);
        // The rebind result intent is handed over by hand. The new account appears with no reload,
        // and the server row already holds it.
        shadowOf(withdraw.get()).receiveResult(asked, 521, shadowOf(rebind).getResultIntent());
        assertEquals("13800000001", text(withdraw.get(), R.id.acWithdrawNameTv));
        assertEquals("13800000001", server.find("accounts", "UID", "1001").getString("ALIPAY"));
    }
}
