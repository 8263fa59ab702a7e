package com.bravelin.classmates.view.meSecondPage.myAskFor;

import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.view.myActivity.OldListFragment;

/** The tab of the user's applications waiting for an answer; a tap shows the application's track. */
public class AskForPendingFragment extends OldListFragment {

    public AskForPendingFragment() {
        super(UrlConstants.USERJOBLIST, ActivitySendTrack.class, null, "1");
    }
}
