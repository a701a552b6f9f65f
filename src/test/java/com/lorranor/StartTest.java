/*
 * Checks what the first and later launches of the app leave behind: the database file with its
 * seeded categories, levels, questions and hints, the hint-points row, the stored preferences, and
 * the launch screen's three menu labels. Each test starts from launch(), which returns the launch
 * activity, and reads the results back through the static database managers. The str and text
 * helpers are shared with other tests, which import str statically.
 */
package com.lorranor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.widget.TextView;

import com.lorranor.activity.CategoryActivity;
import com.lorranor.activity.LaunchActivity;
import com.lorranor.activity.OptionsActivity;
import com.lorranor.activity.R;
import com.lorranor.activity.StatisticsActivity;
import com.lorranor.application.LorraNorApp;
import com.lorranor.database.Category;
import com.lorranor.database.Hint;
import com.lorranor.database.Question;
import com.lorranor.databasehelper.DatabaseHelper;
import com.lorranor.databasemanager.CategoryManager;
import com.lorranor.databasemanager.DatabaseManager;
import com.lorranor.databasemanager.HintCountManager;
import com.lorranor.databasemanager.HintManager;
import com.lorranor.databasemanager.QuestionManager;
import com.lorranor.databasemanager.StatisticsManager;

import org.junit.Test;

import java.util.List;

public class StartTest extends AppTestBase {

	@Test
	public void firstLaunchBuildsTheDatabaseAndStoresThePreferences() throws Exception {
		LaunchActivity launch = launch();

		assertTrue(LorraNorApp.getContext().getDatabasePath(DatabaseHelper.DATABASE_NAME).exists());
		List<Category> categories = CategoryManager.getAllCategories();
		assertEquals(3, categories.size());
		assertEquals("Logos", categories.get(0).getName());
		assertEquals(14, StatisticsManager.getNumberOfLevels());
		assertEquals(3, StatisticsManager.getNumberOfLevelsUnlocked());
		assertEquals(372, StatisticsManager.getTotalNumberOfQuestions());
		// Each of the 372 questions carries four hints, giving 1488 rows.
		assertEquals(372 * 4, HintManager.getAllHints().size());
		assertEquals(1, DatabaseManager.getInstance().getHelper().getHintCountDao().countOf());
		assertEquals(20, HintCountManager.getHintCountPoints());

		SharedPreferences prefs = launch.getSharedPreferences("lorraNorPrefs", Activity.MODE_PRIVATE);
		assertEquals(1, prefs.getInt("firstlaunch", 0));
		assertEquals("on", prefs.getString("sound", null));
		assertEquals("en", prefs.getString("language", null));
	}

	@Test
	public void aQuestionGetsThreeHintsFromItsStringsAndItsNameAsFourth() {
		launch();
		Question q = QuestionManager.getQuestion("icons_logos/level_1/fruit_ninja.png");
		List<Hint> hints = HintManager.getHintsFromQuestion(q.getDatabaseId());
		assertEquals(4, hints.size());
		assertEquals(str(R.string.fruitninja_hintOne), hints.get(0).getResponse());
		assertEquals(str(R.string.fruitninja_hintTwo), hints.get(1).getResponse());
		assertEquals(str(R.string.fruitninja_hintThree), hints.get(2).getResponse());
		// Guards against the first hint being the hint_notfound string, so a matching resource was
		// found for this question.
		assertNotEquals(str(R.string.hint_notfound), hints.get(0).getResponse());
		// The fourth hint is the question's display name rather than a resource string.
		assertEquals("Fruit Ninja", hints.get(3).getResponse());
	}

	@Test
	public void aSecondLaunchKeepsTheDatabase() throws Exception {
		launch();
		Question q = QuestionManager.getQuestion("icons_logos/level_1/zynga.png");
		q.setAnswered(true);
		QuestionManager.updateQuestion(q);

		// If the second launch rebuilt the database, the answered flag would be lost and the
		// answered count would be 0; this checks that the earlier update survives.
		launch();
		assertEquals(372, StatisticsManager.getTotalNumberOfQuestions());
		assertEquals(1, StatisticsManager.getTotalNumberOfQuestionsAnswered());
	}

	@Test
	public void theMenuLabelsTurnPurpleWhilePressedAndOpenTheirScreens() {
		LaunchActivity launch = launch();
		assertEquals(str(R.string.titleLaunch), text(launch, R.id.textTitleLaunch));

		int[] labels = {R.id.textButtonPlay, R.id.textButtonStats, R.id.textButtonOptions};
		int[] texts = {R.string.buttonPlay, R.string.buttonStats, R.string.buttonOptions};
		Class<?>[] screens = {CategoryActivity.class, StatisticsActivity.class, OptionsActivity.class};
		// The three arrays are parallel: index i pairs a label with its text and with the activity
		// that tapping it should start.
		for (int i = 0; i < labels.length; i++) {
			TextView label = (TextView) launch.findViewById(labels[i]);
			assertEquals(str(texts[i]), label.getText().toString());
			touch(label, MotionEvent.ACTION_DOWN);
			assertEquals(launch.getResources().getColor(R.color.purple), label.getCurrentTextColor());
			touch(label, MotionEvent.ACTION_UP);
			assertEquals(launch.getResources().getColor(android.R.color.black), label.getCurrentTextColor());
			// getNextStartedActivity removes the intent it returns, so each pass of the loop sees
			// only the intent its own label started.
			settle();
			assertEquals(screens[i].getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/**
	 * Looks up a string resource through the application context; RateTest imports this
	 * statically.
	 */
	static String str(int id) {
		return LorraNorApp.getContext().getString(id);
	}

	/**
	 * Returns a view's text as a String; the cast fails with ClassCastException if the id is not a
	 * TextView.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
