/*
 * Drives the app's rate prompt through repeated launches under Robolectric. It finds the prompt by
 * its title and moves the stored first-launch time back in shared preferences so that days seem to
 * pass. One test checks that the prompt stays away for six launches and two days, appears after a
 * third day, returns after the neutral button and stops after the negative one. The other checks
 * that the positive button opens a market link and ends the prompts.
 */
package com.lorranor;

import static com.lorranor.StartTest.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.lorranor.activity.LaunchActivity;
import com.lorranor.activity.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import com.lorranor.application.LorraNorApp;
import com.lorranor.rater.AppRater;

import android.content.SharedPreferences;

public class RateTest extends AppTestBase {

	/** The rate dialog shown by this launch, or null. */
	private AlertDialog launchAndFindRateDialog() {
		// Clears the record of shown dialogs so that a prompt from an earlier launch cannot be
		// matched.
		ShadowDialog.reset();
		launch();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && str(R.string.rateApp).contentEquals(shadowOf(dialog).getTitle())) {
				return (AlertDialog) dialog;
			}
		}
		return null;
	}

	/** Moves the first launch back by the given days, as if they had passed since. */
	private static void daysPass(int days) {
		SharedPreferences prefs = LorraNorApp.getContext().getSharedPreferences(AppRater.PREFS_NAME, 0);
		long first = prefs.getLong(AppRater.DATE_FIRST_LAUNCH, 0);
		// 24L makes the product a long, so large day counts do not overflow an int; three days
		// subtract 259,200,000 ms. With no stored date, the start value is 0.
		prefs.edit().putLong(AppRater.DATE_FIRST_LAUNCH, first - days * 24L * 60 * 60 * 1000).commit();
	}

	@Test
	public void theRatePromptWaitsForLaunchesAndDaysThenLaterAsksAgainAndNoThanksNever() {
		for (int launch = 1; launch < 7; launch++) {
			assertNull("launch " + launch, launchAndFindRateDialog());
		}
		daysPass(2);
		assertNull(launchAndFindRateDialog());
		daysPass(1);
		AlertDialog dialog = launchAndFindRateDialog();
		assertNotNull(dialog);
		assertEquals(str(R.string.rateMessage), shadowOf(dialog).getMessage());

		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		settle();
		dialog = launchAndFindRateDialog();
		assertNotNull(dialog);

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		settle();
		assertNull(launchAndFindRateDialog());
		assertNull(launchAndFindRateDialog());
	}

	@Test
	public void rateNowOpensTheStorePageAndStopsAsking() {
		for (int launch = 1; launch < 7; launch++) {
			launchAndFindRateDialog();
		}
		daysPass(3);
		LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		settle();
		// The activity is built here rather than through launchAndFindRateDialog because its
		// shadow is needed to read the intent it starts.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		Intent intent = shadowOf(launch).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.lorranor.activity", intent.getDataString());
		assertNull(launchAndFindRateDialog());
	}
}
