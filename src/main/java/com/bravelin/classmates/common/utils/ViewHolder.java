/*
 * Caches a view's children by id in a SparseArray kept as that view's tag, so findViewById runs
 * once per id for each view.
 */
package com.bravelin.classmates.common.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {


    public static <T extends View> T get(View convertView, int id) {


        // The tag must be absent or already this cache, because any other tag type fails the cast.
        SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();

        if (viewHolder == null) {

            viewHolder = new SparseArray<>();

            convertView.setTag(viewHolder);

        }


        View childView = viewHolder.get(id);

        if (childView == null) {

            childView = convertView.findViewById(id);

            viewHolder.put(id, childView);

        }

        return (T) childView;

    }

}
