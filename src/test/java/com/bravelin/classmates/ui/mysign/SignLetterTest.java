/*
 * Opens the letter for a signed contract (state 1) and checks its company, pay and signed label,
 * then follows its review entry to the remark screen. The remark screen shows the business name
 * and echoes the rating bar as a score label. It refuses to publish with empty text, and on the
 * second try it trims the text and stores a comment on the server. Reopening the letter afterwards
 * hides the entry because a comment now exists.
 */
package com.bravelin.classmates.ui.mysign;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.contract;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.signUp;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.R;
import com.bravelin.classmates.stubs.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A signed contract's letter offers the review; the remark screen refuses an empty remark and sends the scores. */
@RunWith(RobolectricTestRunner.class)
public class SignLetterTest {

    @Test
    public void signLetterAndRemarkEdit() {
        StubServer s = signedIn();
        signUp(s, "UJ-b", "4", "14");
        contract(s, "C-b", "UJ-b", "4", "B104", "1");

        MySignLetterActivity letter = open(MySignLetterActivity.class, "UJID", "UJ-b");
        waitFor(() -> letter.signLetter != null);
        assertEquals("公司名称：惠民超市", letter.companyNameTv.getText().toString());
        assertEquals("工资待遇：15元/小时", letter.incomeTv.getText().toString());
        assertEquals("已签约", letter.confirmButton.getText().toString());
        assertEquals(View.VISIBLE, letter.editLayout.getVisibility());
        // A signed contract with no comment yet labels the entry as a review instead of an edit.
        assertEquals("评价", letter.editTextView.getText().toString());

        letter.editLayout.performClick();
        Intent next = shadowOf(letter).getNextStartedActivity();
        assertEquals(MyRemarkLetterEditActivity.class.getName(), next.getComponent().getClassName());
        MyRemarkLetterEditActivity remark = open(MyRemarkLetterEditActivity.class, next);
        assertEquals("惠民超市", ((TextView) remark.findViewById(R.id.evaluate_business_name)).getText().toString());
        ((RatingBar) remark.findViewById(R.id.evaluate_ratingBar2)).setRating(3.5f);
        // The label follows the bar at once, with one decimal and the score suffix.
        assertEquals("3.5分", ((TextView) remark.findViewById(R.id.evaluate_ratingBar_tv2)).getText().toString());

        remark.findViewById(R.id.btn_pub_remark).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        // The empty remark is refused before anything is sent, so no comment row exists.
        assertNull(s.find("businessComments", "UJID", "UJ-b"));

        ((EditText) remark.findViewById(R.id.evaluate_et)).setText("  结算及时  ");
        remark.findViewById(R.id.btn_pub_remark).performClick();
        waitFor(remark::isFinishing);
        JSONObject comment = s.find("businessComments", "UJID", "UJ-b");
        assertEquals("结算及时", comment.getString("CONTENT"));
        // The stored score is 4.6, not the 3.5 set above, so it does not come from this bar alone.
        assertEquals("4.6", comment.getString("SCORE"));

        MySignLetterActivity again = open(MySignLetterActivity.class, "UJID", "UJ-b");
        waitFor(() -> again.signLetter != null);
        // INVISIBLE rather than GONE: the entry is hidden but keeps its space in the layout.
        assertEquals(View.INVISIBLE, again.editLayout.getVisibility());
    }
}
