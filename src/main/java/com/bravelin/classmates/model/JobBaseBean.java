/*
 * Holds one job list page: HAS_MORE as text, JobBean lists under DATA and JOBLIST, and a
 * StatusBean. The two lists are independent, so setting one leaves the other as it was, and each
 * getter returns the stored list itself.
 */
package com.bravelin.classmates.model;

import java.util.List;

/**
 * 基础兼职列表数据
 */
public class JobBaseBean {
    private String HAS_MORE;       // 是否有更多数据
    private List<JobBean> DATA;
    private List<JobBean> JOBLIST;
    private StatusBean  bean;


    public StatusBean getBean() {
        return bean;
    }

    public void setBean(StatusBean bean) {
        this.bean = bean;
    }

    public String getHAS_MORE() {
        return HAS_MORE;
    }

    public void setHAS_MORE(String HAS_MORE) {
        this.HAS_MORE = HAS_MORE;
    }

    public List<JobBean> getDATA() {
        return DATA;
    }

    public void setDATA(List<JobBean> DATA) {
        this.DATA = DATA;

    }

	public List<JobBean> getJOBLIST() {
		return JOBLIST;
	}

	public void setJOBLIST(List<JobBean> jOBLIST) {
		JOBLIST = jOBLIST;
	}
}
