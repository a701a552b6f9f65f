/*
 * Checks, once for each of versions 1, 2 and 3, that the database helper's upgrade path turns an
 * old database into the same contents that a fresh install gives. A fresh database is built and
 * snapshotted. Its tables are then emptied and refilled by onUpgrade from 0 to the old version,
 * and the stored version is set back. Re-initialising the app's managers upgrades it again before
 * the snapshot is compared.
 */
package com.lorranor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.lorranor.application.LorraNorApp;
import com.lorranor.database.Category;
import com.lorranor.database.Hint;
import com.lorranor.database.HintCount;
import com.lorranor.database.Level;
import com.lorranor.database.Question;
import com.lorranor.databasehelper.DatabaseHelper;
import com.lorranor.databasemanager.CategoryManager;
import com.lorranor.databasemanager.HintCountManager;
import com.lorranor.databasemanager.HintManager;
import com.lorranor.databasemanager.LevelManager;
import com.lorranor.databasemanager.QuestionManager;
import com.lorranor.databasemanager.StatisticsManager;
import com.j256.ormlite.table.TableUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A database left at version 1, 2 or 3 is upgraded by the app's helper when the app opens it, and
 * ends as a fresh one.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class UpgradeTest {
	/**
	 * The old database version for this run, supplied by the runner from versions().
	 */
	private final int version;

	public UpgradeTest(int version) {
		this.version = version;
	}

	@Parameters(name = "from version {0}")
	public static List<Object[]> versions() {
		return Arrays.asList(new Object[][] {{1}, {2}, {3}});
	}

	@Test
	public void anOldDatabaseEndsLikeAFreshOne() throws Exception {
		// A fresh database, then the same file cut back to what the steps up to the old version give.
		DatabaseHelper old = new DatabaseHelper(LorraNorApp.getContext());
		CategoryManager.init(old);
		LevelManager.init(old);
		QuestionManager.init(old);
		HintManager.init(old);
		HintCountManager.init(old);
		StatisticsManager.init(old);
		SQLiteDatabase db = old.getWritableDatabase();
		List<String> fresh = contents();
		// Emptying all five tables keeps the schema in place, so onUpgrade from 0 only re-adds the
		// rows that the steps up to the old version would have written.
		for (Class<?> table : new Class<?>[] {Category.class, Level.class, Hint.class, HintCount.class, Question.class}) {
			TableUtils.clearTable(old.getConnectionSource(), table);
		}
		old.onUpgrade(db, old.getConnectionSource(), 0, version);
		// Setting the file's version makes the app's helper treat it as old and run its upgrade
		// when it next opens it.
		db.setVersion(version);
		// Rows for versions 1 and 2 still hold the old Game Quiz text, while rows for version 3
		// already do not.
		assertEquals(version < 3, contents().toString().contains(" Game Quiz lorranor "));
		old.close();

		LorraNorApp.initializeAllManagers();
		assertEquals(fresh, contents());
		// 3 categories, 14 levels, 372 questions and one hint-points row make 390 rows.
		assertEquals(3 + 14 + 372 + 1, fresh.size());
		assertTrue(fresh.toString().contains(" Games Quiz gamesquiz 10 | gamequizhint 1"));
		assertTrue(fresh.toString().contains("gamequizhint 4 = Games Quiz,"));
		assertFalse(fresh.toString().contains(" Game Quiz "));
	}

	/** Everything that the database holds, in a form that two databases can be compared by. */
	private static List<String> contents() {
		List<String> rows = new ArrayList<String>();
		for (Category c : CategoryManager.getAllCategories()) {
			rows.add("category " + c.getName() + " " + c.getPathToImage());
			for (Level l : LevelManager.getLevelsFromCategory(c.getDatabaseId())) {
				rows.add("level " + c.getName() + " " + l.getName() + " " + l.getPathToImage() + " " + l.isLocked());
				for (Question q : QuestionManager.getQuestionsFromLevel(l.getDatabaseId())) {
					StringBuilder hints = new StringBuilder();
					for (Hint h : HintManager.getHintsFromQuestion(q.getDatabaseId())) {
						hints.append(" | ").append(h.getName()).append(" = ").append(h.getResponse());
					}
					rows.add("question " + l.getPathToImage() + " " + q.getName() + " " + q.getReponse() + " "
							+ q.getPoints() + hints);
				}
			}
		}
		rows.add("hint points " + HintCountManager.getHintCountPoints() + " of " + StatisticsManager.getTotalNumberOfHints());
		// Sorting removes any dependence on database ids or query order, so only the rows' text is
		// compared.
		Collections.sort(rows);
		return rows;
	}
}
