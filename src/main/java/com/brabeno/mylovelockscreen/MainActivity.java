package com.brabeno.mylovelockscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher screen: switches the lock screen on and off by starting and stopping
 * LockScreenService.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void enable(View view) {
		startService(new Intent(this, LockScreenService.class));
	}

	public void disable(View view) {
		stopService(new Intent(this, LockScreenService.class));
	}
}
