/*
 * Redeems exchange codes for user 1001 against the StubServer. An unknown code and an already-used
 * code each bring their own toast and leave the result block hidden. A valid code shows title,
 * amount and type and credits the balance. Sending that same code again is refused as used, and
 * the balance is unchanged.
 */
package com.bravelin.classmates.ui.mywallet;

import static com.bravelin.classmates.TestSupport.text;
import static com.bravelin.classmates.TestSupport.type;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.balance;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExchangeCodeTest {

    @Test
    public void exchangeCodeCreditsOnceAndRefusesUnknownOrUsed() {
        StubServer server = TestSupport.signIn("1001");
        ActivityExchangeCode screen = Robolectric.buildActivity(ActivityExchangeCode.class).setup().get();
        // The same button is tapped for every attempt, and the field is retyped before each one
        // except the last.
        View exchange = screen.findViewById(R.id.acExchangeCodeLinear);

        type(screen, R.id.acExchangeCodeEt, "NOSUCH");
        exchange.performClick();
        waitFor(() -> "兑换码不存在".equals(ShadowToast.getTextOfLatestToast()));
        type(screen, R.id.acExchangeCodeEt, "USED2016");
        exchange.performClick();
        waitFor(() -> "兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // After both failures the result block is still GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.acCodeGetMessageLinear).getVisibility());

        type(screen, R.id.acExchangeCodeEt, "CASH2017");
        exchange.performClick();
        waitFor(() -> screen.findViewById(R.id.acCodeGetMessageLinear).getVisibility() == View.VISIBLE);
        assertEquals("新人现金奖励", text(screen, R.id.acCodeTitleTv));
        assertEquals("10元", text(screen, R.id.acCodeMoneyTv));
        assertEquals("代金券", text(screen, R.id.acCodeTypeTv));
        // balance reads the account on the server, which now shows the credited total.
        assertEquals("45.50", balance(server, "1001"));

        // The field still holds the valid code, so this tap sends it again and the server now
        // reports it as used.
        exchange.performClick();
        waitFor(() -> "兑换码已被使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("45.50", balance(server, "1001"));
    }
}
