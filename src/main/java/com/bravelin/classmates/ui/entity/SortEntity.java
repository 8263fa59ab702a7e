/*
 * Represents one sort choice as an id and a display name and converts it to and from database
 * rows. Rows are read through a Cursor by the columns sort_id and sort_name, and toContentValues
 * writes the same two columns, so a saved value reads back with the same fields. fromCursorToList
 * builds the whole option list.
 */
package com.bravelin.classmates.ui.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SortEntity
{
    private String SORTID;
    private String SORTTYPENAME;

    public SortEntity()
    {
    }

    public SortEntity(String sortID, String sortTypeName)
    {
        SORTID = sortID;
        SORTTYPENAME = sortTypeName;
    }

    public static List<SortEntity> fromCursorToList(Cursor cursor)
    {
        List<SortEntity> sortEntityList = new ArrayList<>();
        // The default-sort entry with id "0" goes in before any row, so the result is never empty:
        // a null cursor gives one entry, a cursor with two rows gives three, with the default at
        // index 0.
        SortEntity sortEntity = new SortEntity("0", "默认排序");
        sortEntityList.add(sortEntity);
        if (cursor != null )
        {
            // moveToNext continues from the cursor's current position, so rows already passed are
            // not read.
            while (cursor.moveToNext())
            {
                sortEntity = fromCursorToEntity(cursor);
                sortEntityList.add(sortEntity);
            }
            // The cursor is closed here, so the caller must not use it after this call.
            cursor.close();
        }
        return sortEntityList;
    }

    /**
     * Reads only the row the cursor is on, without moving or closing it; the caller positions the
     * cursor first.
     */
    public static SortEntity fromCursorToEntity(Cursor cursor)
    {
        SortEntity sortEntity = new SortEntity();
        sortEntity.setSORTID(Tools.getString(cursor, "sort_id"));
        sortEntity.setSORTTYPENAME(Tools.getString(cursor, "sort_name"));
        return sortEntity;
    }

    /**
     * Null fields are put as null values under the same column names the reader uses.
     */
    public ContentValues toContentValues()
    {
        ContentValues value = new ContentValues();
        value.put("sort_id", SORTID);
        value.put("sort_name", SORTTYPENAME);
        return value;
    }

    public String getSORTID()
    {
        return SORTID;
    }

    public String getSORTTYPENAME()
    {
        return SORTTYPENAME;
    }

    public void setSORTID(String SORTID)
    {
        this.SORTID = SORTID;
    }

    public void setSORTTYPENAME(String SORTTYPENAME)
    {
        this.SORTTYPENAME = SORTTYPENAME;
    }

}
