package com.bravelin.classmates.view.meSecondPage.myAskFor;

import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.view.myActivity.OldListFragment;

/** The tab of the user's applications the business took on; a tap shows the application's track. */
public class AskForReplyFragment extends OldListFragment {

    public AskForReplyFragment() {
        super(UrlConstants.USERJOBLIST, ActivitySendTrack.class, null, "2");
    }
}
