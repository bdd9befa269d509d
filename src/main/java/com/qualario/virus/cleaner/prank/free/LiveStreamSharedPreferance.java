/*
 * Wraps one private SharedPreferences file in static getters and setters for five values: a
 * reminder time kept as an epoch-millisecond string, and four booleans under the keys
 * IS_NOTIFICATION, DEFAULT_TIME, EULA_ACTIVITY and is_video. The SharedPreferences object is
 * cached in a static field. Setters other than setisScan fetch it again on each call, while
 * getters fetch it only when it is null. Every call swallows exceptions, so a failed write is
 * silent and a failed read returns null or false.
 */
package com.qualario.virus.cleaner.prank.free;

import android.content.Context;
import android.content.SharedPreferences;

public class LiveStreamSharedPreferance {

	public static String LIVE_STREAM_PREFERNCE_NAME = "prefrence_viruscleaner";
	/**
	 * Shared by every caller and filled in by intiatePrefrences.
	 */
	private static SharedPreferences live_streamByPrefs;
	/**
	 * Changing any of these key strings makes values already saved under the old key unreadable.
	 */
	public static String is_notification_off="IS_NOTIFICATION";
	public static String is_default_time="DEFAULT_TIME";
	public static String notification_time="NotificationTime";
	private static void intiatePrefrences(Context context) {
		live_streamByPrefs = context.getSharedPreferences(
				LIVE_STREAM_PREFERNCE_NAME, Context.MODE_PRIVATE);

	}
	public static String IS_SCAN = "is_video";
	public static String is_eula_shown="EULA_ACTIVITY";
	


	public static void SetNotificationTime(Context context , String Value) {
		intiatePrefrences(context);

		// commit writes to disk synchronously on the calling thread before returning.
		try {
			// put new value
			live_streamByPrefs.edit().putString(notification_time, Value).commit();

		} catch (Exception e) {

		}

	}
	public static String getNotificationTime(Context context) {
		// Null when nothing has been stored yet, and also when the read fails.
		String formated_text = null;
		if (live_streamByPrefs == null) {

			intiatePrefrences(context);
		}

		try {
			formated_text = live_streamByPrefs.getString(notification_time, null);
		} catch (Exception e) {
			formated_text = null;
		}
		return formated_text;
	}
	public static void setDefaultTime(Context context , Boolean Value) {
		intiatePrefrences(context);

		try {
			// put new value
			live_streamByPrefs.edit().putBoolean(is_default_time, Value).commit();

		} catch (Exception e) {

		}

	}
	public static boolean getDefaultTime(Context context) {
		boolean formated_text = false;
		if (live_streamByPrefs == null) {

			intiatePrefrences(context);
		}

		try {
			// Defaults to false both when the key is absent and when the read fails, so callers
			// cannot tell the two apart.
			formated_text = live_streamByPrefs.getBoolean(is_default_time, false);
		} catch (Exception e) {
			formated_text = false;
		}
		return formated_text;
	}
	

	
	public static void setEulaStatus(Context context , Boolean Value) {
		intiatePrefrences(context);

		try {
			// put new value
			live_streamByPrefs.edit().putBoolean(is_eula_shown, Value).commit();

		} catch (Exception e) {

		}

	}
	public static boolean getEulaStatus(Context context) {
		boolean formated_text = false;
		if (live_streamByPrefs == null) {

			intiatePrefrences(context);
		}

		try {
			formated_text = live_streamByPrefs.getBoolean(is_eula_shown, false);
		} catch (Exception e) {
			formated_text = false;
		}
		return formated_text;
	}
	
	public static void setNotificationoff(Context context , Boolean Value) {
		intiatePrefrences(context);

		try {
			// put new value
			live_streamByPrefs.edit().putBoolean(is_notification_off, Value).commit();

		} catch (Exception e) {

		}

	}
	public static boolean getNotificationoff(Context context) {
		boolean formated_text = false;
		if (live_streamByPrefs == null) {

			intiatePrefrences(context);
		}

		try {
			formated_text = live_streamByPrefs.getBoolean(is_notification_off, false);
		} catch (Exception e) {
			formated_text = false;
		}
		return formated_text;
	}
	
	public static void setisScan(Context context ,boolean status) {
		// Unlike the other setters, this one reuses the cached preferences and fetches them only
		// when none are cached yet.
		if (live_streamByPrefs == null) {

			intiatePrefrences(context);
		}

		try {
			// put new value
			live_streamByPrefs.edit().putBoolean(IS_SCAN, status).commit();

		} catch (Exception e) {

		}
	}

	public static boolean getisScan(Context context) {

		boolean formated_text = false;
		if (live_streamByPrefs == null) {

			intiatePrefrences(context);
		}

		try {
			formated_text = live_streamByPrefs.getBoolean(IS_SCAN, false);
		} catch (Exception e) {
			formated_text = false;
		}
		return formated_text;

	}
}
