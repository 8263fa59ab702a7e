package com.bravelin.classmates.ui.mywallet;

import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.takePhoto;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.text;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bravelin.classmates.R;
import com.bravelin.classmates.stubs.StubServer;
import com.minonex.util.MeMd5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlipayBindingTest {

    @Test
    public void bindAlipayWithIdentityThenRebindWithPursePassword() throws Exception {
        StubServer server = WalletTestSupport.signIn("1001");
        server.find("accounts", "UID", "1001").put("PASSWORD", MeMd5.MD5("123456"));

        ActivityIdentificationValidate bind = Robolectric.buildActivity(ActivityIdentificationValidate.class).setup().get();
        type(bind, R.id.acIdentificationNameEt, "lin@example.com");
        type(bind, R.id.acIdentificationTrueNameEt, "林同学");
        type(bind, R.id.acIdentificationNumberEt, "120101199805123026");
        takePhoto(bind, R.id.acIdentificationPicFront);
        takePhoto(bind, R.id.acIdentificationPicBack);
        bind.findViewById(R.id.acIdentificationMakeTrueLinear).performClick();
        waitFor(() -> "身份证号码不正确".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.acIdentificationNumberEt, "120101199805123025");
        bind.findViewById(R.id.acIdentificationMakeTrueLinear).performClick();
        waitFor(() -> bind.hintDialog != null && bind.hintDialog.isShowing());
        bind.hintDialog.findViewById(R.id.loginDialogOk).performClick();
        assertEquals(521, shadowOf(bind).getResultCode());
        assertEquals("1", server.find("users", "UID", "1001").getString("IDSTATE"));
        assertEquals("lin@example.com", server.find("accounts", "UID", "1001").getString("ALIPAY"));

        ActivityZhiFuBaoChange rebind = Robolectric.buildActivity(ActivityZhiFuBaoChange.class).setup().get();
        assertEquals("林同学", text(rebind, R.id.acZhifubaoChangeTv));
        type(rebind, R.id.acZhiFuBaoNameEt, "13800000001");
        type(rebind, R.id.acZhiFuBaoPuserNameEt, "654321");
        rebind.findViewById(R.id.acZhiFuBaoMakeTrueLinear).performClick();
        waitFor(() -> "钱包密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(rebind, R.id.acZhiFuBaoPuserNameEt, "123456");
        rebind.findViewById(R.id.acZhiFuBaoMakeTrueLinear).performClick();
        waitFor(rebind::isFinishing);
        assertEquals("13800000001", shadowOf(rebind).getResultIntent().getStringExtra("ALIPAY"));
        assertEquals("13800000001", server.find("accounts", "UID", "1001").getString("ALIPAY"));
    }
}
