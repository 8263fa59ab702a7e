/*
 * Callback contract that receivers use to pass each received broadcast Intent onward.
 */
package com.bravelin.classmates.receiver;

import android.content.Intent;

public interface IntentHandler {
	public void handleIntent(Intent intent);
}
