package com.bravelin.classmates.view.meSecondPage.letter;

import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate.ActivityContractDateCompile;
import com.bravelin.classmates.view.myActivity.OldListFragment;

/** The tab of the user's signed and evaluated contracts; a tap opens the contract. */
public class HistoryWorkFragment extends OldListFragment {

    public HistoryWorkFragment() {
        super(UrlConstants.CONTRACT_LIST, ActivityContractDateCompile.class, "1", "1");
    }
}
