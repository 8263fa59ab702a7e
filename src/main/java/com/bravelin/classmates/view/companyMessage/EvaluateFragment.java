/*
 * Builds one multi-line row for each comment: name and score, then the content, then the time. A
 * null or empty comment list gives a single placeholder row.
 */
package com.bravelin.classmates.view.companyMessage;

import com.bravelin.classmates.modle.BusinessDetail;
import com.bravelin.classmates.modle.Evaluate;

import java.util.ArrayList;
import java.util.List;

/** What the workers said about the business, with their scores. */
public class EvaluateFragment extends CompanyListFragment {

    @Override
    List<String> lines(BusinessDetail detail) {
        List<String> lines = new ArrayList<String>();
        for (Evaluate e : detail.getLISTCOMMENT() == null ? new ArrayList<Evaluate>() : detail.getLISTCOMMENT()) {
            lines.add(e.getREALNAME() + "  " + e.getSCORE() + "分\n" + e.getCONTENT() + "\n" + e.getCOMMENTTIME());
        }
        if (lines.isEmpty()) {
            lines.add("暂无评价");
        }
        return lines;
    }
}
