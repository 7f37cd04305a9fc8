/*
 * Robolectric tests that drive the activities, the receivers and the service through the shadowed
 * application. Helpers send broadcasts and idle the main looper so receivers run. They then read
 * started activities, started or stopped services, and registered receivers from the shadows.
 * Battery and time-zone state is set up before each check, and the default zone is restored
 * afterwards.
 */
package com.brabeno.mylovelockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Broadcasts and registrations go through this one context, so its shadow holds every started
	 * activity and receiver the tests inspect.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The broadcast is sticky, so an activity that registers for ACTION_BATTERY_CHANGED later
	 * still gets this state. The intent is also returned so it can be fed straight to onReceive. A
	 * plugged value of 0 means no charger.
	 */
	private Intent battery(int level, int plugged) {
		Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
				.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
		app.sendStickyBroadcast(intent);
		return intent;
	}

	/**
	 * Gives the resource id the drawable was loaded from, so backgrounds can be compared with
	 * R.drawable ids.
	 */
	private static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	/**
	 * sendBroadcast only queues delivery; idling the looper runs the receivers. The result is null
	 * when nothing was started.
	 */
	private Intent screenOff() {
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * setup runs create, start and resume, so the views exist and their click handlers are bound
	 * before the click.
	 */
	private Activity clickOnLauncher(int button) {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(button).performClick();
		return main;
	}

	@Test
	public void enableStartsLockScreenService() {
		Activity main = clickOnLauncher(R.id.enable);
		assertEquals("Enable Lock Screen", ((TextView) main.findViewById(R.id.enable)).getText().toString());
		assertEquals("Disable Lock Screen", ((TextView) main.findViewById(R.id.disable)).getText().toString());
		assertEquals(LockScreenService.class.getName(),
				shadowOf(main).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void screenOffWhileServiceRunsStartsLockScreen() {
		Activity main = clickOnLauncher(R.id.enable);
		// Robolectric records startService without running the service, so the test creates it
		// from the recorded intent; the assertions below show screen-off then starts the lock
		// screen.
		Robolectric.buildService(LockScreenService.class, shadowOf(main).getNextStartedService()).create();
		Intent started = screenOff();
		assertEquals(LockScreenActivity.class.getName(), started.getComponent().getClassName());
		// The start comes from a receiver, not an activity, which Android allows only with
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void disableStopsServiceAndScreenOffThenStartsNothing() {
		// Created directly because disable only records a stop request; the test destroys it
		// itself further down.
		ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
		Activity main = clickOnLauncher(R.id.disable);
		assertEquals(LockScreenService.class.getName(),
				shadowOf(main).getNextStoppedService().getComponent().getClassName());
		KeyguardManager.KeyguardLock keyguard = app.getSystemService(KeyguardManager.class).newKeyguardLock("test");
		// While the service is alive the keyguard reads as disabled, and destroying the service
		// re-enables it.
		assertFalse(shadowOf(keyguard).isEnabled());
		service.destroy();
		assertTrue(shadowOf(keyguard).isEnabled());
		assertNull(screenOff());
	}

	@Test
	public void lockScreenShowsTimeDateBatteryAndPictureUntilUnlocked() {
		// Sent before setup so the sticky intent reaches the receiver on registration. Level 55
		// with no charger expects bet_5 and a hidden charger icon.
		battery(55, 0);
		ActivityController<LockScreenActivity> screen = Robolectric.buildActivity(LockScreenActivity.class).setup();
		Activity lock = screen.get();
		TextView time = lock.findViewById(R.id.tvTime);
		assertTrue(time.getText().toString().matches("\\d\\d:\\d\\d"));
		assertTrue(((TextView) lock.findViewById(R.id.tvDate)).getText().length() > 0);
		assertEquals("55%", ((TextView) lock.findViewById(R.id.tvPower)).getText().toString());
		assertEquals(View.GONE, lock.findViewById(R.id.ivpower).getVisibility());
		assertEquals(R.drawable.bet_5, resId(lock.findViewById(R.id.ivbtry).getBackground()));
		assertEquals(Glob.bg[Glob.pos], resId(lock.getWindow().getDecorView().getBackground()));

		// Clearing the text first means a non-empty result proves the tick receiver rewrote it.
		time.setText("");
		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(time.getText().length() > 0);

		lock.findViewById(R.id.unlock).performClick();
		assertTrue(lock.isFinishing());
		screen.pause().stop().destroy();
		// Pausing and destroying unregisters both receivers, so none may remain.
		assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
	}

	/**
	 * Picks a zone offset so the local clock reads hours:mins plus 30 seconds. For example, now =
	 * 10:00 UTC and the target is 09:05: the raw offset is 09:05:30 − 10:00 = −54.5 minutes.
	 * Adding two days and taking the remainder gives 23:05:30, which is over 12 hours, so a day is
	 * taken off, giving −54.5 minutes. The 30 seconds keep the minute from rolling over before the
	 * setter runs.
	 */
	private String timeAndDateAt(int hours, int mins) {
		// Milliseconds since UTC midnight; 86400000 is one day.
		long now = System.currentTimeMillis() % 86400000L;
		long offset = ((hours * 60 + mins) * 60000L + 30000L - now + 86400000L * 2) % 86400000L;
		TimeZone zone = TimeZone.getDefault();
		TimeZone.setDefault(new SimpleTimeZone((int) (offset > 43200000L ? offset - 86400000L : offset), "test"));
		try {
			TextView time = new TextView(app), date = new TextView(app);
			new TimeAndDateSetter(time, date).setTimeAndDate();
			// The expected date is formatted under the same test zone, so it matches the setter's
			// day.
			assertEquals(new SimpleDateFormat("EEEE, d MMMM", Locale.ENGLISH).format(new Date()), date.getText().toString());
			return time.getText().toString();
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void timeIsZeroPadded24HourAndDateNamesDayAndMonth() {
		// 9 and 5 check zero padding; 23 checks the 24-hour clock.
		assertEquals("09:05", timeAndDateAt(9, 5));
		assertEquals("23:45", timeAndDateAt(23, 45));
	}

	@Test
	public void batteryImageFollowsLevelAndCharger() {
		TextView tvPower = new TextView(app);
		RelativeLayout ivbtry = new RelativeLayout(app);
		ImageView ivpower = new ImageView(app);
		PowerChangeReceiver receiver = new PowerChangeReceiver(tvPower, ivbtry, ivpower);

		// Calling onReceive directly tests the mapping without registering. Levels 35 and 7 expect
		// bet_3 and bet_1.
		receiver.onReceive(app, battery(35, 0));
		assertEquals("35%", tvPower.getText().toString());
		assertEquals(View.GONE, ivpower.getVisibility());
		assertEquals(R.drawable.bet_3, resId(ivbtry.getBackground()));

		receiver.onReceive(app, battery(7, 0));
		assertEquals("7%", tvPower.getText().toString());
		assertEquals(R.drawable.bet_1, resId(ivbtry.getBackground()));

		// With AC plugged, the animated movie3 background runs and the charger icon shows.
		receiver.onReceive(app, battery(45, BatteryManager.BATTERY_PLUGGED_AC));
		assertEquals(View.VISIBLE, ivpower.getVisibility());
		assertEquals(R.drawable.movie3, resId(ivbtry.getBackground()));
		assertTrue(((AnimationDrawable) ivbtry.getBackground()).isRunning());

		// At level 100 the static bet_10 image is expected even with USB plugged.
		receiver.onReceive(app, battery(100, BatteryManager.BATTERY_PLUGGED_USB));
		assertEquals(R.drawable.bet_10, resId(ivbtry.getBackground()));
	}

	/**
	 * Back shows the dialog, and the latest AlertDialog's custom view is the grid.
	 */
	private GridView exitGrid(Activity main) {
		main.onBackPressed();
		return (GridView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
	}

	private static String label(GridView grid, int position) {
		// Builds a row straight from the adapter, with no view to reuse.
		View row = grid.getAdapter().getView(position, null, grid);
		return ((TextView) row.findViewById(R.id.textview)).getText().toString();
	}

	@Test
	public void backOnLauncherShowsOtherAppsThatOpenTheirPage() {
		// Logos fail to load here instead of reaching the network.
		Picasso.setSingletonInstance(new Picasso.Builder(app).downloader(new Downloader() {
			@Override
			public Response load(Uri uri, int networkPolicy) throws IOException {
				throw new IOException("offline");
			}

			@Override
			public void shutdown() {
			}
		}).build());
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		GridView grid = exitGrid(main);
		assertEquals(14, grid.getAdapter().getCount());
		assertEquals("Photo Lock/Hide", label(grid, 0));

		// Fires the click listener for position 5 with no child view.
		grid.performItemClick(null, 5, 5);
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Glob.appurl[5], view.getDataString());

		// The positive button is Exit; idling runs its click handler.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void offlineExitGridRowsStayBlank() {
		// With no active network, the first row's label is expected to stay empty.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals("", label(exitGrid(Robolectric.buildActivity(MainActivity.class).setup().get()), 0));
	}
}
