/*
 * Declares an empty final class in the root package, with no fields or methods.
 */
package com.bravelin.classmates;

public final class ClassmatesMain {
}
