/*
 * Exercises withdrawal from the wallet for user 1003, whose balance starts at 128.50. An amount
 * over the cap is refused on the field itself. An amount over the balance and a wrong purse
 * password are refused by the server with toasts, and the balance stays the same. A valid 20
 * lowers it to 108.50, which the wallet shows after resuming.
 */
package com.bravelin.classmates.ui.mywallet;

import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.type;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.balance;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * Fills amount and purse password, then taps the withdraw button; every attempt below goes
     * through it.
     */
    private static void withdraw(WithdrawActivity screen, String money, String password) {
        type(screen, R.id.acWithdrawTrueMoneyEt, money);
        type(screen, R.id.acWithdrawWalletPassEt, password);
        screen.findViewById(R.id.acWithdrawGetMoneyLinear).performClick();
    }

    @Test
    public void withdrawChecksBalanceAndPursePasswordAndLowersTheBalance() {
        StubServer server = TestSupport.signIn("1003");
        ActivityController<MyWalletActivity> wallet = Robolectric.buildActivity(MyWalletActivity.class).setup();
        waitFor(() -> "128.50".equals(text(wallet.get(), R.id.my_wallet_account)));
        wallet.get().findViewById(R.id.my_wallet_withdraw_deposit).performClick();
        WithdrawActivity screen = next(wallet.get(), WithdrawActivity.class);
        waitFor(() -> "128.50".equals(text(screen, R.id.acWithdrawMoneyTv)));
        assertEquals("wang@example.com", text(screen, R.id.acWithdrawNameTv));

        // 99999999999 is over the 1000 cap, so the screen sets an error on the amount field rather
        // than calling the server.
        withdraw(screen, "99999999999", "123456");
        assertEquals("提现金额不能大于1000", ((TextView) screen.findViewById(R.id.acWithdrawTrueMoneyEt)).getError().toString());
        // 200 passes the cap of 1000 but exceeds the 128.50 balance, so the refusal comes back
        // from the server as a toast.
        withdraw(screen, "200", "123456");
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // 20 is within both limits, so only the wrong password (654321, where 123456 succeeds
        // below) can refuse it.
        withdraw(screen, "20", "654321");
        waitFor(() -> "钱包密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // None of the three refused attempts has touched the balance.
        assertEquals("128.50", balance(server, "1003"));

        withdraw(screen, "20", "123456");
        waitFor(() -> screen.hintDialog != null && screen.hintDialog.isShowing());
        // The dialog reports 19 arriving for 20 asked, while the balance falls by the full 20:
        // 128.50 - 20 = 108.50.
        assertTrue(((TextView) screen.hintDialog.findViewById(R.id.dialogHintMessageTv)).getText().toString().contains("到账金额19元"));
        assertEquals("108.50", balance(server, "1003"));
        // Closing the dialog finishes the withdraw screen.
        screen.hintDialog.findViewById(R.id.loginDialogOk).performClick();
        assertTrue(screen.isFinishing());
        // Resuming the wallet makes it fetch the account again.
        wallet.pause().resume();
        waitFor(() -> "108.50".equals(text(wallet.get(), R.id.my_wallet_account)));
    }
}
