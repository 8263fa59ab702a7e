/*
 * Base for the company screen's pages. Each page is a plain ListView of text rows, and subclasses
 * build those rows from the host activity's business detail through lines.
 */
package com.bravelin.classmates.view.companyMessage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bravelin.classmates.modle.BusinessDetail;

import java.util.List;

/** A page of the company screen: lines made from the loaded business detail. */
abstract class CompanyListFragment extends Fragment {

    abstract List<String> lines(BusinessDetail detail);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        // The host must be an ActivityCompanyMessage, or the cast fails. The detail is read when
        // the view is created; if it is still null, the list gets no adapter and shows no rows.
        BusinessDetail detail = ((ActivityCompanyMessage) getActivity()).businessDetail;
        if (detail != null) {
            list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, lines(detail)));
        }
        return list;
    }
}
