package com.bravelin.classmates.adapter;

/**
 * subscribe listener
 */
public interface SubscribeActionListener {

    /**
     * when the user touches the `apply` button, call this method
     */
    public void onApply();

    /**
     * when the user touches the `not like` button, call this method
     */
    public void onNotLike();
}
