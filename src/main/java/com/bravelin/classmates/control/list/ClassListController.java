package com.bravelin.classmates.control.list;

/**
 * The controller of the class (school) lists the resume screen keeps; the screen makes one and
 * calls none of its members.
 */
public class ClassListController {
}
