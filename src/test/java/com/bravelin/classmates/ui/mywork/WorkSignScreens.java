package com.bravelin.classmates.ui.mywork;

import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

/** What the work, contract and invitation tests share: a signed-in user with sign-ups and contracts. */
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
}
