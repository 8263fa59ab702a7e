/*
 * Holds a job label id and name and converts it to and from local database rows. toContentValues
 * writes both values under the columns joblabel_id and joblabel_name, and the two static readers
 * fetch those same columns back. Both readers close the cursor they are given, so a caller must
 * not touch it afterwards.
 */
package com.bravelin.classmates.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobLabelBean implements Serializable {
    private String jobLabelId;
    private String jobLabelName;
    public String getJobLabelId() {
        return jobLabelId;
    }
    public void setJobLabelId(String jobLabelId) {
        this.jobLabelId = jobLabelId;
    }
    public String getJobLabelName() {
        return jobLabelName;
    }
    public void setJobLabelName(String jobLabelName) {
        this.jobLabelName = jobLabelName;
    }

    /**
     * These column keys must match the ones the readers below use; renaming one side alone breaks
     * the round trip.
     */
    public ContentValues toContentValues() {

        ContentValues cv = new ContentValues();

        cv.put("joblabel_id", jobLabelId);
        cv.put("joblabel_name", jobLabelName);

        return cv;
    }

    // cursor -> list
    public static List<JobLabelBean> fromCursorToList(Cursor cursor) {
        // A null cursor yields an empty list, and there is nothing to close.
        List<JobLabelBean> list = new ArrayList<>();
        if (cursor != null) {
            // moveToNext advances from the cursor's current position: a fresh cursor reads every
            // row, but one already at index 1 of five rows reads only indices 2, 3 and 4.
            while (cursor.moveToNext()) {
                JobLabelBean bean = new JobLabelBean();
                bean.setJobLabelId(Tools.getString(cursor, "joblabel_id"));
                bean.setJobLabelName(Tools.getString(cursor, "joblabel_name"));
                list.add(bean);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Reads the row the cursor is on without moving it, so the caller must position it first, for
     * example with moveToFirst; unlike the list reader there is no null check, and the cursor is
     * closed before returning.
     */
    public static JobLabelBean fromCursorToEntity(Cursor cursor) {

        JobLabelBean bean = new JobLabelBean();
        bean.setJobLabelId(Tools.getString(cursor, "joblabel_id"));
        bean.setJobLabelName(Tools.getString(cursor, "joblabel_name"));
        cursor.close();
        return bean;
    }
}
