package com.bravelin.classmates.model;

/**
 * The status part of a job list answer (JobBaseBean.bean). Nothing reads its content yet.
 */
public class StatusBean {
}
