/*
 * Maps rows with the columns balance_id, balance_name and balance_payday to entities and back.
 * fromCursorToEntity reads one row, fromCursorToList walks and closes a cursor, and
 * toContentValues writes the same three column names, so a stored entity reads back unchanged.
 */
package com.bravelin.classmates.ui.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算信息实体信息
 */
public class BalanceEntity {
	private String BALANCEID; //结算id
	private String BALANCENAME; //结算名称
	private String PAYDAY; //薪酬日期
	
	public BalanceEntity() {
		super();
	}
	
	public BalanceEntity(String bALANCEID, String bALANCENAME, String pAYDAY) {
		super();
		BALANCEID = bALANCEID;
		BALANCENAME = bALANCENAME;
		PAYDAY = pAYDAY;
	}

	/**
	 * Reads only the current row and leaves moving the cursor to the caller.
	 */
	public static BalanceEntity fromCursorToEntity(Cursor cursor) {
		BalanceEntity balance = new BalanceEntity();
		balance.setBALANCEID(Tools.getString(cursor, "balance_id"));
		balance.setBALANCENAME(Tools.getString(cursor, "balance_name"));
		balance.setPAYDAY(Tools.getString(cursor, "balance_payday"));
		return balance;
	}
	
	public static List<BalanceEntity> fromCursorToList(Cursor cursor) {
		List<BalanceEntity> balances = new ArrayList<BalanceEntity>();
		// A fixed first entry with id "0" and an empty PAYDAY always sits at index 0. So a cursor
		// with three rows yields four entries, and a null cursor yields one.
		balances.add(new BalanceEntity("0","全部结算",""));
		if (cursor != null) {
			while (cursor.moveToNext()) {
				balances.add(fromCursorToEntity(cursor));
			}
			// The cursor is closed here, so callers must not use it afterwards.
			cursor.close();
		}
		return balances;
	}
	
	public String getBALANCEID() {
		return BALANCEID;
	}
	public String getBALANCENAME() {
		return BALANCENAME;
	}
	
	public String getPAYDAY() {
		return PAYDAY;
	}
	public void setBALANCEID(String bALANCEID) {
		BALANCEID = bALANCEID;
	}
	public void setBALANCENAME(String bALANCENAME) {
		BALANCENAME = bALANCENAME;
	}
	
	public void setPAYDAY(String pAYDAY) {
		PAYDAY = pAYDAY;
	}
	/**
	 * 将本参数写为ContentValues
	 * @return ContentValues
	 */
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		values.put("balance_id", BALANCEID);
		values.put("balance_name", BALANCENAME);
		values.put("balance_payday", PAYDAY);
		return values;
	}
}
