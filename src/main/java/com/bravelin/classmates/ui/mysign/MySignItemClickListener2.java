/*
 * Opens MySignLetterActivity for the tapped row, looking the entry up in the owner's adapter and
 * passing its UJID as an extra.
 */
package com.bravelin.classmates.ui.mysign;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bravelin.classmates.ui.entity.MySignEntity;

class MySignItemClickListener2 implements AdapterView.OnItemClickListener {
    final MySignFragment2 owner;

    MySignItemClickListener2(MySignFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 减去列表头部所占的位置
        MySignEntity signEntity = (MySignEntity) owner.adapter.getItem(position - 1);
        Intent intent = new Intent(owner.getActivity(), MySignLetterActivity.class);
        intent.putExtra("UJID", signEntity.getUJID());
        owner.startActivity(intent);
    }
}
