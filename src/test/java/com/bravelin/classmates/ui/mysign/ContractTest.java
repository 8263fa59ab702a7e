/*
 * Edits and then confirms one contract for sign-up UJ-a, created in state 0 on the StubServer. The
 * letter screen loads the contract asynchronously. Its edit entry opens the edit screen, where the
 * pay-unit dialog, the account dialog and the amount field are saved into the stored contract.
 * After a result is returned, the letter reloads its text. confirmWith then runs the
 * business-password dialog three times: a five-digit password is refused at once, a wrong
 * six-digit one is refused after a round trip, and the right one signs the contract.
 */
package com.bravelin.classmates.ui.mysign;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.contract;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.signUp;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.signedIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.R;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A contract waiting for the business: modified through the pay dialogs, then confirmed with the business's password. */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    /**
     * Each call opens the dialog again from the confirm button, so the password is typed into
     * whatever dialog businessDialog holds at that moment.
     */
    private static void confirmWith(MySignLetterActivity letter, String password) {
        letter.confirmButton.performClick();
        ((EditText) letter.businessDialog.findViewById(R.id.businessDialogEt)).setText(password);
        letter.businessDialog.findViewById(R.id.businessDialogOk).performClick();
    }

    @Test
    public void contractsModifyAndConfirm() {
        StubServer s = signedIn();
        signUp(s, "UJ-a", "1", "14");
        contract(s, "C-a", "UJ-a", "1", "B101", "0");
        // The tests after this read this same object without looking it up again, so it reflects
        // the server's later writes.
        JSONObject stored = s.find("contracts", "CID", "C-a");

        MySignLetterActivity letter = open(MySignLetterActivity.class, "UJID", "UJ-a");
        waitFor(() -> letter.signLetter != null);
        // In state 0 the button asks for the business confirmation and the entry offers editing.
        assertEquals("商家确认", letter.confirmButton.getText().toString());
        assertEquals("编辑", letter.editTextView.getText().toString());
        letter.editLayout.performClick();
        Intent next = shadowOf(letter).getNextStartedActivity();
        MySignLetterEditActivity edit = open(MySignLetterEditActivity.class, next);

        edit.findViewById(R.id.contract_save_choice_type_linear).performClick();
        // The day option maps to the per-day unit, stored as INCOMEUNIT 2. Account option 3 maps
        // to weekly pay, stored as PAYDAY 7.
        edit.timeDialog.findViewById(R.id.contractDialogLinDay).performClick();
        edit.findViewById(R.id.contract_save_account_type).performClick();
        edit.accountDialog.findViewById(R.id.contractAccount3).performClick();
        assertEquals("元/天", edit.incomeUnitTv.getText().toString());
        assertEquals("周结", edit.payDayTv.getText().toString());
        ((EditText) edit.findViewById(R.id.contract_save_money)).setText("150");
        edit.findViewById(R.id.contract_save_linear).performClick();
        waitFor(edit::isFinishing);
        assertEquals("150", stored.getString("INCOME"));
        assertEquals("2", stored.getString("INCOMEUNIT"));
        assertEquals("7", stored.getString("PAYDAY"));

        // The result code is 0 (RESULT_CANCELED), yet the letter still reloads, as the wait for
        // the new income text shows.
        shadowOf(letter).receiveResult(next, 0, null);
        waitFor(() -> "工资待遇：150元/天".equals(letter.incomeTv.getText().toString()));
        assertEquals("结算方式：周结", letter.payDayTv.getText().toString());

        confirmWith(letter, "12345");
        assertEquals("您输入的商家签约密码不正确", ShadowToast.getTextOfLatestToast());
        confirmWith(letter, "654321");
        // Six digits pass the length check. The server rejects the mismatch asynchronously, and
        // STATE stays 0.
        waitFor(() -> "商家签约密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", stored.getString("STATE"));
        confirmWith(letter, "123456");
        // The right password changes the button to signed and sets STATE to 1 on the server.
        waitFor(() -> "已签约".equals(letter.confirmButton.getText().toString()));
        assertEquals("1", stored.getString("STATE"));
    }
}
