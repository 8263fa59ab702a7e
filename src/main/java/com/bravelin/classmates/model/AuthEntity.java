package com.bravelin.classmates.model;

import android.database.Cursor;

import com.bravelin.classmates.common.utils.Tools;

import java.io.Serializable;

/**
 * One row of t_auth: an authentication kind, by id and name.
 */
public class AuthEntity implements Serializable {
    private String authId;
    private String authName;

    public String getAuthId() {
        return authId;
    }

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public String getAuthName() {
        return authName;
    }

    public void setAuthName(String authName) {
        this.authName = authName;
    }

    /**
     * Reads the row the cursor points at, then closes the cursor.
     */
    public static AuthEntity fromCursorToEntity(Cursor cursor) {
        AuthEntity entity = new AuthEntity();
        entity.setAuthId(Tools.getString(cursor, "auth_id"));
        entity.setAuthName(Tools.getString(cursor, "auth_name"));
        cursor.close();
        return entity;
    }
}
