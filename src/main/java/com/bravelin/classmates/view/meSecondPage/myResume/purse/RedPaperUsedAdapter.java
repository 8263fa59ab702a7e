/*
 * Builds row texts for opened and expired envelopes, with a status line chosen by STATE.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Context;

import com.bravelin.classmates.modle.UsedRedPaperListMessage;

import java.util.List;

/** The opened (STATE 1) and expired (STATE 2) red envelopes. */
class RedPaperUsedAdapter extends PurseRowAdapter<UsedRedPaperListMessage> {

    RedPaperUsedAdapter(Context context, List<UsedRedPaperListMessage> rows) {
        super(context, rows);
    }

    @Override
    String[] texts(UsedRedPaperListMessage r) {
        // Only STATE "1" shows the opened text with USED_TIME; any other STATE, for example "2",
        // shows the expired text with END_TIME.
        String when = "1".equals(r.getSTATE()) ? "已领取 " + r.getUSED_TIME() : "已过期 " + r.getEND_TIME();
        return new String[]{r.getNAME(), when, r.getMONEY()};
    }
}
