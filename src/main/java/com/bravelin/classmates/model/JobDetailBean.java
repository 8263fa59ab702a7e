/*
 * Carries the full record of a single job: thirty-four String fields plus two lists, one of
 * JobPlaceBean work places and one of UserTopBean entries. Every accessor is a plain get or set
 * with no checks, and numbers, times, phone numbers and flags are all kept as text. The class
 * implements Serializable, so the whole object, lists included, can be written as one unit, but
 * only when each list and every element in it is serializable too.
 */
package com.bravelin.classmates.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and data serialized before such a change will fail to
 * deserialize into the new class.
 */
public class JobDetailBean implements Serializable {

    private String TOTAL_JOB;

    private String JID;
    private String JTITLE;
    private String LJTID;
    /**
     * PUB_TIME and END_ENROLL_TIME are plain text with no format checked here, so any deadline
     * test or ordering by time has to parse them first.
     */
    private String PUB_TIME;
    private String ORGANIZATION;
    private String BUSINESS_ID;
    private String ISID;
    /**
     * IS_EMERGENCY, the other IS_ fields and ISFAVORITE are Strings with no allowed set of values;
     * any string or null is accepted, so compare them with equals.
     */
    private String IS_EMERGENCY;
    private String IS_PLATFORM_PAY;
    private String IS_WEEKEND;
    private String IS_TCGUARANTEE;
    private String IS_AUDITION;
    private String REQUIRE_LABEL;
    private String SPECIAL_DEMAND;
    private String INCOME;
    /**
     * JobContent stores a value under the name PAYDAY, while this class uses PAY_DAY; nothing here
     * copies values between the two beans, so moving data across means mapping each name by hand.
     */
    private String PAY_DAY;
    private String PAY_MODE;
    private String WORK_TIME;
    private String END_ENROLL_TIME;
    private String REQUIREMENT;
    private String JOB_CONTENT;
    private String REMARKS;
    private String BUSINESS_PERSON;
    /**
     * A String keeps the number exactly as given: "0123" stays "0123", whereas storing it as an
     * int would yield 123.
     */
    private String BUSINESS_TEL;
    private String SPECIALCOL_ID;
    private String EXAM_ID;
    private String IS_APPLIED;
    /**
     * Serializing this bean writes this list as well, so the list's own class and every
     * JobPlaceBean in it must be serializable, or writeObject throws NotSerializableException.
     */
    private List<JobPlaceBean> WORK_PLACE_LIST;
    private String ISFAVORITE;
    /**
     * The same rule applies here: a UserTopBean element whose class is not serializable makes
     * writing the whole bean fail.
     */
    private List<UserTopBean> HEADIMGS;
    private String TRAIN_ID;
    private String CUR_STATE;
    private String IS_INVITE;
    /**
     * SCORE is text, so comparing two scores as numbers needs a parse first; "9" is greater than
     * "10" as a string.
     */
    private String SCORE;

    /**
     * INCOMEUNIT is stored separately from INCOME, and no method here combines the two.
     */
    private String INCOMEUNIT;

