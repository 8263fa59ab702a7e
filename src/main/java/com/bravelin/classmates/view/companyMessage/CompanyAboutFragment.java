/*
 * Gives the about page one or two rows. The first is the introduction, or a placeholder when it is
 * null. The second, the average score, appears only when the detail has one.
 */
package com.bravelin.classmates.view.companyMessage;

import com.bravelin.classmates.modle.BusinessDetail;

import java.util.ArrayList;
import java.util.List;

/** The business's introduction and contacts. */
public class CompanyAboutFragment extends CompanyListFragment {

    @Override
    List<String> lines(BusinessDetail detail) {
        List<String> lines = new ArrayList<String>();
        lines.add(detail.getINTRODUCTION() == null ? "暂无简介" : detail.getINTRODUCTION());
        if (detail.getAVERAGESCORE() != null) {
            lines.add("综合评分：" + detail.getAVERAGESCORE());
        }
        return lines;
    }
}
