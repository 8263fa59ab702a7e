package com.bravelin.classmates.view.meSecondPage.myAskFor;

import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.view.myActivity.OldListFragment;

/** The tab of the user's applications turned down; a tap shows the application's track. */
public class AskForHistoryFragment extends OldListFragment {

    public AskForHistoryFragment() {
        super(UrlConstants.USERJOBLIST, ActivitySendTrack.class, null, "3");
    }
}
