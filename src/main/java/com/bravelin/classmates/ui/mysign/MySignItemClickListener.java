/*
 * Opens the letter detail screen for a tapped sign-list row, passing that entry's UJID as the
 * "UJID" extra.
 */
package com.bravelin.classmates.ui.mysign;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.MySignEntity;

class MySignItemClickListener implements AdapterView.OnItemClickListener {
    private final MySignFragment fragment;

    MySignItemClickListener(MySignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter index is the list position minus one, so a tap at position 1 reads adapter
        // item 0.
        MySignEntity mySignEntity = (MySignEntity) fragment.signAdapter.getItem(position - 1);
        Intent intent = new Intent(fragment.getActivity(), MySignLetterActivity.class);
        intent.putExtra("UJID", mySignEntity.getUJID());
        fragment.startActivity(intent);
    }
}
