/*
 * Builds six summary lines from StatisticsManager counts and shows them in a list. Each line is a
 * label followed by a value, and most values are written as "count/total (percent%)". Every value
 * is computed once in onCreate, so the screen does not change while it stays open. The list reuses
 * OptionsListAdapter and sets no click listener, so its rows are display only.
 */
package com.lorranor.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorranor.adapters.OptionsListAdapter;
import com.lorranor.databasemanager.StatisticsManager;
import com.lorranor.layout.LayoutHeader;

public class StatisticsActivity extends Activity {

	//Menu statistics
	private String[] STATISTICS_NAMES;
	private ListView lvStatistics;
	private TextView tvTitleStatistics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_statistics);

		//Levels
		int percentageOfLevelsLocked = ((100*StatisticsManager.getNumberOfLevelsLocked())/StatisticsManager.getNumberOfLevels());
		// The unlocked percentage is 100 minus the truncated locked percentage, so it rounds up.
		// With 1 of 3 levels locked, locked is 33 and unlocked shows 67 next to "2/3".
		int percentageOfLevelsUnlocked = 100 - percentageOfLevelsLocked; 
		String numberOfLevelsUnlocked = String.valueOf(StatisticsManager.getNumberOfLevelsUnlocked() + "/" + StatisticsManager.getNumberOfLevels()) + " (" + percentageOfLevelsUnlocked + "%)";
		// Integer division truncates: 2 completed out of 3 gives 66.
		int percentageOfLevelsCompleted = ((100*StatisticsManager.getNumberOfLevelsCompleted())/StatisticsManager.getNumberOfLevels());
		String numberOfLevelsCompleted = String.valueOf(StatisticsManager.getNumberOfLevelsCompleted()+ "/" + StatisticsManager.getNumberOfLevels()) + " (" + percentageOfLevelsCompleted + "%)";
		//Responses
		int percentageOfTotalQuestionAnswered = ((100*StatisticsManager.getTotalNumberOfQuestionsAnswered())/StatisticsManager.getTotalNumberOfQuestions());
		String numberOfQuestionsAnswered = String.valueOf(StatisticsManager.getTotalNumberOfQuestionsAnswered()+ "/"+ StatisticsManager.getTotalNumberOfQuestions()) + " (" + percentageOfTotalQuestionAnswered + "%)";
		// Math.max(1, ...) keeps the divisor at least 1, so with no questions tried the line reads
		// "0/0 (0%)".
		int percentageOfPerfectGuesses = ((100*StatisticsManager.getTotalNumberOfPerfectGuesses())/Math.max(1, StatisticsManager.getTotalNumberOfQuestionsTried()));
		String numberOfPerfectGuesses = String.valueOf(StatisticsManager.getTotalNumberOfPerfectGuesses()+ "/"+ StatisticsManager.getTotalNumberOfQuestionsTried()) + " (" + percentageOfPerfectGuesses + "%)";
		// Total guesses is shown as a plain count with no percentage.
		String numberOfTotalGuesses = String.valueOf(StatisticsManager.getTotalNumberOfGuesses());
		//Hints
		int percentageOfTotalHintsUsed = ((100*StatisticsManager.getNumberOfHintsUsed())/StatisticsManager.getTotalNumberOfHints());
		String numberOfTotalHintsUsed = String.valueOf(StatisticsManager.getNumberOfHintsUsed()+ "/"+ StatisticsManager.getTotalNumberOfHints()) + " (" + percentageOfTotalHintsUsed + "%)";
		// The order of this array is the order of the rows in the list.
		STATISTICS_NAMES = new String[]{getResources().getString(R.string.numberOfLevelsUnlocked) + " " + numberOfLevelsUnlocked,
				getResources().getString(R.string.numberOfLevelsCompleted) + " " + numberOfLevelsCompleted,
				getResources().getString(R.string.numberOfQuestionAnswered) + " " + numberOfQuestionsAnswered,
				getResources().getString(R.string.numberOfPerfectGuesses) +" " + numberOfPerfectGuesses,
				getResources().getString(R.string.numberOfTotalGuesses) + " " + numberOfTotalGuesses,
				getResources().getString(R.string.numberOfTotalHintsUsed) + " " + numberOfTotalHintsUsed
		};

		LayoutHeader header = (LayoutHeader) findViewById(R.id.header);
		header.initHeader(this);
		Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/cartoon.ttf");
		tvTitleStatistics = (TextView) findViewById(R.id.textTitleStatistics);
		tvTitleStatistics.setTypeface(tf);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		tvTitleStatistics.setLayoutParams(params);

		lvStatistics = (ListView) findViewById(R.id.listViewStatistics);
		// Show the statistics lines in the list
		lvStatistics.setAdapter(new OptionsListAdapter(getApplicationContext(), STATISTICS_NAMES));

	}
}
