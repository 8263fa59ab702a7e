/*
 * Sets, changes and resets the purse password of user 1001 through the wallet screens. After each
 * step it checks that the server account stores the MD5 of the new password. pursePassState on the
 * wallet screen reads "0" before a password exists and "1" after. It decides whether the set
 * button opens first-time setup or the menu for changing the password or reporting it lost. Each
 * wrong input (a wrong code, a wrong old password, missing ID photos) is tried first for its
 * toast, and the right input follows on the same screen.
 */
package com.bravelin.classmates.ui.mywallet;

import static com.bravelin.classmates.TestSupport.toast;
import static com.bravelin.classmates.TestSupport.type;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.idCardUploaded;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.next;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.smsCode;
import static com.bravelin.classmates.ui.mywallet.WalletTestSupport.takePhoto;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.bravelin.classmates.R;
import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;
import com.minonex.util.MeMd5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PursePassTest {

    /**
     * PASSWORD holds the hash of the purse password, not the typed digits.
     */
    private static String stored(StubServer server) {
        return server.find("accounts", "UID", "1001").getString("PASSWORD");
    }

    @Test
    public void pursePasswordSetChangeAndLost() throws Exception {
        StubServer server = TestSupport.signIn("1001");

        // set, with the code sent to the mobile
        ActivityController<MyWalletActivity> wallet = Robolectric.buildActivity(MyWalletActivity.class).setup();
        // The state loads asynchronously, and "0" selects the first-time setup screen.
        waitFor(() -> "0".equals(wallet.get().pursePassState));
        wallet.get().findViewById(R.id.my_wallet_set).performClick();
        ActivitySetPursePass set = next(wallet.get(), ActivitySetPursePass.class);
        set.findViewById(R.id.acPuserGetMessageBtn).performClick();
        // Read after the send tap, because the server records a code only once it has been sent.
        String code = smsCode(server, "1001");
        type(set, R.id.acPuserNewPassEt, "111111");
        type(set, R.id.acPuserMakeTruePassEt, "111111");
        // Makes sure the typed code is wrong: if the real one is 000000, 000001 is typed,
        // otherwise 000000.
        type(set, R.id.acPuserMessageEt, code.equals("000000") ? "000001" : "000000");
        set.findViewById(R.id.acPuserNextLinear).performClick();
        toast("验证码错误");
        type(set, R.id.acPuserMessageEt, code);
        set.findViewById(R.id.acPuserNextLinear).performClick();
        waitFor(set::isFinishing);
        // The server holds MD5("111111"), so the typed password is hashed before it is stored.
        assertEquals(MeMd5.MD5("111111"), stored(server));

        // change: the old password is checked
        wallet.pause().resume();
        waitFor(() -> "1".equals(wallet.get().pursePassState));
        wallet.get().findViewById(R.id.my_wallet_set).performClick();
        PursePassSetActivity menu = next(wallet.get(), PursePassSetActivity.class);
        menu.findViewById(R.id.acPursePassChangeRelative).performClick();
        ActivityPursePassChage change = next(menu, ActivityPursePassChage.class);
        type(change, R.id.acPuserOldPassEt, "999999");
        type(change, R.id.acPuserNewPassEt, "222222");
        type(change, R.id.acPuserMakeTrueNewPassEt, "222222");
        change.findViewById(R.id.acPuserPassMakeChangeLinear).performClick();
        toast("钱包密码错误");
        type(change, R.id.acPuserOldPassEt, "111111");
        change.findViewById(R.id.acPuserPassMakeChangeLinear).performClick();
        waitFor(change::isFinishing);
        assertEquals(MeMd5.MD5("222222"), stored(server));

        // lost: photos of both sides of the ID card and a new code; the screen is re-created between the photos
        menu.findViewById(R.id.acPursePassLostRelative).performClick();
        // The controller is kept so the lost screen can be recreated between the two photos.
        ActivityController<ActivityLostPursePass> lostScreen =
                Robolectric.buildActivity(ActivityLostPursePass.class, shadowOf(menu).getNextStartedActivity()).setup();
        ActivityLostPursePass lost = lostScreen.get();
        lost.findViewById(R.id.acLostPursePassCodeBtn).performClick();
        String lostCode = smsCode(server, "1001");
        type(lost, R.id.acLostPursePassNewEt, "333333");
        type(lost, R.id.acLostPursePassMakeTrueNewEt, "333333");
        type(lost, R.id.acLostPursePassCodeEt, lostCode);
        lost.findViewById(R.id.acLostPursePassMakeTrueLinear).performClick();
        toast("请上传身份证正反面照片");
        takePhoto(lost, R.id.acLostPursePassPicFront);
        // recreate() destroys and rebuilds the activity. The final submit succeeds with only the
        // back photo taken after this, so the front photo outlives recreation.
        lost = lostScreen.recreate().get();
        takePhoto(lost, R.id.acLostPursePassPicBack);
        // The server must know both photos are uploaded before the final submit.
        idCardUploaded(server, "1001");
        lost.findViewById(R.id.acLostPursePassMakeTrueLinear).performClick();
        waitFor(lost::isFinishing);
        assertEquals(MeMd5.MD5("333333"), stored(server));
    }
}
