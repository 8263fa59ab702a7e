/*
 * Mutable record for one job entry, the element type of JobBaseBean's lists: twenty-five String
 * fields, each with a plain getter and a setter that overwrites it unchecked. Fields are declared
 * in two blocks, the second after some accessors, which has no effect in Java; no method depends
 * on another, so the only rule is that an unset field reads as null.
 */
package com.bravelin.classmates.model;

/**
 * 兼职信息数据
 */
public class JobBean {
    private String JID;              // 兼职ID
    private String JTITLE;           // 兼职名称
    /**
     * JOB_LABEL and JLABEL are distinct fields with their own accessors; setting one never updates
     * the other, so code must read the one the data actually filled.
     */
    private String JOB_LABEL;       // 标签
    /**
     * INCOME is text kept apart from INCOMEUNIT; nothing here parses or combines them, so a
     * displayed pay figure is built by the caller.
     */
    private String INCOME;           // 工资薪资
    private String INCOMEUNIT;       // 工资薪资单位
    private String PAYDAY;           // 工资发放日
    /**
     * LJTID and JTID are likewise independent strings; nothing here derives one from the other.
     */
    private String LJTID;
    private String JTID;
    private String JLABEL;

    public String getJLABEL() {
		return JLABEL;
	}

	/**
	 * Setters with a lowercase-led parameter (jLABEL, lJTID, jTID) rely on that name differing
	 * from the field; renaming the parameter to match would shadow the field, and where the
	 * assignment lacks this., as here, the field would stay unchanged.
	 */
	public void setJLABEL(String jLABEL) {
		JLABEL = jLABEL;
	}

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

	public void setLJTID(String lJTID) {
		this.LJTID = lJTID;
	}

	public String getJTID() {
		return JTID;
	}

	public void setJTID(String jTID) {
		this.JTID = jTID;
	}

	public String getPAYDAY() {
        return PAYDAY;
    }

    public void setPAYDAY(String PAYDAY) {
        this.PAYDAY = PAYDAY;
    }

    private String AID;              // 兼职单位ID
    private String ANAME;            // 兼职单位名称
    private String WORK_TIME;        // 工作时间
    private String ADDRESS;          // 工作地点
    /**
     * HIRE_NUM and TOTALJOB, like DISTANCE, are text; compare them only after parsing, since as
     * strings "10" sorts before "9".
     */
    private String HIRE_NUM;         // 用人量
    private String TOTALJOB;         // 剩余用人量（预约）
    private String DISTANCE;         // 距离
    /**
     * Each IS_ field holds raw text, so a test on it must compare against exact strings, and null
     * is its own case that matches none of them.
     */
    private String IS_EMERGENCY;     // 是否紧急
    private String IS_PLATFORM_PAY;  // 是否平台支付
    private String IS_WEEKEND;       // 是否周末兼职
    private String IS_TCGUARANTEE;   // 是否同城担保
    private String IS_AUDITION;      // 是否海选
    /**
     * LONGITUDE and LATITUDE are separate strings with no range or format check; a consumer must
     * parse both and cope with either being null before using them as a position.
     */
    private String LONGITUDE;        // 经度
    private String LATITUDE;		 // 纬度
    private String ISID;
    private String ORGANIZATION;

    public String getORGANIZATION() {
        return ORGANIZATION;
    }

    public void setORGANIZATION(String ORGANIZATION) {
        this.ORGANIZATION = ORGANIZATION;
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

    public String getLONGITUDE() {
        return LONGITUDE;
    }
    
    



	public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }
    
    



	public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getHIRE_NUM() {
        return HIRE_NUM;
    }

    public void setHIRE_NUM(String HIRE_NUM) {
        this.HIRE_NUM = HIRE_NUM;
    }

    public String getTOTALJOB() {
        return TOTALJOB;
    }

    public void setTOTALJOB(String TOTALJOB) {
        this.TOTALJOB = TOTALJOB;
    }

    public String getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(String DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public String getJOB_LABEL() {
        return JOB_LABEL;
    }

    public void setJOB_LABEL(String JOB_LABEL) {
        this.JOB_LABEL = JOB_LABEL;
    }

    public String getAID() {
        return AID;
    }

    public void setAID(String AID) {
        this.AID = AID;
    }

    public String getANAME() {
        return ANAME;
    }

    public void setANAME(String ANAME) {
        this.ANAME = ANAME;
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

    public String getWORK_TIME() {
        return WORK_TIME;
    }

    public void setWORK_TIME(String WORK_TIME) {
        this.WORK_TIME = WORK_TIME;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }
}
