/*
 * Keeps its state in the private "apprater" preferences. app_launched counts the launch and
 * records the first launch time, then shows the dialog only once both thresholds are met. The
 * rate-now and no-thanks buttons set the flag that makes every later app_launched return before it
 * touches the counters.
 */
package com.lorranor.rater;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.lorranor.activity.R;

/**
 * Counts the launches and, once enough launches and days have passed since the first one, asks the
 * player to rate the app: rate now opens the store page, later asks again at a later launch, no
 * thanks never asks again.
 */
public class AppRater {
	public static final String PREFS_NAME = "apprater";
	public static final String LAUNCH_COUNT = "launch_count";
	public static final String DATE_FIRST_LAUNCH = "date_firstlaunch";
	public static final String DONT_SHOW_AGAIN = "dontshowagain";

	public static final int DAYS_UNTIL_PROMPT = 3;
	/**
	 * Both thresholds must hold: a seventh launch two days after the first shows nothing, and the
	 * next launch after three days have passed shows the dialog.
	 */
	public static final int LAUNCHES_UNTIL_PROMPT = 7;

	private static final long DAY_IN_MILLIS = 24L * 60 * 60 * 1000;

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();

		// The count is saved before the check, so the first launch stores 1 and the seventh launch
		// meets the threshold.
		long launchCount = prefs.getLong(LAUNCH_COUNT, 0) + 1;
		editor.putLong(LAUNCH_COUNT, launchCount);

		long dateFirstLaunch = prefs.getLong(DATE_FIRST_LAUNCH, 0);
		// Zero means that no date has been stored yet, so only the first launch writes the time.
		if (dateFirstLaunch == 0) {
			dateFirstLaunch = System.currentTimeMillis();
			editor.putLong(DATE_FIRST_LAUNCH, dateFirstLaunch);
		}
		editor.commit();

		// Nothing records that the dialog appeared, so every launch past both thresholds shows it
		// again until a button sets the flag.
		if (launchCount >= LAUNCHES_UNTIL_PROMPT
				&& System.currentTimeMillis() >= dateFirstLaunch + DAYS_UNTIL_PROMPT * DAY_IN_MILLIS) {
			showRateDialog(context, prefs);
		}
	}

	private static void showRateDialog(final Context context, final SharedPreferences prefs) {
		AlertDialog.Builder adb = new AlertDialog.Builder(context);
		adb.setTitle(context.getResources().getString(R.string.rateApp));
		adb.setMessage(context.getResources().getString(R.string.rateMessage));
		adb.setPositiveButton(context.getResources().getString(R.string.rateNow), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The flag is set before the store opens, so the dialog is not shown again even
				// when no activity handles the market link; that failure is only printed.
				dontShowAgain(prefs);
				Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
				try {
					context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
		});
		// Later only closes the dialog: the next launch asks again.
		adb.setNeutralButton(context.getResources().getString(R.string.later), null);
		adb.setNegativeButton(context.getResources().getString(R.string.noThanks), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dontShowAgain(prefs);
			}
		});
		adb.show();
	}

	private static void dontShowAgain(SharedPreferences prefs) {
		prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).commit();
	}
}
