package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import static com.bravelin.classmates.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.view.OldTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Test
    public void withdrawRefusesWrongPasswordThenMovesMoneyOut() {
        StubServer server = OldTestSupport.signIn("1003");
        ActivityWithdraw screen = Robolectric.buildActivity(ActivityWithdraw.class).setup().get();
        TextView account = screen.findViewById(R.id.acWithdrawNameTv);
        waitFor(() -> "wang@example.com".equals(account.getText().toString()));
        assertEquals("128.50", ((TextView) screen.findViewById(R.id.acWithdrawMoneyTv)).getText().toString());

        ((TextView) screen.findViewById(R.id.acWithdrawTrueMoneyEt)).setText("20");
        ((TextView) screen.findViewById(R.id.acWithdrawWalletPassEt)).setText("654321");
        screen.findViewById(R.id.acWithdrawGetMoneyLinear).performClick();
        waitFor(() -> screen.hintDialog != null);
        assertEquals("钱包密码错误", ((TextView) screen.hintDialog.findViewById(R.id.dialogHintMessageTv)).getText().toString());
        screen.hintDialog.findViewById(R.id.loginDialog).performClick();
        assertEquals("128.50", server.find("accounts", "UID", "1003").getString("ACCOUNT_CURRENT"));

        ((TextView) screen.findViewById(R.id.acWithdrawWalletPassEt)).setText("123456");
        screen.findViewById(R.id.acWithdrawGetMoneyLinear).performClick();
        waitFor(() -> screen.hintDialog != null && "提现申请已受理".equals(
                ((TextView) screen.hintDialog.findViewById(R.id.dialogHintMessageTv)).getText().toString()));
        assertEquals("108.50", server.find("accounts", "UID", "1003").getString("ACCOUNT_CURRENT"));
        assertEquals("108.50", ((TextView) screen.findViewById(R.id.acWithdrawMoneyTv)).getText().toString());
    }
}
