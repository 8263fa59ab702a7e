/*
 * Describes a user row for the imported ORM: the class annotation names the table user, each field
 * names its column, and _id carries the Id annotation. Every other column is a string with a plain
 * getter and setter, and nothing is checked on the way in.
 */
package com.bravelin.classmates.modle;

import com.minonex.db.orm.annotation.Column;
import com.minonex.db.orm.annotation.Id;
import com.minonex.db.orm.annotation.Table;

/**
 * 用户类
 *
 */
@Table(name = "user")
public class User {
    /**
     * A primitive int reads 0 rather than null before it is set, so a record never given an id
     * cannot be told apart from one whose id is 0.
     */
    @Column(name = "_id")
    @Id
    private int _id;

    @Column(name = "HEADIMG")
    private String HEADIMG;

    @Column(name = "RANDOMUSERID")
    private String RANDOMUSERID;

    @Column(name = "REALNAME")
    private String REALNAME;

    @Column(name = "SCHOOL")
    private String SCHOOL;

    @Column(name = "SEX")
    private String SEX;

    @Column(name = "TEL")
    private String TEL;

    /**
     * UID and UUID are separate columns with separate setters, and neither is derived from the
     * other.
     */
    @Column(name = "UID")
    private String UID;

    @Column(name = "UUID")
    private String UUID;

    public String getHEADIMG() {
        return HEADIMG;
    }

    public String getRANDOMUSERID() {
        return RANDOMUSERID;
    }

    public void setRANDOMUSERID(String RANDOMUSERID) {
        this.RANDOMUSERID = RANDOMUSERID;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getSCHOOL() {
        return SCHOOL;
    }

    public void setSCHOOL(String SCHOOL) {
        this.SCHOOL = SCHOOL;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }



    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public void setHEADIMG(String HEADIMG) {
        this.HEADIMG = HEADIMG;
    }
}
