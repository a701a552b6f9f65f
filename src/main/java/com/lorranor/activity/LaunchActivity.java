/*
 * Entry screen that prepares app-wide data, then offers three text buttons leading to the category
 * list, the statistics screen and the options screen. onCreate initialises the managers before
 * anything uses them. On the first run it seeds preferences and starts InitialiseDatasTask. It
 * also compares the device language with the stored one and, when they differ, re-translates the
 * database content on a background thread. Each button is a TextView driven by onTouch, which
 * tints it purple while pressed and starts its screen on release.
 */
package com.lorranor.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.TextView;

import com.lorranor.application.LorraNorApp;
import com.lorranor.databasemanager.CategoryManager;
import com.lorranor.databasemanager.HintManager;
import com.lorranor.databasemanager.LevelManager;
import com.lorranor.databasemanager.QuestionManager;
import com.lorranor.rater.AppRater;
import com.lorranor.task.InitialiseDatasTask;
import com.lorranor.task.LoadActivityTask;

public class LaunchActivity extends Activity implements OnTouchListener {

	private TextView tvTitleLaunch, tvSubTitleLaunch, tvButtonPlay, tvButtonStats, tvButtonOptions;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_launch);

		// Initialize Managers
		LorraNorApp.initializeAllManagers();

		// The "firstlaunch" key defaults to 0 when absent, which sends a fresh install into the
		// first-run branch. It is set to 1 and committed before the task starts, so later launches
		// skip the seeding.
		SharedPreferences prefs = getSharedPreferences("lorraNorPrefs", Activity.MODE_PRIVATE);
		Editor editor = prefs.edit();

		String currentLanguage = getResources().getConfiguration().locale.getLanguage();
		int firstLaunch = prefs.getInt("firstlaunch", 0);

		if (firstLaunch == 0) {
			firstLaunch = 1;
			editor.putInt("firstlaunch", firstLaunch);
			editor.putString("sound", "on");
			editor.commit();

			InitialiseDatasTask task = new InitialiseDatasTask(this);
			task.execute();
		}

		AppRater.app_launched(this);

		// Update the language
		if (currentLanguage.equals(prefs.getString("language", "fr")) == false) {
			// Use a Thread to change the data of the database
			new Thread(new Runnable() {
				public void run() {
					CategoryManager.updateLanguageCategories();
					LevelManager.updateLanguageLevels();
					QuestionManager.changeQuestionLanguage();
					HintManager.updateLanguageHints();
				}
			}).start();

			// The new language is stored as soon as the thread starts, without waiting for it to
			// finish; since the stored default is "fr", a device set to English triggers the
			// update on its first run while a French one does not.
			editor.putString("language", currentLanguage);
			editor.commit();
		}

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/cartoon.ttf");
		tvTitleLaunch = (TextView) findViewById(R.id.textTitleLaunch);
		tvTitleLaunch.setTypeface(tf, Typeface.BOLD_ITALIC);
		tvSubTitleLaunch = (TextView) findViewById(R.id.textSubTitleLaunch);
		tvSubTitleLaunch.setTypeface(tf, Typeface.BOLD);
		tvSubTitleLaunch.setGravity(Gravity.CENTER_HORIZONTAL);
		tvButtonPlay = (TextView) findViewById(R.id.textButtonPlay);
		tvButtonPlay.setTypeface(tf, Typeface.BOLD);
		tvButtonPlay.setOnTouchListener(this);
		tvButtonStats = (TextView) findViewById(R.id.textButtonStats);
		tvButtonStats.setTypeface(tf, Typeface.BOLD);
		tvButtonStats.setOnTouchListener(this);
		tvButtonOptions = (TextView) findViewById(R.id.textButtonOptions);
		tvButtonOptions.setTypeface(tf, Typeface.BOLD);
		tvButtonOptions.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		int action = event.getAction();

		// Only ACTION_DOWN and ACTION_UP change anything; move and cancel events pass through each
		// case untouched.
		switch (view.getId()) {

		case (R.id.textButtonPlay):
			if (action == MotionEvent.ACTION_DOWN) {
				tvButtonPlay.setTextColor(getResources().getColor(R.color.purple));
			}
			if (action == MotionEvent.ACTION_UP) {
				tvButtonPlay.setTextColor(getResources().getColor(android.R.color.black));
				startCategoryActivity();
			}
			break;

		case (R.id.textButtonStats):
			if (action == MotionEvent.ACTION_DOWN) {
				tvButtonStats.setTextColor(getResources().getColor(R.color.purple));
			}
			if (action == MotionEvent.ACTION_UP) {
				tvButtonStats.setTextColor(getResources().getColor(android.R.color.black));
				startStatisticsActivity();
			}
			break;

		case (R.id.textButtonOptions):
			if (action == MotionEvent.ACTION_DOWN) {
				tvButtonOptions.setTextColor(getResources().getColor(R.color.purple));
			}
			if (action == MotionEvent.ACTION_UP) {
				tvButtonOptions.setTextColor(getResources().getColor(android.R.color.black));
				startOptionsActivity();
			}
			break;
		}

		// Returning true consumes ACTION_DOWN, which is what keeps the later ACTION_UP coming to
		// this listener.
		return true;
	}

	public void startCategoryActivity() {
		Intent i = new Intent(this, CategoryActivity.class);
		startActivity(i);
	}

	/**
	 * Unlike the other two buttons, statistics opens through LoadActivityTask with a loading title
	 * and text rather than a direct intent.
	 */
	public void startStatisticsActivity() {

		LoadActivityTask task = new LoadActivityTask(LaunchActivity.this, StatisticsActivity.class, getResources()
				.getString(R.string.loadStatisticsTitle), getResources().getString(R.string.loadStatisticsText));
		task.execute();

	}

	public void startOptionsActivity() {
		Intent i = new Intent(this, OptionsActivity.class);
		startActivity(i);
	}

}
