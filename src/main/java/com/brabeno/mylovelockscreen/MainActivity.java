/*
 * Launcher screen. Its enable and disable handlers start and stop LockScreenService with an
 * explicit intent. Back shows a dialog holding a three-column grid built by Grid_Adapter_exit from
 * Glob.allappname and Glob.app_logoonline. Tapping a cell opens Glob.appurl at that position with
 * ACTION_VIEW, and Exit finishes the activity.
 */
package com.brabeno.mylovelockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The launcher screen: switches the lock screen on and off by starting and stopping
 * LockScreenService. Back offers the maker's other apps before leaving.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	public void enable(View view) {
		// Repeated presses start no second instance; the running service just receives the start
		// intent again.
		startService(new Intent(this, LockScreenService.class));
	}

	public void disable(View view) {
		stopService(new Intent(this, LockScreenService.class));
	}

	/**
	 * super.onBackPressed is not called, so Back alone never leaves; only the dialog's Exit button
	 * finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		GridView grid = new GridView(this);
		grid.setNumColumns(3);
		grid.setAdapter(new Grid_Adapter_exit(this, Glob.allappname, Glob.app_logoonline));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes Glob.appurl directly, so appurl needs an entry for every
				// cell the adapter lists (14 in the test).
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Glob.appurl[position])));
			}
		});
		new AlertDialog.Builder(this).setView(grid).setPositiveButton("Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		}).show();
	}
}
