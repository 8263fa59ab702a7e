/*
 * Holds one job entry as 26 text fields: location, address, distance, title and organization, pay
 * amount, unit and day, headcount, state and flag codes, and times. Every value is stored as
 * given, without parsing, defaults or cross-field checks. Two pairs of names differ only by an
 * underscore (TOTALJOB and TOTAL_JOB, JOBLABEL and JOB_LABEL); each name is its own field with its
 * own accessors.
 */
package com.bravelin.classmates.model;

public  class  SubscribeJobBean {
    /**
     *   LATITUDE    :  纬度
     *   JTITLE        :  岗位名称
     *   ADDRESS     :  地址
     *   JOB_LABEL  :  岗位等级(1-5颗星)
     *   IS_AUDITION:  是否试岗(01-是 00-否）
     *   IS_WEEKEND :  是否仅限周末兼职
     *   INCOMEUNIT:  收入单位（01点/月 02点/天 03点/时）
     *   INCOME      :  收入（注明：单位要跟收入显示在一起，如12.5块/月）
     *   JID            :  职位ID
     *   LJTID         :  岗位ID
     *   TOTAL_JOB       :   岗位数量
     *   DISTANCE   :  距离
     *   PUBLISHTIME：  发布时间
     *   JOBLABEL :   工种
     *   PAYDAY   :    付工资时间
     *   ORGANIZATION  : 组织名称
     * CUR_STATE   :CUR_STATE为当前岗位操作：
     * 0无1排队2先招否3撤销岗位4已拨打5收藏6智能报名
     *7联系雇主8聊天雇主
     *
     *  ISID 学校id
     *IS_TCGUARANTEE    保障
     *  IS_PLATFORM_PAY   佣金是否平台支付
     *     "IS_EMERGENCY":"00"     是否紧急招是/否
     * WORK_TIME:"11/03 03:03"日期，提交岗位报名
     * ANAME:岗位名称
     */

    private String IS_PLATFORM_PAY;
    /**
     * Unit code for INCOME; per the list above the income is meant to be shown with it, e.g.
     * INCOME "12.5" with unit "01" reads as 12.5 per month. Neither field is changed by the other.
     */
    private String INCOMEUNIT;
    private String IS_TCGUARANTEE; //保障
    private String IS_EMERGENCY;//是否紧急
    private String ANAME;
    /**
     * Text in the form shown in the list above, which carries no year; ordering or comparing these
     * times needs parsing first.
     */
    private String WORK_TIME;
    /**
     * Coordinates are two separate strings, with LONGITUDE declared last; using them on a map or
     * in a distance sum means parsing both, and either may be null when unset.
     */
    private String LATITUDE;
    private String LJTID;
    private String ORGANIZATION;//组织名称
    /**
     * Action code per the list above, kept as text; a value outside that list is stored without
     * complaint, and because codes compare as strings, "01" and "1" are different values.
     */
    private String CUR_STATE;
    /**
     * TOTALJOB and TOTAL_JOB are distinct fields: setting one leaves the other null, so code that
     * reads the headcount must use the name its data source fills.
     */
    private String TOTALJOB;
    /**
     * JOBLABEL and JOB_LABEL are likewise independent, listed above with different meanings, job
     * type and star level; swapping their accessors mixes the two.
     */
    private String JOBLABEL;
    /**
     * Held as given; this class never computes it from LATITUDE and LONGITUDE, so it can disagree
     * with them.
     */
    private String DISTANCE;
    private String PUBLISHTIME;
    private String PAYDAY;
    private String ISID;
    private String TOTAL_JOB;
    private String JID;
    private String ADDRESS;
    private String IS_WEEKEND;
    private String INCOME;
    private String JOB_LABEL;
    private String IS_AUDITION;
    private String HIRE_NUM;
    private String JTITLE;
    private String LONGITUDE;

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

    public String getIS_EMERGENCY() {
        return IS_EMERGENCY;
    }

    public void setIS_EMERGENCY(String IS_EMERGENCY) {
        this.IS_EMERGENCY = IS_EMERGENCY;
    }

    public String getANAME() {
        return ANAME;
    }

    public void setANAME(String ANAME) {
        this.ANAME = ANAME;
    }

    public String getWORK_TIME() {
        return WORK_TIME;
    }

    public void setWORK_TIME(String WORK_TIME) {
        this.WORK_TIME = WORK_TIME;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getLJTID() {
        return LJTID;
    }

    public void setLJTID(String LJTID) {
        this.LJTID = LJTID;
    }

    public String getORGANIZATION() {
        return ORGANIZATION;
    }

    public void setORGANIZATION(String ORGANIZATION) {
        this.ORGANIZATION = ORGANIZATION;
    }

    public String getCUR_STATE() {
        return CUR_STATE;
    }

    public void setCUR_STATE(String CUR_STATE) {
        this.CUR_STATE = CUR_STATE;
    }

    public String getTOTALJOB() {
        return TOTALJOB;
    }

    public void setTOTALJOB(String TOTALJOB) {
        this.TOTALJOB = TOTALJOB;
    }

    public String getJOBLABEL() {
        return JOBLABEL;
    }

    public void setJOBLABEL(String JOBLABEL) {
        this.JOBLABEL = JOBLABEL;
    }

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public String getPUBLISHTIME() {
        return PUBLISHTIME;
    }

    public void setPUBLISHTIME(String PUBLISHTIME) {
        this.PUBLISHTIME = PUBLISHTIME;
    }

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

    public String getTOTAL_JOB() {
        return TOTAL_JOB;
    }

    public void setTOTAL_JOB(String TOTAL_JOB) {
        this.TOTAL_JOB = TOTAL_JOB;
    }

    public String getJID() {
        return JID;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getIS_WEEKEND() {
        return IS_WEEKEND;
    }

    public void setIS_WEEKEND(String IS_WEEKEND) {
        this.IS_WEEKEND = IS_WEEKEND;
    }

    public String getINCOME() {
        return INCOME;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public String getJOB_LABEL() {
        return JOB_LABEL;
    }

    public void setJOB_LABEL(String JOB_LABEL) {
        this.JOB_LABEL = JOB_LABEL;
    }

    public String getIS_AUDITION() {
        return IS_AUDITION;
    }

    public void setIS_AUDITION(String IS_AUDITION) {
        this.IS_AUDITION = IS_AUDITION;
    }

    public String getHIRE_NUM() {
        return HIRE_NUM;
    }

    public void setHIRE_NUM(String HIRE_NUM) {
        this.HIRE_NUM = HIRE_NUM;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

}
