/*
 * Opens the invitations screen for user 1002, where the all page lists JO1, JO2 and JO3 and the
 * accepted page is empty. Accepting JO1 in its detail sets the offer's state and makes a contract
 * for its sign-up, and the detail then leads to the sign letter. Refusing JO2 shows the refused
 * layout, and an unknown offer id gives a toast. A freshly opened screen then shows JO1 accepted
 * and JO2 with JO3 refused.
 */
package com.bravelin.classmates.ui.mywork.invitation;

import static com.bravelin.classmates.TestSupport.open;
import static com.bravelin.classmates.TestSupport.page;
import static com.bravelin.classmates.TestSupport.tapRow;
import static com.bravelin.classmates.TestSupport.waitFor;
import static com.bravelin.classmates.TestSupport.withText;
import static com.bravelin.classmates.ui.mywork.WorkSignScreens.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.stubs.StubServer;
import com.bravelin.classmates.ui.entity.Joboffer;
import com.bravelin.classmates.ui.mysign.MySignLetterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Invitations: the all, accepted and refused lists; a detail; accepting and refusing move an invitation between the lists. */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {

    /**
     * Joins the offers' JOIDs, each followed by ';', so order is compared too; three offers give
     * "JO1;JO2;JO3;" and an empty list gives "".
     */
    private static String ids(List<Joboffer> offers) {
        StringBuilder out = new StringBuilder();
        for (Joboffer offer : offers) {
            out.append(offer.getJOID()).append(';');
        }
        return out.toString();
    }

    @Test
    public void invitationsAcceptAndRefuse() {
        StubServer s = signedIn();
        InvitationActivity screen = open(InvitationActivity.class, "item", "2");
        InvitationAllFragment all = page(screen, InvitationAllFragment.class);
        InvitationAcceptedFragment accepted = page(screen, InvitationAcceptedFragment.class);
        // Waits for the all page to load three offers and for the accepted page to finish paging,
        // so its empty list is final.
        waitFor(() -> all.jobOffers.size() == 3 && !accepted.hasMore);
        assertEquals("JO1;JO2;JO3;", ids(all.jobOffers));
        // The loading row under the list is no invitation.
        all.listView.getRefreshableView().performItemClick(null, all.jobOffers.size() + 1, 0);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, accepted.jobOffers.size());

        // Row 1 is JO1, the first offer.
        tapRow(all.listView.getRefreshableView(), 1);
        InvitationDetailsActivity first = open(InvitationDetailsActivity.class, shadowOf(screen).getNextStartedActivity());
        waitFor(() -> first.invitation != null);
        assertEquals("餐厅服务员", ((TextView) first.findViewById(com.bravelin.classmates.R.id.invitation_detail_title_tv)).getText().toString());
        assertEquals("不限", ((TextView) first.findViewById(com.bravelin.classmates.R.id.invitation_detail_genderOrder_tv)).getText().toString());
        // The accept and refuse choices show while the invitation is undecided.
        assertEquals(View.VISIBLE, first.choiceLayout.getVisibility());
        first.findViewById(com.bravelin.classmates.R.id.acInvitaDetailsAgreeLinear).performClick();
        waitFor(() -> first.receiveLayout.getVisibility() == View.VISIBLE);
        assertEquals("去签约", first.receiveTv.getText().toString());
        JSONObject offer = s.find("joboffers", "JOID", "JO1");
        // Accepting sets the offer's STATE to "4" on the server.
        assertEquals("4", offer.getString("STATE"));
        // The server makes a contract for the sign-up the offer points to.
        assertNotNull(s.find("contracts", "UJID", offer.getString("UJID")));
        first.receiveLayout.performClick();
        Intent letter = shadowOf(first).getNextStartedActivity();
        assertEquals(MySignLetterActivity.class.getName(), letter.getComponent().getClassName());
        assertEquals(offer.getString("UJID"), letter.getStringExtra("UJID"));

        // Opened directly by JOID, without going through the list.
        InvitationDetailsActivity second = open(InvitationDetailsActivity.class, "JOID", "JO2");
        waitFor(() -> second.invitation != null);
        // Job 4's only place takes women alone.
        assertEquals("只限女", ((TextView) second.findViewById(com.bravelin.classmates.R.id.invitation_detail_genderOrder_tv)).getText().toString());
        second.findViewById(com.bravelin.classmates.R.id.acInvitaDetailsNoAgreeLinear).performClick();
        waitFor(() -> second.refuseLayout.getVisibility() == View.VISIBLE);

        // An invitation the server does not know loads nothing, and its company row opens nothing.
        InvitationDetailsActivity unknown = open(InvitationDetailsActivity.class, "JOID", "none");
        waitFor(() -> "邀请不存在".equals(ShadowToast.getTextOfLatestToast()));
        unknown.findViewById(com.bravelin.classmates.R.id.invitation_CompanyMessageLinear).performClick();
        assertNull(shadowOf(unknown).getNextStartedActivity());

        // A new screen reloads every page from the server, so the moves made above show.
        InvitationActivity again = open(InvitationActivity.class, "item", "2");
        InvitationAcceptedFragment acceptedNow = page(again, InvitationAcceptedFragment.class);
        waitFor(() -> acceptedNow.jobOffers.size() == 1);
        assertEquals("JO1;", ids(acceptedNow.jobOffers));
        // The refused page is reached through its tab label, and the wait below allows it to be
        // absent until the tab is chosen.
        withText(again.getWindow().getDecorView(), "已拒绝").performClick();
        waitFor(() -> page(again, InvitationRefusedFragment.class) != null && page(again, InvitationRefusedFragment.class).jobOffers.size() == 2);
        // JO3 was not refused in this test, so the server already held it as refused.
        assertEquals("JO2;JO3;", ids(page(again, InvitationRefusedFragment.class).jobOffers));
    }
}
