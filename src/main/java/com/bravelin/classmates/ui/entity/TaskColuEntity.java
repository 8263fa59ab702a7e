/*
 * Holds one entry made of six String fields and a list of JobEntity items, plus an isFirstCheck
 * flag that is the only field with a starting value. Getters and setters pass values straight
 * through.
 */
package com.bravelin.classmates.ui.entity;

import java.util.List;

public class TaskColuEntity
{
    private String MISSION_CONDITION;
    private String MISSION_ID;
    private String MISSION_IMG;
    private String MISSION_INTRODUCTION;
    private String MISSION_MANUAL;
    private String MISSION_TITLE;
    /**
     * Starts true for every new instance while the other fields start null; only setIsFirstCheck
     * changes it.
     */
    private boolean isFirstCheck = true;
    /**
     * The setter keeps the list reference it is given, so later changes the caller makes to that
     * list show through getJOB_LIST; null until set.
     */
    private List<JobEntity> JOB_LIST;

    public List<JobEntity> getJOB_LIST()
    {
        return JOB_LIST;
    }

    public String getMISSION_CONDITION()
    {
        return MISSION_CONDITION;
    }

    public String getMISSION_ID()
    {
        return MISSION_ID;
    }

    public String getMISSION_IMG()
    {
        return MISSION_IMG;
    }

    public String getMISSION_INTRODUCTION()
    {
        return MISSION_INTRODUCTION;
    }

    public String getMISSION_MANUAL()
    {
        return MISSION_MANUAL;
    }

    public String getMISSION_TITLE()
    {
        return MISSION_TITLE;
    }

    public boolean isFirstCheck()
    {
        return isFirstCheck;
    }

    public void setIsFirstCheck(boolean firstCheck)
    {
        isFirstCheck = firstCheck;
    }

    public void setJOB_LIST(List<JobEntity> JOB_LIST)
    {
        this.JOB_LIST = JOB_LIST;
    }

    public void setMISSION_CONDITION(String MISSION_CONDITION)
    {
        this.MISSION_CONDITION = MISSION_CONDITION;
    }

    public void setMISSION_ID(String MISSION_ID)
    {
        this.MISSION_ID = MISSION_ID;
    }

    public void setMISSION_IMG(String MISSION_IMG)
    {
        this.MISSION_IMG = MISSION_IMG;
    }

    public void setMISSION_INTRODUCTION(String MISSION_INTRODUCTION)
    {
        this.MISSION_INTRODUCTION = MISSION_INTRODUCTION;
    }

    public void setMISSION_MANUAL(String MISSION_MANUAL)
    {
        this.MISSION_MANUAL = MISSION_MANUAL;
    }

    public void setMISSION_TITLE(String MISSION_TITLE)
    {
        this.MISSION_TITLE = MISSION_TITLE;
    }
}
