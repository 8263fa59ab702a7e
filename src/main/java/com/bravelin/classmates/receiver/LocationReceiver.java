/*
 * Broadcast receiver that does no work of its own: every intent it receives is handed straight to
 * the IntentHandler supplied at construction.
 */
package com.bravelin.classmates.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * @see 定位广播接收器
 *
 */
public class LocationReceiver extends BroadcastReceiver {

    public IntentHandler handler;

    public LocationReceiver(IntentHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        handler.handleIntent(intent);

    }

}
