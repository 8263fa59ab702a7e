/*
 * Declares three private String fields and nothing else: no constructor, getters or setters.
 */
package com.bravelin.classmates.modle;

public class JobList
{
    private String jobListKey;
    private String uid;
    private String uuid;

}
