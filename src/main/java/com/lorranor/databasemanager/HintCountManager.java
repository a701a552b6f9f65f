package com.lorranor.databasemanager;

import com.lorranor.database.HintCount;
import com.lorranor.databasehelper.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * Assumes the HintCount table holds exactly one row; every method reads index 0 and an empty table
 * throws IndexOutOfBoundsException, which is not caught.
 */
public class HintCountManager {
	private static DatabaseHelper dbHelper = null;

	/**
	 * @see CategoryManager#init(DatabaseHelper)
	 */
	public static void init(DatabaseHelper _dbHelper) {
		dbHelper = _dbHelper;
	}

	/**
	 * Gets the current number of hints of the user.
	 * 
	 * @return The number of hints.
	 */
	public static int getHintCountPoints() {
		// Returned as is when the query throws, so a database error reads as "no hints left".
		int numberHint = 0;
		try {
			Dao<HintCount, Long> hintCountDao = dbHelper.getHintCountDao();
			numberHint = hintCountDao.queryForAll().get(0).getNbHints();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return numberHint;
	}

	/**
	 * Checks if there are hints available for the user.
	 * 
	 * @return <code>True</code> if there are available hints, <code>false</code> otherwise. 
	 */
	public static boolean hintsAvailable() {
		return (getHintCountPoints() > 0);
	}
	
	/**
	 * Decrements the number of hints of the user by one.
	 */
	public static void decreaseByOneHintCountPoints() {
		try {
			Dao<HintCount, Long> hintCountDao = dbHelper.getHintCountDao();
			HintCount hc = hintCountDao.queryForAll().get(0);
			// Nothing stops the value going below zero if called with no hints.
			hc.setNbHints(hc.getNbHints() - 1);
			hintCountDao.update(hc);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Increments the number of hints of the user by one.
	 */
	public static void increaseByOneHintCountPoints() {
		try {
			Dao<HintCount, Long> hintCountDao = dbHelper.getHintCountDao();
			HintCount hc = hintCountDao.queryForAll().get(0);
			hc.setNbHints(hc.getNbHints() + 1);
			// The running total only ever grows here; only resetHintCountManager lowers it.
			hc.setNbTotalHints(hc.getNbTotalHints() + 1);
			hintCountDao.update(hc);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Increments the number of guesses of the user by one.
	 */
	public static void increaseByOneGuessTries() {
		try {
			Dao<HintCount, Long> hintCountDao = dbHelper.getHintCountDao();
			HintCount hc = hintCountDao.queryForAll().get(0);
			hc.setGuessTries(hc.getGuessTries() + 1);
			hintCountDao.update(hc);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sets the values of nbHints and nbTotalHints to 20 and the value of guessTries to 0.
	 */
	public static void resetHintCountManager() {
		try {
			Dao<HintCount, Long> hintCountDao = dbHelper.getHintCountDao();
			HintCount hc = hintCountDao.queryForAll().get(0);
			// The starting allowance is used for both the current and the total hint count.
			hc.setNbHints(HintCount.INITIAL_HINTS);
			hc.setNbTotalHints(HintCount.INITIAL_HINTS);
			hc.setGuessTries(HintCount.INITIAL_GUESS_TRIES);
			hintCountDao.update(hc);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
