/*
 * Holds app-wide static state and constant tables that any class in the package reads or
 * overwrites: a shared bitmap, two int fields, background drawable ids, share text and store
 * links, and three tables describing other apps by index. Every field is static and non-final, so
 * values live for the process and are not saved anywhere.
 */
package com.brabeno.mylovelockscreen;

import android.graphics.Bitmap;

public class Glob {
	/**
	 * Static, so a bitmap stored here by one screen can be read by another in the same process
	 * until it is replaced.
	 */
	public static Bitmap bmp;
	protected static int temp = 2;
	protected static int pos;

	/**
	 * Despite its name, this holds a full store page URL for this app, not a bare package id.
	 */
	public static String package_name = "https://play.google.com/store/apps/details?id=com.brabeno.mylovelockscreen";
	/**
	 * Sixteen drawable ids, valid indices 0 to 15. They are not in numeric order (love10 is at
	 * index 1, love11 at index 10), so an index is not the number in the drawable name.
	 */
	public static int bg[] = {
			R.drawable.love1, R.drawable.love10, R.drawable.love2,
			R.drawable.love3, R.drawable.love4, R.drawable.love5,
			R.drawable.love6, R.drawable.love7, R.drawable.love8,
			R.drawable.love9, R.drawable.love11, R.drawable.love12,
			R.drawable.love13, R.drawable.love14, R.drawable.love15,
			R.drawable.love16,};

	/**
	 * A single declaration covers two strings: the text offered when sharing the app and a link to
	 * the developer's store page.
	 */
	protected static String
			share_string = "Hey Check Out My Love Loke Screen, Set your Photo as a Lock Screen Wallpaper On Your Phone",
			account_string = "https://play.google.com/store/apps/developer?id=Example+Developer";
	/**
	 * app_logoonline, appurl and allappname are parallel 14-entry arrays: the same index must
	 * describe the same app in all three. Adding, removing or moving an entry in one requires the
	 * same change in the others.
	 */
	public static String[] app_logoonline = {
			"https://dl.dropboxusercontent.com/s/d47awozw2du4ov8/logo_photolocker.png?dl=0",
			"https://dl.dropboxusercontent.com/s/jc5bpubnwovap3b/logo_followerchat.png?dl=0",
			"https://dl.dropboxusercontent.com/s/h01fa8vag4n64y3/logo_contactlock.png?dl=0",
			"https://dl.dropboxusercontent.com/s/z9nh7s58xlbshbq/logo_myloveswipelock.png?dl=0",
			"https://dl.dropboxusercontent.com/s/sozq1a040mc3h3l/logo_lovezipperlock.png?dl=0",
			"https://dl.dropboxusercontent.com/s/o58rr59m8bgrg5h/logo_nameonbdaycake.png?dl=0",
			"https://dl.dropboxusercontent.com/s/8rnja074juy8thm/logo_photooncake.png?dl=0",
			"https://dl.dropboxusercontent.com/s/krme161qmf9di7s/logo_fblock.png?dl=0",
			"https://dl.dropboxusercontent.com/s/6mepemwox8qt14c/logo_whatapplock.png?dl=0",
			"https://dl.dropboxusercontent.com/s/lfbbjytyk4tiebz/logo_colorsplash.png?dl=0",
			"https://dl.dropboxusercontent.com/s/z6c30crq2tibw1x/logo_couplephoto.png?dl=0",
			"https://dl.dropboxusercontent.com/s/xph9azix726xp37/logo_multiwindow.png?dl=0",
			"https://dl.dropboxusercontent.com/s/9cm750eetudmneq/logo_swipetounlock.png?dl=0",
			"https://dl.dropboxusercontent.com/s/z2crv4w7e5jmk6x/logo_zipperlock.png?dl=0",
	};

	/**
	 * The store link at each index must belong to the same app as the logo and name at that index.
	 * Index 3 points to this app itself.
	 */
	public static String[] appurl = {
			"https://play.google.com/store/apps/details?id=com.brabeno.imagelocker",
			"https://play.google.com/store/apps/details?id=com.brabeno.lockfollowerchatgram",
			"https://play.google.com/store/apps/details?id=com.brabeno.contactslock",
			"https://play.google.com/store/apps/details?id=com.brabeno.mylovelockscreen",
			"https://play.google.com/store/apps/details?id=com.brabeno.Mylovezipperlock",
			"https://play.google.com/store/apps/details?id=com.brabeno.nameonbdaycake",
			"https://play.google.com/store/apps/details?id=com.brabeno.photobirthdaycake",
			"https://play.google.com/store/apps/details?id=com.brabeno.chatlock",
			"https://play.google.com/store/apps/details?id=com.brabeno.applock",
			"https://play.google.com/store/apps/details?id=com.brabeno.photocolorsplasheffect",
			"https://play.google.com/store/apps/details?id=com.brabeno.lovecouplephoto",
			"https://play.google.com/store/apps/details?id=com.brabeno.sidebarwindow",
			"https://play.google.com/store/apps/details?id=com.brabeno.smartlock",
			"https://play.google.com/store/apps/details?id=com.brabeno.myphotozipperlockscreen",
	};

	/**
	 * The blank lines and the entries grouped on one line do not change the order. The array still
	 * has 14 entries, matching the other two tables. Grid_Adapter_exit reads captions from here by
	 * grid position.
	 */
	public static String[] allappname = {

			"Photo Lock/Hide",
			"Instagram Lock",
			"Contacts Lock",
			"My Love Lock Screen",
			"My Love Zipper Lock",
			"Name On Bday Cake", "Photo On Cake", "FacebookApp Lock" ,

			"Whatsapp Lock",
			"Color Splash Effect",
			"Couple Photo Suit",
			"Multi Window",
			"My Photo Swip Lock", "My Photo Zipper Lock"
	};

	public static String banner = "ca-app-pub-0000000000000000/0000000000";
	public static String full = "ca-app-pub-0000000000000000/0000000000";

	public static String acc_id = "YOUR_ACCOUNT_ID";
	public static String app_key = "YOUR_APP_KEY";

}
