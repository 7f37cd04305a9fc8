/*
 * Runs as a started service that turns off the system keyguard for as long as it lives and listens
 * for screen-off broadcasts through ScreenStateReceiver.
 */
package com.brabeno.mylovelockscreen;

import android.app.KeyguardManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

public class LockScreenService extends Service {
	ScreenStateReceiver screenReceiver;
	KeyguardManager.KeyguardLock mLock;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind. The service only runs when started.
		return null;
	}

	@Override
	public void onCreate() {
		KeyguardManager mKeyGuardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		// The lock is kept in a field so onDestroy can re-enable the same keyguard lock it
		// disabled here.
		mLock = mKeyGuardManager.newKeyguardLock("IN");
		mLock.disableKeyguard();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
		screenReceiver = new ScreenStateReceiver();
		// The platform delivers ACTION_SCREEN_OFF only to receivers registered in code, so this
		// registration lasts only while the service is alive.
		registerReceiver(screenReceiver, intentFilter);
	}

	@Override
	public void onDestroy() {
		// This pairs with the registration and the keyguard lock in onCreate.
		unregisterReceiver(screenReceiver);
		mLock.reenableKeyguard();
	}
}
