/*
 * Robolectric tests that walk the play path as a player does: launch, category list, level list, a
 * level's question grid, one question and its hints. Each helper builds on the one before it and
 * starts from a fresh launch, opening each next screen from the intent the previous one sent.
 * Calling a helper again therefore reopens a screen over the data saved so far. Assertions read
 * the views of the screen and, through the managers, what the screen wrote to the database.
 */
package com.lorranor;

import static com.lorranor.StartTest.str;
import static com.lorranor.StartTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorranor.activity.CategoryActivity;
import com.lorranor.activity.HintsOneQuestionActivity;
import com.lorranor.activity.LaunchActivity;
import com.lorranor.activity.LevelActivity;
import com.lorranor.activity.OneLevelActivity;
import com.lorranor.activity.OneQuestionActivity;
import com.lorranor.activity.R;
import com.lorranor.database.Level;
import com.lorranor.database.Question;
import com.lorranor.databasemanager.CategoryManager;
import com.lorranor.databasemanager.HintCountManager;
import com.lorranor.databasemanager.LevelManager;
import com.lorranor.databasemanager.QuestionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class PlayTest extends AppTestBase {

	/**
	 * Presses the play button with a down then an up touch event, as on the real screen.
	 */
	private CategoryActivity categories() {
		LaunchActivity launch = launch();
		touch(launch.findViewById(R.id.textButtonPlay), MotionEvent.ACTION_DOWN);
		touch(launch.findViewById(R.id.textButtonPlay), MotionEvent.ACTION_UP);
		return next(launch, CategoryActivity.class);
	}

	private LevelActivity levels(int category) {
		CategoryActivity categories = categories();
		clickRow((ListView) categories.findViewById(R.id.listViewCategory), category);
		return next(categories, LevelActivity.class);
	}

	/**
	 * Row 0 of the categories is the logos category, and row 0 of its levels is its first level.
	 */
	private OneLevelActivity firstLevelOfLogos() {
		LevelActivity levels = levels(0);
		clickRow((ListView) levels.findViewById(R.id.listViewLevel), 0);
		return next(levels, OneLevelActivity.class);
	}

	/**
	 * Starts from a fresh launch each time, so a later call reopens the question with whatever the
	 * database now holds.
	 */
	private OneQuestionActivity question(int position) {
		OneLevelActivity grid = firstLevelOfLogos();
		clickRow((GridView) grid.findViewById(R.id.gridViewOneLevel), position);
		return next(grid, OneQuestionActivity.class);
	}

	private static void answer(OneQuestionActivity activity, String answer) {
		((EditText) activity.findViewById(R.id.editTextAnswerQuestion)).setText(answer);
		activity.findViewById(R.id.buttonCheckAnswerQuestion).performClick();
	}

	/**
	 * Reads the question back from the database by the "_id" extra of the screen's intent, so each
	 * assertion sees what was saved rather than a copy held by the test.
	 */
	private static Question question(Activity screen) {
		return QuestionManager.getQuestion(screen.getIntent().getLongExtra("_id", Long.MIN_VALUE));
	}

	/**
	 * Marks the first count questions of the level as answered and leaves their guess counts as
	 * they are.
	 */
	private static void answerLevel(Level level, int count) {
		List<Question> questions = QuestionManager.getQuestionsFromLevel(level.getDatabaseId());
		for (int i = 0; i < count; i++) {
			questions.get(i).setAnswered(true);
			QuestionManager.updateQuestion(questions.get(i));
		}
	}

	private static Drawable image(View row, int id) {
		return ((ImageView) row.findViewById(id)).getDrawable();
	}

	@Test
	public void categoriesShowTheirRowsAndOpenTheirLevels() {
		CategoryActivity categories = categories();
		ListView list = (ListView) categories.findViewById(R.id.listViewCategory);
		// clickRow lays the list out first, so the rows read below exist; the screen this click
		// starts is not followed.
		clickRow(list, 0);
		assertEquals(3, list.getAdapter().getCount());
		String[] names = {str(R.string.logos), str(R.string.characters), str(R.string.consoles)};
		for (int i = 0; i < 3; i++) {
			View row = list.getChildAt(i);
			assertEquals(names[i], ((TextView) row.findViewById(R.id.txtName)).getText().toString());
			assertNotNull(image(row, R.id.icon));
		}
		View logos = list.getChildAt(0);
		// The logos category can earn 2400 points, shown both in the label and as the progress
		// bar's maximum.
		assertEquals(str(R.string.pointsQuestion) + " : 0/2400",
				((TextView) logos.findViewById(R.id.txtPoints)).getText().toString());
		assertEquals(2400, ((ProgressBar) logos.findViewById(R.id.progressBarPoints)).getMax());

		clickRow(list, 2);
		Intent intent = shadowOf(categories).getNextStartedActivity();
		assertEquals(LevelActivity.class.getName(), intent.getComponent().getClassName());
		// The started screen receives the category's database id as its "_id" extra.
		assertEquals((long) CategoryManager.getAllCategories().get(2).getDatabaseId(),
				intent.getLongExtra("_id", Long.MIN_VALUE));
	}

	@Test
	public void aLockedLevelShakesWithTheToastAndAnUnlockedOneOpensItsGrid() {
		LevelActivity levels = levels(0);
		ListView list = (ListView) levels.findViewById(R.id.listViewLevel);
		// The fourth level of logos is locked at first. Clicking it shows the toast, sets an
		// animation on the row and starts nothing, and the row shows the padlock icon.
		clickRow(list, 3);
		assertEquals(str(R.string.levelLocked), ShadowToast.getTextOfLatestToast());
		assertNotNull(list.getChildAt(3).getAnimation());
		assertNull(shadowOf(levels).getNextStartedActivity());
		assertNotNull(image(list.getChildAt(3), R.id.iconCadenas));

		clickRow(list, 0);
		OneLevelActivity grid = next(levels, OneLevelActivity.class);
		Level first = LevelManager.getLevelsFromCategory(CategoryManager.getAllCategories().get(0).getDatabaseId()).get(0);
		assertEquals((long) first.getDatabaseId(), grid.getIntent().getLongExtra("_id", Long.MIN_VALUE));
		assertEquals(str(R.string.levelOne), text(grid, R.id.textTitleOneLevel));
	}

	@Test
	public void theNextLevelUnlocksOnReturnOnceHalfThePointsAreAnswered() {
		CategoryActivity categories = categories();
		clickRow((ListView) categories.findViewById(R.id.listViewCategory), 0);
		ActivityController<LevelActivity> controller = nextController(categories, LevelActivity.class);
		ListView list = (ListView) controller.get().findViewById(R.id.listViewLevel);
		List<Level> levels = LevelManager.getLevelsFromCategory(controller.get().getIntent().getLongExtra("_id", 0));

		// 14 of 30 questions of 10 points: 140 of 300, below half
		clickRow(list, 0);
		answerLevel(levels.get(0), 14);
		// Pausing and resuming the level list stands for coming back to it; the lock of the next
		// level is read after that.
		controller.pause().resume();
		assertTrue(LevelManager.getLevel(levels.get(1).getDatabaseId()).isLocked());

		clickRow(list, 0);
		// Fifteen answered questions give 150 of 300 points, exactly half, which unlocks the
		// second level but not the third.
		answerLevel(levels.get(0), 15);
		controller.pause().resume();
		assertFalse(LevelManager.getLevel(levels.get(1).getDatabaseId()).isLocked());
		assertTrue(LevelManager.getLevel(levels.get(2).getDatabaseId()).isLocked());
	}

	@Test
	public void theGridMarksAnsweredQuestionsAndCountsThemInTheHeader() {
		LevelActivity levels = levels(0);
		clickRow((ListView) levels.findViewById(R.id.listViewLevel), 0);
		ActivityController<OneLevelActivity> controller = nextController(levels, OneLevelActivity.class);
		OneLevelActivity grid = controller.get();
		GridView cells = (GridView) grid.findViewById(R.id.gridViewOneLevel);
		// This click both lays the grid out and starts the first question, which next follows
		// below.
		clickRow(cells, 0);
		assertEquals(30, cells.getAdapter().getCount());
		View cell = cells.getChildAt(0);
		assertNotNull(image(cell, R.id.iconQuestionGridView));
		assertEquals(R.drawable.ic_notchecked, shadowOf(image(cell, R.id.iconCheckedGridView)).getCreatedFromResId());
		assertEquals(str(R.string.questionsAnswered) + " 0/30", text(grid, R.id.textViewHeaderText));

		OneQuestionActivity first = next(grid, OneQuestionActivity.class);
		// The question's own name is accepted as its answer.
		answer(first, question(first).getName());
		controller.pause().resume();
		// Clicking again after the resume lays the grid out with the refreshed cells.
		clickRow(cells, 0);
		assertEquals(R.drawable.ic_checked, shadowOf(image(cells.getChildAt(0), R.id.iconCheckedGridView)).getCreatedFromResId());
		assertEquals(str(R.string.questionsAnswered) + " 1/30", text(grid, R.id.textViewHeaderText));
	}

	@Test
	public void theGridComesBackToWhereItWasScrolled() {
		LevelActivity levels = levels(0);
		clickRow((ListView) levels.findViewById(R.id.listViewLevel), 0);
		ActivityController<OneLevelActivity> controller = nextController(levels, OneLevelActivity.class);
		GridView cells = (GridView) controller.get().findViewById(R.id.gridViewOneLevel);
		// At 100 pixels high the 30 cells do not all fit, so selecting cell 24 scrolls the grid.
		layOut(cells, 100);
		cells.setSelection(24);
		layOut(cells, 100);
		int scrolled = cells.getFirstVisiblePosition();
		assertTrue(scrolled > 0);

		// After pause and resume the grid keeps its first visible cell instead of going back to
		// the top.
		controller.pause().resume();
		layOut(cells, 100);
		assertEquals(scrolled, cells.getFirstVisiblePosition());
	}

	@Test
	public void aWrongAnswerIsRefusedAndARightOneEarnsAHintPoint() {
		OneQuestionActivity screen = question(1);
		TextView bravo = (TextView) screen.findViewById(R.id.textBravo);
		// A wrong answer turns the message red, animates the image, and leaves the question
		// unanswered with a guess count of 2.
		answer(screen, "nothing like it");
		assertEquals(str(R.string.questionNotAnswered), bravo.getText().toString());
		assertEquals(screen.getResources().getColor(R.color.red), bravo.getCurrentTextColor());
		assertNotNull(screen.findViewById(R.id.imageQuestion).getAnimation());
		assertFalse(question(screen).isAnswered());
		assertEquals(2, question(screen).getNbGuesses());

		// The right answer leaves the count at 2, earns one hint point (20 to 21) and disables
		// both the field and the check button.
		answer(screen, "Zynga");
		assertEquals(str(R.string.bravo), bravo.getText().toString());
		assertEquals(screen.getResources().getColor(R.color.green), bravo.getCurrentTextColor());
		assertTrue(question(screen).isAnswered());
		assertEquals(2, question(screen).getNbGuesses());
		assertEquals(21, HintCountManager.getHintCountPoints());
		assertFalse(screen.findViewById(R.id.editTextAnswerQuestion).isEnabled());
		assertFalse(screen.findViewById(R.id.buttonCheckAnswerQuestion).isEnabled());
		assertEquals(str(R.string.hint) + "  21", text(screen, R.id.textViewHeaderText));
	}

	@Test
	public void enterInTheFieldChecksAndARightFirstTryIsPerfect() {
		OneQuestionActivity screen = question(0);
		EditText field = (EditText) screen.findViewById(R.id.editTextAnswerQuestion);
		field.setText("fruit ninja");
		// Enter in the field runs the same check as the button. A right first try records 1 guess,
		// and the field text is replaced by the question's name.
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertTrue(question(screen).isAnswered());
		assertEquals(1, question(screen).getNbGuesses());
		assertEquals("Fruit Ninja", field.getText().toString());
	}

	@Test
	public void theAnswerRuleIgnoresCaseSpacesApostrophesAndDashesAndTakesEveryResponse() {
		OneQuestionActivity screen = question(5); // League of Legends: "lol leagueoflegends"
		// Dashes and spaces are dropped and case is ignored, so this answer reads as
		// leagueoflegends.
		answer(screen, "League-of Legends");
		assertTrue(question(screen).isAnswered());

		// A right answer leaves the field disabled, so the flag is reset in the database and the
		// question reopened to try the other response.
		screen = question(5);
		Question q = question(screen);
		q.setAnswered(false);
		QuestionManager.updateQuestion(q);
		screen = question(5);
		answer(screen, "LoL");
		assertTrue(question(screen).isAnswered());

		screen = question(28); // Tony Hawk's Pro Skater: "tonyhawks tonyhawksproskater"
		// "tonyhawk" is only a prefix of "tonyhawks", so it is refused; dropping the apostrophe
		// from "TONY HAWK'S" gives a match.
		answer(screen, "Tony Hawk");
		assertFalse(question(screen).isAnswered());
		answer(screen, "TONY HAWK'S");
		assertTrue(question(screen).isAnswered());
	}

	@Test
	public void theSoundPlaysOnlyWhenTheOptionIsOn() {
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Every player gets a 200 ms media with no preparation delay, and each player created is
		// collected so the test can count them.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		OneQuestionActivity screen = question(1);
		answer(screen, "wrong");
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

		// With "sound" set to off, the right answer creates no new player.
		screen.getSharedPreferences("lorraNorPrefs", Activity.MODE_PRIVATE).edit().putString("sound", "off").commit();
		answer(screen, "zynga");
		assertEquals(1, players.size());
	}

	@Test
	public void eachHintCostsAPointUntilNoneIsLeft() {
		OneQuestionActivity screen = question(0);
		screen.findViewById(R.id.buttonNeedHint).performClick();
		HintsOneQuestionActivity hints = next(screen, HintsOneQuestionActivity.class);
		Button button = (Button) hints.findViewById(R.id.buttonShowHint);

		// Each hint shown costs one point and is added as "n  -  text" followed by a blank line.
		button.performClick();
		assertEquals("1  -  " + str(R.string.fruitninja_hintOne) + "\n\n", text(hints, R.id.txtHints));
		assertEquals(19, HintCountManager.getHintCountPoints());
		assertEquals(str(R.string.hint) + "  19", text(hints, R.id.textViewHeaderText));
		for (int i = 0; i < 3; i++) {
			button.performClick();
		}
		assertTrue(text(hints, R.id.txtHints).startsWith("1  -  " + str(R.string.fruitninja_hintOne)));
		// The fourth hint is the answer itself. With no hint left, the button turns off with the
		// no-hint-for-this-question label.
		assertTrue(text(hints, R.id.txtHints).endsWith("4  -  Fruit Ninja\n\n"));
		assertEquals(16, HintCountManager.getHintCountPoints());
		assertHintButtonDisabled(hints, R.string.buttonNoHintForQuestion);
	}

	@Test
	public void withoutPointsTheHintButtonIsDisabled() {
		OneQuestionActivity screen = question(0);
		// Nineteen decreases leave 1 of the 20 points; the one hint shown spends it, and at 0 the
		// button turns off with the no-hint label.
		for (int i = 0; i < 19; i++) {
			HintCountManager.decreaseByOneHintCountPoints();
		}
		screen.findViewById(R.id.buttonNeedHint).performClick();
		HintsOneQuestionActivity hints = next(screen, HintsOneQuestionActivity.class);
		Button button = (Button) hints.findViewById(R.id.buttonShowHint);
		button.performClick();
		assertHintButtonDisabled(hints, R.string.buttonNoHint);
	}

	/** The hint button is disabled with the label, and stays so when the screen opens again. */
	private static void assertHintButtonDisabled(HintsOneQuestionActivity hints, int label) {
		// A second screen built from the same intent must show the same state, so the disabled
		// button must come from saved data and not from the first screen alone.
		HintsOneQuestionActivity reopened = Robolectric.buildActivity(HintsOneQuestionActivity.class, hints.getIntent())
				.setup().get();
		for (Activity screen : new Activity[] {hints, reopened}) {
			Button button = (Button) screen.findViewById(R.id.buttonShowHint);
			assertFalse(button.isEnabled());
			assertEquals(str(label), button.getText().toString());
		}
	}

	@Test
	public void theHeaderArrowChangesWhilePressedAndClosesTheScreen() {
		OneLevelActivity grid = firstLevelOfLogos();
		ImageView arrow = (ImageView) grid.findViewById(R.id.imageViewFlecheGauche);
		// The press swaps in the pressed arrow without closing the screen; the release restores
		// the arrow and finishes the screen.
		touch(arrow, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.ic_arrow_left_pressed, shadowOf(arrow.getDrawable()).getCreatedFromResId());
		assertFalse(grid.isFinishing());
		touch(arrow, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.ic_arrow_left, shadowOf(arrow.getDrawable()).getCreatedFromResId());
		assertTrue(grid.isFinishing());
	}
}
