/*
 * Holds one job-search result as fifteen text fields: ids, title, organization, headcount, pay
 * amount, unit and day, and several flags. Values are stored exactly as set, with no parsing or
 * defaults, so unset fields read back null and no field is derived from another.
 */
package com.bravelin.classmates.model;

public class SearchJobBean {

    /** 1.	JTITLE              	:职位名称
     2.	AID	                    :排队岗位ID
     3.	TOTALJOB	  :总共岗位人数
     4.	ORGANIZATION	:那个公司岗位的
     5.	INCOME	    :金额
     6.	JID          	:职位ID
     7.	INCOMEUNIT	:金额单位
     8.	PAYDAY      	:付工资时间
     9.	IS_AUDITION     	:是否试岗01是，00否
     10.	IS_WEEKEND   	:是否周末可以兼职
     11.	IS_EMERGENCY	:是否招聘紧急
     12.	IS_TCGUARANTEE	:是否有保障
     13.	IS_PLATFORM_PAY	:工资是否平台发
     14.	JTID	           :职位单位或公司ID
     15	.ISID                :学校ID
     **/

    private String PAYDAY;
    private String ISID;
    /**
     * Like the other IS_ fields this flag is text, not a boolean; test it by comparing with its
     * code string, since Boolean.parseBoolean would read "01" as false.
     */
    private String IS_PLATFORM_PAY;
    /**
     * Unit code for INCOME kept as text; the two are stored independently and nothing here checks
     * that one is set when the other is.
     */
    private String INCOMEUNIT;
    private String IS_TCGUARANTEE;
    private String JID;
    private String IS_WEEKEND;
    private String IS_EMERGENCY;
    private String INCOME;
    /**
     * Per the list above the codes are 01 and 00; a check written as "01".equals(getIS_AUDITION())
     * treats null and any other value as no.
     */
    private String IS_AUDITION;
    private String ORGANIZATION;
    /**
     * Headcount kept as text, so arithmetic or sorting by it needs parsing first; compared as
     * strings, "10" sorts before "9".
     */
    private String TOTALJOB;
    private String AID;
    private String JTITLE;
    private String JTID;

    public String getPAYDAY() {
        return PAYDAY;
    }

    public void setPAYDAY(String PAYDAY) {
        this.PAYDAY = PAYDAY;
    }

    public String getISID() {
        return ISID;
    }

    public void setISID(String ISID) {
        this.ISID = ISID;
    }

    public String getIS_PLATFORM_PAY() {
        return IS_PLATFORM_PAY;
    }

    public void setIS_PLATFORM_PAY(String IS_PLATFORM_PAY) {
        this.IS_PLATFORM_PAY = IS_PLATFORM_PAY;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public String getIS_TCGUARANTEE() {
        return IS_TCGUARANTEE;
    }

    public void setIS_TCGUARANTEE(String IS_TCGUARANTEE) {
        this.IS_TCGUARANTEE = IS_TCGUARANTEE;
    }

    public String getJID() {
        return JID;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public String getIS_WEEKEND() {
        return IS_WEEKEND;
    }

    public void setIS_WEEKEND(String IS_WEEKEND) {
        this.IS_WEEKEND = IS_WEEKEND;
    }

    public String getIS_EMERGENCY() {
        return IS_EMERGENCY;
    }

    public void setIS_EMERGENCY(String IS_EMERGENCY) {
        this.IS_EMERGENCY = IS_EMERGENCY;
    }

    public String getINCOME() {
        return INCOME;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public String getIS_AUDITION() {
        return IS_AUDITION;
    }

    public void setIS_AUDITION(String IS_AUDITION) {
        this.IS_AUDITION = IS_AUDITION;
    }

    public String getORGANIZATION() {
        return ORGANIZATION;
    }

    public void setORGANIZATION(String ORGANIZATION) {
        this.ORGANIZATION = ORGANIZATION;
    }

    public String getTOTALJOB() {
        return TOTALJOB;
    }

    public void setTOTALJOB(String TOTALJOB) {
        this.TOTALJOB = TOTALJOB;
    }

    public String getAID() {
        return AID;
    }

    public void setAID(String AID) {
        this.AID = AID;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public String getJTID() {
        return JTID;
    }

    public void setJTID(String JTID) {
        this.JTID = JTID;
    }
}
