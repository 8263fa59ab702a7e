/*
 * Base for list tabs set up by subclass constructor arguments: the endpoint path, the screen to
 * open, an optional TYPE and one or more STATE values. Each onResume empties the list and posts
 * one request per state for a first page of up to 50 rows. Every answer appends its rows to the
 * shared rows list, sorts the whole list by time with the newest first, and rebuilds the adapter
 * text from it. A tap then opens target with the matching row's UJID.
 */
package com.bravelin.classmates.view.myActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bravelin.classmates.application.AppConfig;
import com.bravelin.classmates.user.UserManager;
import com.bravelin.classmates.utils.RequestHeaders;
import com.minonex.http.MeRequestParams;
import com.minonex.http.MeStringHttpResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A tab of the older "my work" and contract screens: the user's rows the server lists for each of
 * the tab's STATE values (with the tab's TYPE, if any), newest requests first; a tap opens the
 * row's screen with its UJID.
 */
public abstract class OldListFragment extends Fragment implements AdapterView.OnItemClickListener {

    private final String path;
    private final Class<?> target;
    private final String type;
    private final String[] states;
    /**
     * Holds the server rows in the same order as the adapter's lines, so one position indexes
     * both.
     */
    final List<JSONObject> rows = new ArrayList<JSONObject>();
    ArrayAdapter<String> adapter;

    protected OldListFragment(String path, Class<?> target, String type, String... states) {
        this.path = path;
        this.target = target;
        this.type = type;
        this.states = states;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emptying both lists first keeps a return to the tab from showing rows twice.
        rows.clear();
        adapter.clear();
        UserManager user = UserManager.getInstance(getActivity());
        for (String state : states) {
            MeRequestParams uuid = new MeRequestParams();
            uuid.put("UUID", user.isLogin() ? user.getUser().getUUID() : "");
            MeRequestParams params = new MeRequestParams();
            params.put("UID", user.isLogin() ? user.getUser().getUID() : "");
            params.put("STATE", state);
            // A null type leaves TYPE out of the request entirely.
            if (type != null) {
                params.put("TYPE", type);
            }
            params.put("PAGENUM", "1");
            params.put("PAGESIZE", "50");
            AppConfig.getHttpUtil().post(AppConfig.buildUrl(path), RequestHeaders.create(), uuid, params, new RowsCallback());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), target);
        // The row is found by the tapped position, which works because the lines were last rebuilt
        // from rows in this same order.
        intent.putExtra("UJID", rows.get(position).getString("UJID"));
        startActivity(intent);
    }

    /**
     * The sort key is ORDER_TIME when the row has that key, and PUBTIME otherwise. A missing value
     * becomes the empty string, which is the lowest and so sorts last.
     */
    private static String timeOf(JSONObject row) {
        String time = row.containsKey("ORDER_TIME") ? row.getString("ORDER_TIME") : row.getString("PUBTIME");
        return time == null ? "" : time;
    }

    /** Adds the rows of one answer: a list of rows, or a list whose first object holds them under DATA. */
    class RowsCallback extends MeStringHttpResponseListener {
        @Override
        public void onSuccess(int statusCode, String content) {
            JSONArray answer = JSON.parseArray(content);
            // Unwraps an answer whose first object carries DATA, such as [{"DATA":[...]}], to that
            // inner list. An empty answer skips the check.
            if (answer.size() > 0 && answer.getJSONObject(0).containsKey("DATA")) {
                answer = answer.getJSONObject(0).getJSONArray("DATA");
            }
            for (int i = 0; i < answer.size() && adapter != null; i++) {
                JSONObject row = answer.getJSONObject(i);
                rows.add(row);
            }
            if (adapter == null) {
                return;
            }
            Collections.sort(rows, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    // Comparing b to a makes the order descending by the time text.
                    return timeOf(b).compareTo(timeOf(a));
                }
            });
            // Rebuilt from every row gathered so far across all the states' answers, so lines and
            // rows keep the same indexes.
            adapter.clear();
            for (JSONObject row : rows) {
                // Each line is the row's JTITLE, a line break, and then its time.
                adapter.add(row.getString("JTITLE") + "\n" + timeOf(row));
            }
        }
    }
}
