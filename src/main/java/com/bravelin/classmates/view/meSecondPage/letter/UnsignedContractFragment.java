package com.bravelin.classmates.view.meSecondPage.letter;

import com.bravelin.classmates.common.network.UrlConstants;
import com.bravelin.classmates.view.meSecondPage.myAskFor.contractDate.ActivityContractDateCompile;
import com.bravelin.classmates.view.myActivity.OldListFragment;

/** The tab of the user's contracts still to sign; a tap opens the contract. */
public class UnsignedContractFragment extends OldListFragment {

    public UnsignedContractFragment() {
        super(UrlConstants.CONTRACT_LIST, ActivityContractDateCompile.class, null, "0");
    }
}
