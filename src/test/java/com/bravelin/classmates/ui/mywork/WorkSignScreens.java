package com.bravelin.classmates.ui.mywork;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the work, contract and invitation tests share: a signed-in user with sign-ups, opening screens, tapping rows. */
public final class WorkSignScreens {

    private WorkSignScreens() {
    }

    /** The stub server with user 1002 signed in, on the server and in the app. */
    public static StubServer signedIn() {
        return TestSupport.signIn("1002");
    }

    /** A sign-up of user 1002 for the job, as JobRoutes keeps it. */
    public static void signUp(StubServer s, String ujid, String jid, String state) {
        s.table("signups").add(StubServer.obj("UJID", ujid, "UID", "1002", "JID", jid, "JOB_PLACE_ID", "",
                "STATE", state, "FAILELABEL", "", "SIGNUP_TIME", "2017-06-21 09:00"));
    }

    /** A contract of the sign-up with the business, waiting ("0") or signed ("1"). */
    public static void contract(StubServer s, String cid, String ujid, String jid, String bid, String state) {
        s.table("contracts").add(StubServer.obj("CID", cid, "UJID", ujid, "UID", "1002", "BID", bid, "JID", jid,
                "REALNAME", "周同学", "INCOME", "15", "INCOMEUNIT", "1", "PAYDAY", "1", "WORKTIME", "09:00-18:00",
                "JCONTENT", "点餐传菜", "REMARKS", "", "STATE", state, "PUBTIME", "2017-06-22 10:00"));
    }

    /** Opens the screen with the extras (name, value, ...) its callers in the program give. */
    public static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return open(screen, intent);
    }

    /** Opens the screen with the intent another screen started. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The pager's fragment of the class, once the pager has made it. */
    public static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps the row at the list position (the refresh header is row 0). */
    public static void tapRow(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }
}
