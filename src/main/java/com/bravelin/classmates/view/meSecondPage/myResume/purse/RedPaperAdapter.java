/*
 * Builds row texts for unopened envelopes from NAME, a validity line around START_TIME and
 * END_TIME, and MONEY as given.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.purse;

import android.content.Context;

import com.bravelin.classmates.modle.RedPaperListMessage;

import java.util.List;

/** The unopened red envelopes. */
class RedPaperAdapter extends PurseRowAdapter<RedPaperListMessage> {

    RedPaperAdapter(Context context, List<RedPaperListMessage> rows) {
        super(context, rows);
    }

    @Override
    String[] texts(RedPaperListMessage r) {
        // String concatenation shows a null time as the text "null".
        return new String[]{r.getNAME(), "有效期 " + r.getSTART_TIME() + " 至 " + r.getEND_TIME(), r.getMONEY()};
    }
}
