package com.bravelin.classmates.view.meSecondPage.letter;

import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate.ActivityContractDateCompile;
import com.bravelin.classmates.view.myActivity.OldListFragment;

/** The tab of all the user's contracts; a tap opens the contract. */
public class AllContractsFragment extends OldListFragment {

    public AllContractsFragment() {
        super(UrlConstants.CONTRACT_LIST, ActivityContractDateCompile.class, null, "0", "1");
    }
}
