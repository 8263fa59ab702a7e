/*
 * Stores and reads job labels in the t_joblabel table through the DBHelper database instance.
 * insertJobLabel calls queryJobLabelById first, so a label whose id is already stored is skipped
 * rather than added again. The read methods return either one label by id or every stored label.
 */
package com.bravelin.classmates.db;

import android.database.Cursor;
import android.text.TextUtils;

import com.bravelin.classmates.model.JobLabelBean;

import java.util.List;

/**
 * 职位标签数据库操作
 */

public class JobLabelDBManager extends DBHelper{

    private static final String TB_JOBLABEL = "t_joblabel";

    public static final String JOBLABEL_COL_ID= "joblabel_id";
    public static final String JOBLABEL_COL_NAME = "joblabel_name";


    public static final String[] JOBLABEL_ALL_COLUMNS =new String[]{
            JOBLABEL_COL_ID,JOBLABEL_COL_NAME
    };

    public static void insertJobLabel(JobLabelBean labelBean){
        if(labelBean!= null){
            // A label with a null or empty id also passes this check, because the lookup returns
            // null for such an id, and so it is inserted.
            if(queryJobLabelById(labelBean.getJobLabelId()) == null){
                mDBInstance.insert(TB_JOBLABEL,null,labelBean.toContentValues());
            }
        }
    }

    public static JobLabelBean queryJobLabelById(String labelId) {
        JobLabelBean labelBean = null;
        if (!TextUtils.isEmpty(labelId)) {
            Cursor cursor = mDBInstance.rawQuery("select * from " + TB_JOBLABEL +" where " + JOBLABEL_COL_ID + "=?", new String[]{labelId});
            if (null != cursor && cursor.moveToNext()) {
                labelBean = JobLabelBean.fromCursorToEntity(cursor);
            }
            if (null != cursor) {
                cursor.close();
            }
        }

        return labelBean;
    }

    public static List<JobLabelBean> queryJobLableList() {
        // With no where clause and no selection arguments, the whole table is read. The open
        // cursor is handed to JobLabelBean.fromCursorToList and is not closed here.
        Cursor cursor = mDBInstance.rawQuery("select * from " + TB_JOBLABEL,null);
        if (cursor != null) {
            return JobLabelBean.fromCursorToList(cursor);
        }else {
            return null;
        }

    }
}
