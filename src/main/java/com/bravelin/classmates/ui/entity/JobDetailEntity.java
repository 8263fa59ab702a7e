/*
 * Holds one job record's detail as a mutable bean: thirty-two String fields plus two lists, each
 * with a plain getter and setter and no other logic. Nested data enters through setHEADIMGS and
 * setWORK_PLACE_LIST, which store the caller's list objects as they are. A caller that later
 * changes such a list therefore changes what getHEADIMGS or getWORK_PLACE_LIST returns. No call
 * order is required, and any field not yet set reads back as null.
 */
package com.bravelin.classmates.ui.entity;

import java.util.List;

/**
 * No constructor is declared, so the compiler supplies the public no-argument one, and instances
 * start with every field null until the setters fill them. equals and hashCode are not overridden,
 * so two instances holding the same values are still distinct keys in a set or map. toString also
 * falls back to the class name and a hash code.
 */
public class JobDetailEntity {

    /**
     * Field names stay in upper case with underscores, and each accessor repeats the name exactly,
     * so BUSINESS_ID pairs with getBUSINESS_ID and setBUSINESS_ID; renaming one side without the
     * other changes what any name-based mapping sees.
     */
    private String BUSINESS_ID;
    private String BUSINESS_PERSON;
    private String BUSINESS_TEL;
    private String CUR_STATE;
    private String END_ENROLL_TIME;
    private String EXAM_ID;
    /**
     * INCOME is held as text, not a number, so callers that compute with it must parse it and
     * handle null or non-numeric content themselves; INCOMEUNIT is kept separately and is never
     * combined with it here.
     */
    private String INCOME;
    private String INCOMEUNIT;
    /**
     * ISFAVORITE and the IS_ fields such as IS_APPLIED and IS_WEEKEND are Strings rather than
     * booleans, so this class fixes no encoding for true or false and stores any text or null it
     * is given.
     */
    private String ISFAVORITE;
    private String ISID;
    private String IS_APPLIED;
    private String IS_AUDITION;
    private String IS_EMERGENCY;
    private String IS_PLATFORM_PAY;
    private String IS_TCGUARANTEE;
    private String IS_WEEKEND;
    private String JID;
    private String JOB_CONTENT;
    private String JTITLE;
    private String LJTID;
    private String ORGANIZATION;
    private String PAYDAY;
    private String PAY_MODE;
    private String PUB_TIME;
    private String REMARKS;
    private String REQUIREMENT;
    private String REQUIRE_LABEL;
    private String SPECIALCOL_ID;
    private String SPECIAL_DEMAND;
    /**
     * TOTAL_JOB is spelled with an underscore here, while JobEntity holds TOTALJOB, so a copy
     * between the two classes that matches fields by name will not carry this value across.
     */
    private String TOTAL_JOB;
    private String TRAIN_ID;
    private String WORK_TIME;
    /**
     * HEADIMGS and WORK_PLACE_LIST stay null until their setters run, so callers must test for
     * null before iterating; an empty list and a missing one are different states in this class.
     */
    private List<UserTopEntity> HEADIMGS;
    private List<JobPlaceEntity> WORK_PLACE_LIST;

    public String getBUSINESS_ID() {
        return BUSINESS_ID;
    }

    public String getBUSINESS_PERSON() {
        return BUSINESS_PERSON;
    }

    public String getBUSINESS_TEL() {
        return BUSINESS_TEL;
    }

    public String getCUR_STATE() {
        return CUR_STATE;
    }

    public String getEND_ENROLL_TIME() {
        return END_ENROLL_TIME;
    }

    public String getEXAM_ID() {
        return EXAM_ID;
    }

