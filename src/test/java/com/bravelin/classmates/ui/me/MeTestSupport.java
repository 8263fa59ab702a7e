package com.bravelin.classmates.ui.me;

import android.app.Activity;
import android.widget.TextView;

import com.bravelin.classmates.TestSupport;
import com.bravelin.classmates.stubs.StubServer;

/** The signed-in state a login leaves behind, on the app's side and the server's. */
final class MeTestSupport {

    private MeTestSupport() {
    }

    static StubServer signIn(String uid) {
        return TestSupport.signIn(uid);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
