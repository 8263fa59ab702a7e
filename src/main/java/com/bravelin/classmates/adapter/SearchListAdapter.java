/*
 * Shows RJSModel jobs in the platform's two-line list rows: title on the first line, then pay with
 * its unit, organization and district on the second. The district is found by position, so areaIds
 * and areaNames must be parallel lists.
 */
package com.bravelin.classmates.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravelin.classmates.modle.RJSModel;

import java.util.List;

/**
 * A job row of the older screens' lists: its title, then its pay, organization and district (the
 * name areaNames holds at the index of the job's AID in areaIds).
 */
public class SearchListAdapter extends BaseAdapter {

    /**
     * Indexed by the INCOMEUNIT code. Slot 0 is never read, because only codes 1 to 4 pass the
     * check before the lookup.
     */
    private static final String[] UNITS = {"", "元/时", "元/天", "元/月", "元/次"};

    private final Context context;
    private final List<RJSModel> jobs;
    private final List<String> areaNames;
    private final List<String> areaIds;

    public SearchListAdapter(Context context, List<RJSModel> jobs, List<String> typeListIds, List<String> imageNames,
                             List<String> areaNames, List<String> areaIds) {
        this.context = context;
        this.jobs = jobs;
        this.areaNames = areaNames;
        this.areaIds = areaIds;
    }

    @Override
    public int getCount() {
        // A null job list shows as an empty list instead of failing.
        return jobs == null ? 0 : jobs.size();
    }

    @Override
    public RJSModel getItem(int position) {
        return jobs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        RJSModel job = jobs.get(position);
        // Null or any other text, such as "5", gives no unit. For example, "3" picks UNITS[3],
        // which is "元/月".
        String unit = job.getINCOMEUNIT() != null && job.getINCOMEUNIT().matches("[1-4]") ? UNITS[Integer.parseInt(job.getINCOMEUNIT())] : "";
        int area = areaIds == null ? -1 : areaIds.indexOf(job.getAID());
        // An AID not in areaIds (index -1), or an index past the end of areaNames, leaves the
        // district out. For example, income "80", unit "1", organization "Org" and a found area
        // give "80元/时  Org  name".
        String district = area >= 0 && areaNames != null && area < areaNames.size() ? "  " + areaNames.get(area) : "";
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(job.getJTITLE());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(job.getINCOME() + unit + "  " + job.getORGANIZATION() + district);
        return convertView;
    }
}
