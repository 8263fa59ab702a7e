/*
 * Holds a settlement option as three strings (id, name and pay day) and maps it to and from the
 * balance_id, balance_name and balance_payday columns. toContentValues builds a database row, and
 * fromCursorToList turns a whole query result into a list headed by an "all" entry.
 * fromCursorToEntity reads only the row the cursor currently points at.
 */
package com.bravelin.classmates.model;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class BalanceBean {
    private String BALANCEID;
    private String BALANCENAME;
    private String PAYDAY;

    public String getBALANCEID() {
        return BALANCEID;
    }

    public void setBALANCEID(String BALANCEID) {
        this.BALANCEID = BALANCEID;
    }

    public String getBALANCENAME() {
        return BALANCENAME;
    }

    public void setBALANCENAME(String BALANCENAME) {
        this.BALANCENAME = BALANCENAME;
    }
    public String getPAYDAY() {
        return PAYDAY;
    }

    public void setPAYDAY(String PAYDAY) {
        this.PAYDAY = PAYDAY;
    }
    public BalanceBean(){}
    public BalanceBean(String ballanceId,String balanceName,String payday){
        this.BALANCEID=ballanceId;
        this.BALANCENAME=balanceName;
        this.PAYDAY=payday;
    }

    public ContentValues toContentValues(){
        ContentValues values = new ContentValues();
        values.put("balance_id",BALANCEID);
        values.put("balance_name",BALANCENAME);
        values.put("balance_payday",PAYDAY);

        return values;
    }
    /**
     * 获取全部结算方式
     */
    public static List<BalanceBean> fromCursorToList(Cursor cursor) {
        List<BalanceBean> beanList = new ArrayList<BalanceBean>();
        // The first element is always a built-in entry with id "0" and an empty pay day. So a
        // cursor with three rows yields four items, and a null cursor still yields one.
        beanList.add(new BalanceBean("0","全部结算",""));
        if(null != cursor) {
            while (cursor.moveToNext()) {
                BalanceBean bean = new BalanceBean();
                bean.setBALANCEID(Tools.getString(cursor,"balance_id"));
                bean.setBALANCENAME(Tools.getString(cursor,"balance_name"));
                bean.setPAYDAY(Tools.getString(cursor,"balance_payday"));
                beanList.add(bean);
            }
            cursor.close();
        }

        return beanList;
    }

    /**
     * The caller must already have moved the cursor onto a row. The cursor is closed here, so it
     * cannot be read again afterwards.
     */
    public static BalanceBean fromCursorToEntity(Cursor cursor) {
        BalanceBean bean = new BalanceBean();
            bean.setBALANCEID(Tools.getString(cursor,"balance_id"));
            bean.setBALANCENAME(Tools.getString(cursor,"balance_name"));
            bean.setPAYDAY(Tools.getString(cursor,"balance_payday"));
        cursor.close();
        return bean;
    }
}
