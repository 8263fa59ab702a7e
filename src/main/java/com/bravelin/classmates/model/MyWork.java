/*
 * Holds one entry of the user's work list: post, job, schedule and work ids, a title, a booked
 * time slot, a state code, an income with its unit code, and two label strings. All values are
 * Strings kept exactly as set, with no parsing, defaults or checks, so an unset field stays null
 * and a code outside the documented ranges is accepted. Callers fill it through the setters and
 * read it back through the getters.
 */
package com.bravelin.classmates.model;

public class MyWork {
    /**
    1.	JOBPLACEID         	:岗位ID
     2.	JID                	:  职位ID
     3.	LJTID                	:  排班ID
     4.	UJID                	:  工作ID
     5.	JTITLE                	:  职位名称
     6.	ORDER_TIME         	:  约班时间(时间段)
     7.	CURSTATE               	:  报名兼职状态（CURSTATE  为报名后操作：
     1-报名成功，2-报名失败，3-排班成功，4-终止排班，5-排班取消，
     6-已离岗，7-施工进行中，8-待确认地址，9-地址确认，10-处理中，
     11-订单完成）
     8.	INCOME               	:  收入
     9.	INCOMEUNIT              	:  收入单位（01点/月 02点/天 03点/时）
     10.	REQUIRE_LABEL         	:  要求标签
     11.	REQUIRE_LABEL_FINISH    	:  已完成要求标签
     **/
    private String REQUIRE_LABEL;
    private String LJTID;
    /**
     * Held as text, so a state test must compare strings with equals rather than parse or use ==;
     * putting the literal code on the left of equals also copes with a null state.
     */
    private String CURSTATE;
    /**
     * Kept as a String because the unit codes have a leading zero: parsing "02" to an int gives 2,
     * which no longer matches the documented code.
     */
    private String INCOMEUNIT;
    private String ORDER_TIME;
    private String JOBPLACEID;
    private String JTITLE;
    /**
     * Separate from INCOMEUNIT and never combined with it here, so showing an amount with its unit
     * means reading both fields.
     */
    private String INCOME;
    private String REQUIRE_LABEL_FINISH;
    private String JID;
    private String UJID;

    public String getJID() {
        return JID;
    }

    public void setJID(String JID) {
        this.JID = JID;
    }

    public String getREQUIRE_LABEL() {
        return REQUIRE_LABEL;
    }

    public void setREQUIRE_LABEL(String REQUIRE_LABEL) {
        this.REQUIRE_LABEL = REQUIRE_LABEL;
    }

    public String getLJTID() {
        return LJTID;
    }

    public void setLJTID(String LJTID) {
        this.LJTID = LJTID;
    }

    public String getCURSTATE() {
        return CURSTATE;
    }

    public void setCURSTATE(String CURSTATE) {
        this.CURSTATE = CURSTATE;
    }

    public String getINCOMEUNIT() {
        return INCOMEUNIT;
    }

    public void setINCOMEUNIT(String INCOMEUNIT) {
        this.INCOMEUNIT = INCOMEUNIT;
    }

    public String getORDER_TIME() {
        return ORDER_TIME;
    }

    public void setORDER_TIME(String ORDER_TIME) {
        this.ORDER_TIME = ORDER_TIME;
    }

    public String getJOBPLACEID() {
        return JOBPLACEID;
    }

    public void setJOBPLACEID(String JOBPLACEID) {
        this.JOBPLACEID = JOBPLACEID;
    }

    public String getJTITLE() {
        return JTITLE;
    }

    public void setJTITLE(String JTITLE) {
        this.JTITLE = JTITLE;
    }

    public String getINCOME() {
        return INCOME;
    }

    public void setINCOME(String INCOME) {
        this.INCOME = INCOME;
    }

    public String getREQUIRE_LABEL_FINISH() {
        return REQUIRE_LABEL_FINISH;
    }

    public void setREQUIRE_LABEL_FINISH(String REQUIRE_LABEL_FINISH) {
        this.REQUIRE_LABEL_FINISH = REQUIRE_LABEL_FINISH;
    }

    public String getUJID() {
        return UJID;
    }

    public void setUJID(String UJID) {
        this.UJID = UJID;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the word null inside the quotes, e.g.
        // CURSTATE='null', so an unset field and the text "null" look the same in this output.
        return "MyWork{" +
                "REQUIRE_LABEL='" + REQUIRE_LABEL + '\'' +
                ", LJTID='" + LJTID + '\'' +
                ", CURSTATE='" + CURSTATE + '\'' +
                ", INCOMEUNIT='" + INCOMEUNIT + '\'' +
                ", ORDER_TIME='" + ORDER_TIME + '\'' +
                ", JOBPLACEID='" + JOBPLACEID + '\'' +
                ", JTITLE='" + JTITLE + '\'' +
                ", INCOME='" + INCOME + '\'' +
                ", REQUIRE_LABEL_FINISH='" + REQUIRE_LABEL_FINISH + '\'' +
                ", UJID='" + UJID + '\'' +
                '}';
    }
}
