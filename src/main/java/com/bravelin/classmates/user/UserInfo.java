/*
 * Serializable holder for a user's account and profile values, all kept as strings with plain
 * getters and setters. Two static helpers describe the device rather than the user: one builds a
 * model and SDK level string, and the other reads the phone's device id through the application's
 * TelephonyManager.
 */
package com.bravelin.classmates.user;

import android.os.Build;
import android.telephony.TelephonyManager;

import com.bravelin.classmates.application.MApplication;

import java.io.Serializable;

/**
 * 这是一个用户信息类
 */
public class UserInfo implements Serializable {
    //用户编号
    private String UID;
    //电话
    private String TEL;
    //用户昵称
    private String REALNAME;
    //密码
    private String PASS;
    //用户头像
    private String HEADIMG;
    private String HEADIMG_OSS;
    //用户性别
    private String SEX;
    //毕业学校
    private String SCHOOL;
    //状态
    private String IDSTATE;
    //芝麻分账号
    private String ZHIMA_OPENID;
    private String UUID;
    private String RANDOMUSERID;
    //用户头像 云储存
    private String UPLOAD_HEADIMG_URL;

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getREALNAME() {
        return REALNAME;
    }

    public void setREALNAME(String REALNAME) {
        this.REALNAME = REALNAME;
    }

    public String getPASS() {
        return PASS;
    }

    public void setPASS(String PASS) {
        this.PASS = PASS;
    }

    public String getHEADIMG() {
        return HEADIMG;
    }

    public void setHEADIMG(String HEADIMG) {
        this.HEADIMG = HEADIMG;
    }

    public String getHEADIMG_OSS() {
        return HEADIMG_OSS;
    }

    public void setHEADIMG_OSS(String HEADIMG_OSS) {
        this.HEADIMG_OSS = HEADIMG_OSS;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getSCHOOL() {
        return SCHOOL;
    }

    public void setSCHOOL(String SCHOOL) {
        this.SCHOOL = SCHOOL;
    }

    public String getIDSTATE() {
        return IDSTATE;
    }

    public void setIDSTATE(String IDSTATE) {
        this.IDSTATE = IDSTATE;
    }

    /**
     * Needs no instance; with model "M1" and SDK level 28 it returns "M1; Android SDK LEVEL:28".
     */
    public static String getDeviceInfo() {

        return android.os.Build.MODEL + "; Android SDK LEVEL:"
                + android.os.Build.VERSION.SDK_INT;
    }


    public String getZHIMA_OPENID() {
        return ZHIMA_OPENID;
    }

    public void setZHIMA_OPENID(String ZHIMA_OPENID) {
        this.ZHIMA_OPENID = ZHIMA_OPENID;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getRANDOMUSERID() {
        return RANDOMUSERID;
    }

    public void setRANDOMUSERID(String RANDOMUSERID) {
        this.RANDOMUSERID = RANDOMUSERID;
    }

    public String getUPLOAD_HEADIMG_URL() {
        return UPLOAD_HEADIMG_URL;
    }

    public void setUPLOAD_HEADIMG_URL(String UPLOAD_HEADIMG_URL) {
        this.UPLOAD_HEADIMG_URL = UPLOAD_HEADIMG_URL;
    }

    /**
     * TelephonyManager.getDeviceId needs the READ_PHONE_STATE permission and throws
     * SecurityException without it; it can also return null where no id is available.
     */
    public static String getImei() {
        TelephonyManager telephonyManager = MApplication.getTelephonyManager();
        return telephonyManager.getDeviceId();
    }

}
