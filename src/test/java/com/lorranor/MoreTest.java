/*
 * Robolectric tests of the statistics, options and about screens, and of the texts that follow the
 * language, each starting from a launch so that the database managers are ready. A test shapes the
 * data through the managers, then reads it back from the rows of a screen's list or from
 * StatisticsManager. The reset tests also drive the confirmation dialog and the background reset
 * task, waiting on them through AppTestBase's settle.
 */
package com.lorranor;

import static com.lorranor.StartTest.str;
import static com.lorranor.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ListView;

import com.lorranor.activity.AboutActivity;
import com.lorranor.activity.LaunchActivity;
import com.lorranor.activity.OptionsActivity;
import com.lorranor.activity.R;
import com.lorranor.activity.StatisticsActivity;
import com.lorranor.database.Category;
import com.lorranor.database.Hint;
import com.lorranor.database.Level;
import com.lorranor.database.Question;
import com.lorranor.databasemanager.CategoryManager;
import com.lorranor.databasemanager.DatabaseManager;
import com.lorranor.databasemanager.HintCountManager;
import com.lorranor.databasemanager.HintManager;
import com.lorranor.databasemanager.LevelManager;
import com.lorranor.databasemanager.QuestionManager;
import com.lorranor.databasemanager.StatisticsManager;
import com.lorranor.task.ResetDatasTask;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public class MoreTest extends AppTestBase {

	private <T extends Activity> T fromLaunch(int label, Class<T> screen) {
		return fromLaunchController(label, screen).get();
	}

	/**
	 * Presses the launch button with a down then an up touch event, as a finger does, rather than
	 * a click; nextController then checks that the sent intent names the expected screen.
	 */
	private <T extends Activity> ActivityController<T> fromLaunchController(int label, Class<T> screen) {
		LaunchActivity launch = launch();
		touch(launch.findViewById(label), MotionEvent.ACTION_DOWN);
		touch(launch.findViewById(label), MotionEvent.ACTION_UP);
		return nextController(launch, screen);
	}

	/**
	 * Writes the guess count and the answered flag straight to the database without going through
	 * the question screen, and returns the saved question so a test can reach its hints.
	 */
	private static Question answered(String path, int guesses, boolean answered) {
		Question q = QuestionManager.getQuestion(path);
		q.setNbGuesses(guesses);
		q.setAnswered(answered);
		QuestionManager.updateQuestion(q);
		return q;
	}

	private static String row(ListView list, int position) {
		return (String) list.getAdapter().getItem(position);
	}

	/**
	 * Total guesses comes from the four increaseByOneGuessTries calls, not from the questions' own
	 * counts, which add up to 5. Perfect guesses is 1 of 3 because, of the three questions given
	 * guesses, only the first was answered in one. The three decreases are the hints used: 3 of 22
	 * (the 20 starting points plus the two increases) truncates to 13%, just as 2 of 372 truncates
	 * to 0%.
	 */
	@Test
	public void statisticsShowTheSixCountsOfTheDatabase() {
		launch();
		answered("icons_logos/level_1/zynga.png", 1, true);
		answered("icons_logos/level_1/sega.png", 2, true);
		answered("icons_logos/level_1/atari.png", 2, false);
		for (int i = 0; i < 4; i++) {
			HintCountManager.increaseByOneGuessTries();
		}
		HintCountManager.increaseByOneHintCountPoints();
		HintCountManager.increaseByOneHintCountPoints();
		for (int i = 0; i < 3; i++) {
			HintCountManager.decreaseByOneHintCountPoints();
		}

		StatisticsActivity stats = fromLaunch(R.id.textButtonStats, StatisticsActivity.class);
		ListView list = (ListView) stats.findViewById(R.id.listViewStatistics);
		assertEquals(6, list.getAdapter().getCount());
		// 11 of 14 locked is 78%, so 22% unlocked
		assertEquals(str(R.string.numberOfLevelsUnlocked) + " 3/14 (22%)", row(list, 0));
		assertEquals(str(R.string.numberOfLevelsCompleted) + " 0/14 (0%)", row(list, 1));
		assertEquals(str(R.string.numberOfQuestionAnswered) + " 2/372 (0%)", row(list, 2));
		assertEquals(str(R.string.numberOfPerfectGuesses) + " 1/3 (33%)", row(list, 3));
		assertEquals(str(R.string.numberOfTotalGuesses) + " 4", row(list, 4));
		assertEquals(str(R.string.numberOfTotalHintsUsed) + " 3/22 (13%)", row(list, 5));
	}

	@Test
	public void aLevelCountsAsCompletedOnceEveryQuestionIsAnswered() {
		launch();
		// Takes the first level of the third category, in the order that getAllCategories returns.
		Level first = LevelManager.getLevelsFromCategory(CategoryManager.getAllCategories().get(2).getDatabaseId()).get(0);
		List<Question> questions = QuestionManager.getQuestionsFromLevel(first.getDatabaseId());
		for (int i = 0; i < questions.size() - 1; i++) {
			answered(questions.get(i).getPathToImage(), 1, true);
		}
		// With one question left the level is not complete; answering that question makes 1 of the
		// 14 levels complete and leaves 13 uncompleted.
		assertEquals(0, StatisticsManager.getNumberOfLevelsCompleted());
		answered(questions.get(questions.size() - 1).getPathToImage(), 1, true);
		assertEquals(1, StatisticsManager.getNumberOfLevelsCompleted());
		assertEquals(13, StatisticsManager.getNumberOfLevelsUncompleted());
	}

	/**
	 * The first row starts on soundOn. Each click writes the opposite value under "sound" in
	 * "lorraNorPrefs" and relabels the row, so two clicks come back to "on".
	 */
	@Test
	public void theSoundOptionFlipsThePreferenceAndTheLabel() {
		OptionsActivity options = fromLaunch(R.id.textButtonOptions, OptionsActivity.class);
		ListView list = (ListView) options.findViewById(R.id.listViewOptions);
		assertEquals(str(R.string.soundOn), row(list, 0));
		clickRow(list, 0);
		assertEquals("off", options.getSharedPreferences("lorraNorPrefs", Activity.MODE_PRIVATE).getString("sound", null));
		assertEquals(str(R.string.soundOff), row(list, 0));
		clickRow(list, 0);
		assertEquals("on", options.getSharedPreferences("lorraNorPrefs", Activity.MODE_PRIVATE).getString("sound", null));
		assertEquals(str(R.string.soundOn), row(list, 0));
	}

	@Test
	public void rateTheAppOpensTheStorePageOrSaysThatNothingCanOpenIt() {
		OptionsActivity options = fromLaunch(R.id.textButtonOptions, OptionsActivity.class);
		ListView list = (ListView) options.findViewById(R.id.listViewOptions);
		clickRow(list, 1);
		Intent intent = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.lorranor.activity", intent.getDataString());

		// With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
		// handles the intent, and the screen turns that into the errorLaunchMarket toast.
		shadowOf(options.getApplication()).checkActivities(true);
		clickRow(list, 1);
		assertEquals(str(R.string.errorLaunchMarket), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resetAsksFirstThenRelocksAndClearsEverything() {
		OptionsActivity options = fromLaunch(R.id.textButtonOptions, OptionsActivity.class);
		// Unlocks all 14 levels, then answers one question, shows one of its hints and spends a
		// point, so that the reset has something to undo.
		List<Level> levels = StatisticsManager.getAllLevels();
		for (Level l : levels) {
			l.setLocked(false);
			LevelManager.updateLevel(l);
		}
		Question q = answered("icons_logos/level_1/zynga.png", 2, true);
		Hint h = HintManager.getHintsFromQuestion(q.getDatabaseId()).get(0);
		h.setShown(true);
		HintManager.updateHint(h);
		HintCountManager.decreaseByOneHintCountPoints();
		HintCountManager.increaseByOneGuessTries();

		ListView list = (ListView) options.findViewById(R.id.listViewOptions);
		clickRow(list, 2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(str(R.string.resetDbMessage), shadowOf(dialog).getMessage());
		// The negative button cancels: every level stays unlocked and the answered question stays
		// answered.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		settle();
		assertEquals(14, StatisticsManager.getNumberOfLevelsUnlocked());
		assertEquals(1, StatisticsManager.getTotalNumberOfQuestionsAnswered());

		clickRow(list, 2);
		// The positive button starts the reset; settle waits for its background work before the
		// counts are read.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals(3, StatisticsManager.getNumberOfLevelsUnlocked());
		for (Level l : StatisticsManager.getAllLevels()) {
			// Only the first level of each category stays unlocked, which gives the 3 unlocked
			// levels.
			assertEquals(!l.isFirstLevel(), l.isLocked());
		}
		assertEquals(0, StatisticsManager.getTotalNumberOfQuestionsAnswered());
		assertEquals(0, StatisticsManager.getTotalNumberOfQuestionsTried());
		assertEquals(0, StatisticsManager.getNumberOfHintsUsed());
		assertEquals(0, StatisticsManager.getTotalNumberOfGuesses());
		// The hint points go back to 20, and the hint that was shown is hidden again.
		assertEquals(20, HintCountManager.getHintCountPoints());
		assertFalse(HintManager.getHintsFromQuestion(q.getDatabaseId()).get(0).isShown());
		assertEquals(str(R.string.appResetedSuccess), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * The single background thread first runs a task that blocks on the latch, so the reset queues
	 * behind it and cannot finish before the screen is recreated and the task is attached to the
	 * new one.
	 */
	@Test
	public void aResetThatOutlivesARotationShowsItsDialogOnTheNewScreenOnly() throws Exception {
		ActivityController<OptionsActivity> controller = fromLaunchController(R.id.textButtonOptions, OptionsActivity.class);
		CountDownLatch rotated = new CountDownLatch(1);
		background.submit(() -> { rotated.await(); return null; });
		ResetDatasTask task = new ResetDatasTask(controller.get());
		task.execute();
		Dialog first = ShadowDialog.getLatestDialog();
		task.detach();
		controller.recreate();
		task.attach(controller.get());
		rotated.countDown();

		// The first dialog is closed and a new one shows on the recreated screen; once settle lets
		// the reset finish, that one closes too and the success toast appears.
		assertFalse(first.isShowing());
		Dialog second = ShadowDialog.getLatestDialog();
		assertTrue(second != first && second.isShowing());
		settle();
		assertFalse(second.isShowing());
		assertEquals(str(R.string.appResetedSuccess), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutOpensFromOptionsWithItsTitleAndText() {
		OptionsActivity options = fromLaunch(R.id.textButtonOptions, OptionsActivity.class);
		clickRow((ListView) options.findViewById(R.id.listViewOptions), 3);
		AboutActivity about = next(options, AboutActivity.class);
		assertEquals(str(R.string.aboutApp), text(about, R.id.textTitleAbout));
		assertEquals(str(R.string.textAboutApp), text(about, R.id.textAbout));
	}

	/**
	 * The first launch seeds the database. The test then changes a category name, a level name and
	 * a hint text, and stores "fr" as the language.
	 */
	@Test
	public void aLaunchInAnotherLanguageRewritesTheTextsFromTheResources() throws Exception {
		LaunchActivity launch = launch();
		Category logos = CategoryManager.getAllCategories().get(0);
		logos.setName("Logotypes");
		updateCategory(logos);
		Level level = StatisticsManager.getAllLevels().get(9);
		level.setName("Niveau 2");
		LevelManager.updateLevel(level);
		Question q = QuestionManager.getQuestion("icons_logos/level_1/zynga.png");
		Hint h = HintManager.getHintsFromQuestion(q.getDatabaseId()).get(2);
		h.setResponse("Finit par « a »");
		HintManager.updateHint(h);
		launch.getSharedPreferences("lorraNorPrefs", Activity.MODE_PRIVATE).edit().putString("language", "fr").commit();

		// The second launch rewrites the three texts from the string resources and stores "en" in
		// place of "fr".
		launch();
		assertEquals(str(R.string.logos), CategoryManager.getAllCategories().get(0).getName());
		assertEquals(str(R.string.levelTwo), StatisticsManager.getAllLevels().get(9).getName());
		assertEquals(str(R.string.zynga_hintThree), HintManager.getHintsFromQuestion(q.getDatabaseId()).get(2).getResponse());
		assertEquals("en", launch.getSharedPreferences("lorraNorPrefs", Activity.MODE_PRIVATE).getString("language", null));
	}

	/**
	 * Character names and responses follow the default locale, while bowser's response stays the
	 * same in each; CANADA brings back the English names.
	 */
	@Test
	public void theCharacterQuestionsTakeTheNamesOfTheLocale() {
		launch();
		Question bowser = QuestionManager.getQuestion("icons_characters/level_1/bowser.png");
		assertEquals("Bulbasaur", QuestionManager.getQuestion("icons_characters/level_3/bulbizarre.png").getName());
		assertEquals("bowser kingkoopa", bowser.getReponse());
		Locale device = Locale.getDefault();
		// Locale.setDefault changes the default for the whole JVM, so the finally block restores
		// it for the tests that run afterwards.
		try {
			Locale.setDefault(Locale.FRANCE);
			QuestionManager.changeQuestionLanguage();
			Question bulbizarre = QuestionManager.getQuestion("icons_characters/level_3/bulbizarre.png");
			assertEquals("Bulbizarre", bulbizarre.getName());
			assertEquals("bulbizarre", bulbizarre.getReponse());
			assertEquals("Maskass", QuestionManager.getQuestion("icons_characters/level_3/maskass.png").getName());
			assertEquals("bowser kingkoopa", QuestionManager.getQuestion(bowser.getDatabaseId()).getReponse());
			Locale.setDefault(Locale.CANADA);
			QuestionManager.changeQuestionLanguage();
			assertEquals("ShyGuy", QuestionManager.getQuestion("icons_characters/level_3/maskass.png").getName());
			assertEquals("dedede", QuestionManager.getQuestion("icons_characters/level_3/dadidou.png").getReponse());
		} finally {
			Locale.setDefault(device);
		}
	}

	/**
	 * Updates the category through the DAO of the shared helper.
	 */
	private static void updateCategory(Category c) throws Exception {
		DatabaseManager.getInstance().getHelper().getCategoryDao().update(c);
	}
}
