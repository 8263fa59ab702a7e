/*
 * Lists the activity's job categories, moves the user into a category's job list, and saves the
 * whole choice. A category tap stores its index in activity.selectedTab and swaps
 * FragmentJobWanted into the activity's frame, which reads that index. On save, wantedJobs walks
 * each category's semicolon-separated id list alongside the positions ticked for that category and
 * joins the matching ids. A non-empty result is posted as the DESIREDJOB resume property, and
 * JobWantSaveCallback reports the outcome.
 */
package com.bravelin.classmates.view.meSecondPage.myResume.threePage;

import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bravelin.classmates.R;
import com.bravelin.classmates.utils.ApiUrls;
import com.bravelin.classmates.utils.RequestHeaders;
import com.minonex.activity.MeBaseFragment;
import com.minonex.http.MeRequestParams;

import java.util.ArrayList;

/**
 * The job categories of the wanted-jobs screen: a tap opens the category's jobs; saving sends the
 * ids of every ticked job as the resume's DESIREDJOB.
 */
public class FragmentJobTypes extends MeBaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    ActivityJobWant activity;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutId = R.layout.fragment_job_types;
        activity = (ActivityJobWant) getActivity();
    }

    @Override
    protected void init() {
        ListView list = (ListView) getOwnView(R.id.jobTypesListView);
        // A null category list becomes an empty one, so the list still shows.
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                activity.jobTypes == null ? new ArrayList<String>() : activity.jobTypes));
        list.setOnItemClickListener(this);
        getOwnView(R.id.jobTypesBackLinear).setOnClickListener(this);
        getOwnView(R.id.jobTypesSaveLinear).setOnClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Must be set before the replace, because the job list reads selectedTab to choose its
        // items and its ticks.
        activity.selectedTab = position;
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.replace(R.id.acJobWantFrameId, new FragmentJobWanted());
        ft.commit();
    }

    /** The ids of the ticked jobs of every category, comma separated. */
    String wantedJobs() {
        StringBuilder ids = new StringBuilder();
        // Ticked positions index into this tab's ids. For example, ids "11;12;13" with chosen
        // ["0","2"] adds "11,13". Tabs past the tenth have no selection list and add nothing.
        for (int tab = 0; activity.typeIds != null && tab < activity.typeIds.size(); tab++) {
            String[] tabIds = activity.typeIds.get(tab).split(";");
            ArrayList<String> chosen = JobWantedAdapter.selected(activity, tab);
            for (int i = 0; chosen != null && i < tabIds.length; i++) {
                if (chosen.contains(i + "")) {
                    // A comma goes before every id but the first, and trim drops the spaces around
                    // each id.
                    ids.append(ids.length() > 0 ? "," : "").append(tabIds[i].trim());
                }
            }
        }
        return ids.toString();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.jobTypesBackLinear) {
            activity.finish();
            return;
        }
        String ids = wantedJobs();
        // Nothing is ticked in any category, so a toast is shown and no request is sent.
        if (ids.length() == 0) {
            activity.showToast(activity, "您还未选择求职意向", 1500);
            return;
        }
        MeRequestParams uuid = new MeRequestParams();
        MeRequestParams params = new MeRequestParams();
        // A logged-out user sends an empty UUID and UID.
        uuid.put("UUID", activity.userSession.isLogin() ? activity.userSession.getUser().getUUID() : "");
        params.put("UID", activity.userSession.isLogin() ? activity.userSession.getUser().getUID() : "");
        params.put("PROPERTY", "DESIREDJOB");
        params.put("VALUE", ids);
        activity.httpUtil.post(ApiUrls.UPDATE_RESUME_PROPERTY, RequestHeaders.create(), uuid, params, new JobWantSaveCallback(activity, ids));
    }
}
