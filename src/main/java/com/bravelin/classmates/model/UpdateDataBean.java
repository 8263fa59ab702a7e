package com.bravelin.classmates.model;

/**
 * One entry of a version's UPDATE_DATA list (UpdateBean). Nothing reads its content yet.
 */
public class UpdateDataBean {
}
