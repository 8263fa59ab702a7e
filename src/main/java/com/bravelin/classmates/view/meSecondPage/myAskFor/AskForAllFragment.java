package com.bravelin.classmates.view.meSecondPage.myAskFor;

import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.view.myActivity.OldListFragment;

/** The tab of all the user's applications; a tap shows the application's track. */
public class AskForAllFragment extends OldListFragment {

    public AskForAllFragment() {
        super(UrlConstants.USERJOBLIST, ActivitySendTrack.class, null, "1", "2", "3");
    }
}