    public String getJID() {
        return JID;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public String getLJTID() {
        return LJTID;
    }

    public void setLJTID(String LJTID) {
        this.LJTID = LJTID;
    }

    public String getPUB_TIME() {
        return PUB_TIME;
    }

    public void setPUB_TIME(String PUB_TIME) {
        this.PUB_TIME = PUB_TIME;
    }

    public String getORGANIZATION() {
        return ORGANIZATION;
    }

    public void setORGANIZATION(String ORGANIZATION) {
        this.ORGANIZATION = ORGANIZATION;
    }

    public String getBUSINESS_ID() {
        return BUSINESS_ID;
    }

    public void setBUSINESS_ID(String BUSINESS_ID) {
        this.BUSINESS_ID = BUSINESS_ID;
    }

    public String getISID() {
        return ISID;
    }

    public void setISID(String ISID) {
        this.ISID = ISID;
    }

    public String getIS_EMERGENCY() {
        return IS_EMERGENCY;
    }

    public void setIS_EMERGENCY(String IS_EMERGENCY) {
        this.IS_EMERGENCY = IS_EMERGENCY;
    }

    public String getIS_PLATFORM_PAY() {
        return IS_PLATFORM_PAY;
    }

    public void setIS_PLATFORM_PAY(String IS_PLATFORM_PAY) {
        this.IS_PLATFORM_PAY = IS_PLATFORM_PAY;
    }

    public String getIS_WEEKEND() {
        return IS_WEEKEND;
    }

    public void setIS_WEEKEND(String IS_WEEKEND) {
        this.IS_WEEKEND = IS_WEEKEND;
    }

    public String getIS_TCGUARANTEE() {
        return IS_TCGUARANTEE;
    }

    public void setIS_TCGUARANTEE(String IS_TCGUARANTEE) {
        this.IS_TCGUARANTEE = IS_TCGUARANTEE;
    }

    public String getIS_AUDITION() {
        return IS_AUDITION;
    }

    public void setIS_AUDITION(String IS_AUDITION) {
        this.IS_AUDITION = IS_AUDITION;
    }

    public String getREQUIRE_LABEL() {
        return REQUIRE_LABEL;
    }

    public void setREQUIRE_LABEL(String REQUIRE_LABEL) {
        this.REQUIRE_LABEL = REQUIRE_LABEL;
    }

    public String getSPECIAL_DEMAND() {
        return SPECIAL_DEMAND;
    }

    public void setSPECIAL_DEMAND(String SPECIAL_DEMAND) {
        this.SPECIAL_DEMAND = SPECIAL_DEMAND;
    }

    public String getINCOME() {
        return INCOME;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public String getPAY_DAY() {
        return PAY_DAY;
    }

    public void setPAY_DAY(String PAY_DAY) {
        this.PAY_DAY = PAY_DAY;
    }

    public String getPAY_MODE() {
        return PAY_MODE;
    }

    public void setPAY_MODE(String PAY_MODE) {
        this.PAY_MODE = PAY_MODE;
    }

    public String getWORK_TIME() {
        return WORK_TIME;
    }

    public void setWORK_TIME(String WORK_TIME) {
        this.WORK_TIME = WORK_TIME;
    }

    public String getTOTAL_JOB() {
        return TOTAL_JOB;
    }

    public void setTOTAL_JOB(String TOTAL_JOB) {
        this.TOTAL_JOB = TOTAL_JOB;
    }

    public String getEND_ENROLL_TIME() {
        return END_ENROLL_TIME;
    }

    public void setEND_ENROLL_TIME(String END_ENROLL_TIME) {
        this.END_ENROLL_TIME = END_ENROLL_TIME;
    }

    public String getREQUIREMENT() {
        return REQUIREMENT;
    }

    public void setREQUIREMENT(String REQUIREMENT) {
        this.REQUIREMENT = REQUIREMENT;
    }

    public String getJOB_CONTENT() {
        return JOB_CONTENT;
    }

    public void setJOB_CONTENT(String JOB_CONTENT) {
        this.JOB_CONTENT = JOB_CONTENT;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getBUSINESS_PERSON() {
        return BUSINESS_PERSON;
    }

    public void setBUSINESS_PERSON(String BUSINESS_PERSON) {
        this.BUSINESS_PERSON = BUSINESS_PERSON;
    }

    public String getBUSINESS_TEL() {
        return BUSINESS_TEL;
    }

    public void setBUSINESS_TEL(String BUSINESS_TEL) {
        this.BUSINESS_TEL = BUSINESS_TEL;
    }

    public String getSPECIALCOL_ID() {
        return SPECIALCOL_ID;
    }

    public void setSPECIALCOL_ID(String SPECIALCOL_ID) {
        this.SPECIALCOL_ID = SPECIALCOL_ID;
    }

    public String getEXAM_ID() {
        return EXAM_ID;
    }

    public void setEXAM_ID(String EXAM_ID) {
        this.EXAM_ID = EXAM_ID;
    }

    public String getIS_APPLIED() {
        return IS_APPLIED;
    }

    public void setIS_APPLIED(String IS_APPLIED) {
        this.IS_APPLIED = IS_APPLIED;
    }

    /**
     * Returns the very list that was set, not a copy, so adding or removing places through it
     * changes this bean; it is null until setWORK_PLACE_LIST is called.
     */
    public List<JobPlaceBean> getWORK_PLACE_LIST() {
        return WORK_PLACE_LIST;
    }

    /**
     * Keeps the caller's list reference, so changes the caller later makes to that list show up
     * here too.
     */
    public void setWORK_PLACE_LIST(List<JobPlaceBean> WORK_PLACE_LIST) {
        this.WORK_PLACE_LIST = WORK_PLACE_LIST;
    }

    public String getISFAVORITE() {
        return ISFAVORITE;
    }

    public void setISFAVORITE(String ISFAVORITE) {
        this.ISFAVORITE = ISFAVORITE;

    }

    /**
     * Like the place list, this returns the stored reference itself, and it stays null until set.
     */
    public List<UserTopBean> getHEADIMGS() {
        return HEADIMGS;
    }

    public void setHEADIMGS(List<UserTopBean> HEADIMGS) {
        this.HEADIMGS = HEADIMGS;
    }

    public String getTRAIN_ID() {
        return TRAIN_ID;
    }

    public void setTRAIN_ID(String TRAIN_ID) {
        this.TRAIN_ID = TRAIN_ID;
    }

    public String getCUR_STATE() {
        return CUR_STATE;
    }

    public void setCUR_STATE(String CUR_STATE) {
        this.CUR_STATE = CUR_STATE;
    }

    public String getSCORE() {
        return SCORE;
    }

    public void setSCORE(String SCORE) {
        this.SCORE = SCORE;
    }

    public String getIS_INVITE() {
        return IS_INVITE;
    }

    public void setIS_INVITE(String IS_INVITE) {
        this.IS_INVITE = IS_INVITE;
    }
}
