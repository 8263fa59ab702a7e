/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.bravelin.classmates.adapter;

class EmptyHolderOne {
}
