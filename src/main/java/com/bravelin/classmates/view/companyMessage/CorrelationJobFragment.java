/*
 * Lists the business's job titles with their status. Hiring jobs come first, then ended ones, and
 * a single placeholder row appears when there are none.
 */
package com.bravelin.classmates.view.companyMessage;

import com.bravelin.classmates.modle.BusinessDetail;
import com.bravelin.classmates.modle.RJSModel;

import java.util.ArrayList;
import java.util.List;

/** The business's jobs: those still hiring, then those that ended. */
public class CorrelationJobFragment extends CompanyListFragment {

    @Override
    List<String> lines(BusinessDetail detail) {
        List<String> lines = new ArrayList<String>();
        // A null job list counts as empty. For example, 2 hiring jobs and 1 ended job give 3 rows.
        for (RJSModel job : detail.getHIRINGJS() == null ? new ArrayList<RJSModel>() : detail.getHIRINGJS()) {
            lines.add(job.getJTITLE() + "  招聘中");
        }
        for (RJSModel job : detail.getENDJS() == null ? new ArrayList<RJSModel>() : detail.getENDJS()) {
            lines.add(job.getJTITLE() + "  已结束");
        }
        if (lines.isEmpty()) {
            lines.add("暂无职位");
        }
        return lines;
    }
}
