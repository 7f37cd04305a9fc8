package com.brabeno.mylovelockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by LockScreenService for ACTION_SCREEN_OFF: shows the lock screen in place of the
 * keyguard.
 */
public class ScreenStateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent lock = new Intent(context, LockScreenActivity.class);
		lock.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(lock);
	}
}
