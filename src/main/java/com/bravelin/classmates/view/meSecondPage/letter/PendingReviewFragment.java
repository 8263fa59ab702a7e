package com.bravelin.classmates.view.meSecondPage.letter;

import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate.ActivityContractDateCompile;
import com.bravelin.classmates.view.myActivity.OldListFragment;

/** The tab of the user's signed contracts still to evaluate; a tap opens the contract. */
public class PendingReviewFragment extends OldListFragment {

    public PendingReviewFragment() {
        super(UrlConstants.CONTRACT_LIST, ActivityContractDateCompile.class, "0", "1");
    }
}
