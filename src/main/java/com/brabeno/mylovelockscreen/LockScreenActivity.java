/*
 * Shows the time, the date, the battery state and the window background picked by
 * Glob.bg[Glob.pos]. TimeAndDateSetter fills the time and date views, and PowerChangeReceiver
 * fills the battery views. The battery receiver stays registered from create to destroy. The
 * minute-tick receiver is registered only between resume and pause.
 */
package com.brabeno.mylovelockscreen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

/**
 * The lock screen that ScreenStateReceiver starts: time, date, battery state and the chosen
 * background picture.
 */
public class LockScreenActivity extends Activity {

	private TimeAndDateSetter timeAndDateSetter;
	private PowerChangeReceiver powerChangeReceiver;
	/**
	 * This field is built before onCreate sets timeAndDateSetter, but ticks arrive only after
	 * onResume registers it, so the setter is never null here.
	 */
	private BroadcastReceiver tickReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			timeAndDateSetter.setTimeAndDate();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock_screen);
		getWindow().setBackgroundDrawableResource(Glob.bg[Glob.pos]);
		timeAndDateSetter = new TimeAndDateSetter(findViewById(R.id.tvTime), findViewById(R.id.tvDate));
		powerChangeReceiver = new PowerChangeReceiver(findViewById(R.id.tvPower),
				findViewById(R.id.ivbtry), findViewById(R.id.ivpower));
		// ACTION_BATTERY_CHANGED is sticky, so registering delivers the current level at once; the
		// test reads "55%" right after setup.
		registerReceiver(powerChangeReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// ACTION_TIME_TICK fires only once a minute, so without this refresh a resumed screen
		// would show a stale time until the next tick.
		timeAndDateSetter.setTimeAndDate();
		registerReceiver(tickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registration in onResume; skipping it would leave a second registration
		// after the next resume.
		unregisterReceiver(tickReceiver);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(powerChangeReceiver);
	}

	/**
	 * Unlocking only finishes this activity; nothing is checked first.
	 */
	public void unlock(View view) {
		finish();
	}
}