    public String getINCOME() {
        return INCOME;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public String getISFAVORITE() {
        return ISFAVORITE;
    }

    public String getISID() {
        return ISID;
    }

    public String getIS_APPLIED() {
        return IS_APPLIED;
    }

    public String getIS_AUDITION() {
        return IS_AUDITION;
    }

    public String getIS_EMERGENCY() {
        return IS_EMERGENCY;
    }

    public String getIS_PLATFORM_PAY() {
        return IS_PLATFORM_PAY;
    }

    public String getIS_TCGUARANTEE() {
        return IS_TCGUARANTEE;
    }

    public String getIS_WEEKEND() {
        return IS_WEEKEND;
    }

    public String getJID() {
        return JID;
    }

    public String getJOB_CONTENT() {
        return JOB_CONTENT;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public String getLJTID() {
        return LJTID;
    }

    public String getORGANIZATION() {
        return ORGANIZATION;
    }

    public String getPAYDAY() {
        return PAYDAY;
    }

    public String getPAY_MODE() {
        return PAY_MODE;
    }

    public String getPUB_TIME() {
        return PUB_TIME;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public String getREQUIREMENT() {
        return REQUIREMENT;
    }

    public String getREQUIRE_LABEL() {
        return REQUIRE_LABEL;
    }

    public String getSPECIALCOL_ID() {
        return SPECIALCOL_ID;
    }

    public String getSPECIAL_DEMAND() {
        return SPECIAL_DEMAND;
    }

    public String getTOTAL_JOB() {
        return TOTAL_JOB;
    }

    public String getTRAIN_ID() {
        return TRAIN_ID;
    }

    public String getWORK_TIME() {
        return WORK_TIME;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's state.
     */
    public List<UserTopEntity> getHEADIMGS() {
        return HEADIMGS;
    }

    /**
     * Each element is a JobPlaceEntity, whose counts and coordinates are also Strings; the order
     * is whatever the caller supplied, because nothing here sorts the list.
     */
    public List<JobPlaceEntity> getWORK_PLACE_LIST() {
        return WORK_PLACE_LIST;
    }

    public void setBUSINESS_ID(String BUSINESS_ID) {
        this.BUSINESS_ID = BUSINESS_ID;
    }

    public void setBUSINESS_PERSON(String BUSINESS_PERSON) {
        this.BUSINESS_PERSON = BUSINESS_PERSON;
    }

    public void setBUSINESS_TEL(String BUSINESS_TEL) {
        this.BUSINESS_TEL = BUSINESS_TEL;
    }

    public void setCUR_STATE(String CUR_STATE) {
        this.CUR_STATE = CUR_STATE;
    }

    public void setEND_ENROLL_TIME(String END_ENROLL_TIME) {
        this.END_ENROLL_TIME = END_ENROLL_TIME;
    }

    public void setEXAM_ID(String EXAM_ID) {
        this.EXAM_ID = EXAM_ID;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public void setISFAVORITE(String ISFAVORITE) {
        this.ISFAVORITE = ISFAVORITE;
    }

    public void setISID(String ISID) {
        this.ISID = ISID;
    }

    public void setIS_APPLIED(String IS_APPLIED) {
        this.IS_APPLIED = IS_APPLIED;
    }

    public void setIS_AUDITION(String IS_AUDITION) {
        this.IS_AUDITION = IS_AUDITION;
    }

    public void setIS_EMERGENCY(String IS_EMERGENCY) {
        this.IS_EMERGENCY = IS_EMERGENCY;
    }

    public void setIS_PLATFORM_PAY(String IS_PLATFORM_PAY) {
        this.IS_PLATFORM_PAY = IS_PLATFORM_PAY;
    }

    public void setIS_TCGUARANTEE(String IS_TCGUARANTEE) {
        this.IS_TCGUARANTEE = IS_TCGUARANTEE;
    }

    public void setIS_WEEKEND(String IS_WEEKEND) {
        this.IS_WEEKEND = IS_WEEKEND;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public void setJOB_CONTENT(String JOB_CONTENT) {
        this.JOB_CONTENT = JOB_CONTENT;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public void setLJTID(String LJTID) {
        this.LJTID = LJTID;
    }

    public void setORGANIZATION(String ORGANIZATION) {
        this.ORGANIZATION = ORGANIZATION;
    }

    public void setPAYDAY(String PAYDAY) {
        this.PAYDAY = PAYDAY;
    }

    public void setPAY_MODE(String PAY_MODE) {
        this.PAY_MODE = PAY_MODE;
    }

    public void setPUB_TIME(String PUB_TIME) {
        this.PUB_TIME = PUB_TIME;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public void setREQUIREMENT(String REQUIREMENT) {
        this.REQUIREMENT = REQUIREMENT;
    }

    public void setREQUIRE_LABEL(String REQUIRE_LABEL) {
        this.REQUIRE_LABEL = REQUIRE_LABEL;
    }

    public void setSPECIALCOL_ID(String SPECIALCOL_ID) {
        this.SPECIALCOL_ID = SPECIALCOL_ID;
    }

    public void setSPECIAL_DEMAND(String SPECIAL_DEMAND) {
        this.SPECIAL_DEMAND = SPECIAL_DEMAND;
    }

    public void setTOTAL_JOB(String TOTAL_JOB) {
        this.TOTAL_JOB = TOTAL_JOB;
    }

    public void setTRAIN_ID(String TRAIN_ID) {
        this.TRAIN_ID = TRAIN_ID;
    }

    public void setWORK_TIME(String WORK_TIME) {
        this.WORK_TIME = WORK_TIME;
    }

    /**
     * Keeps the reference passed in, with no defensive copy, so this object and the caller share
     * the same list afterwards; passing null clears it.
     */
    public void setHEADIMGS(List<UserTopEntity> HEADIMGS) {
        this.HEADIMGS = HEADIMGS;
    }

    public void setWORK_PLACE_LIST(List<JobPlaceEntity> WORK_PLACE_LIST) {
        this.WORK_PLACE_LIST = WORK_PLACE_LIST;
    }
}
