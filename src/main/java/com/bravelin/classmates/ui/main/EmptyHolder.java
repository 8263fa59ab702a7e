/*
 * Class with no members; it carries no state or behavior.
 */
package com.bravelin.classmates.ui.main;

class EmptyHolder
{
}
