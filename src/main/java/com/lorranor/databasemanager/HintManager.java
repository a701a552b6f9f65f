package com.lorranor.databasemanager;

import android.util.Log;

import com.lorranor.activity.R;
import com.lorranor.application.LorraNorApp;
import com.lorranor.database.Hint;
import com.lorranor.database.Question;
import com.lorranor.databasehelper.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static facade over the hint table; init must run first or every call throws NullPointerException
 * on dbHelper.
 */
public class HintManager {
	private static DatabaseHelper dbHelper = null;
	
	/**
	 * @see CategoryManager#init(DatabaseHelper)
	 */
	public static void init(DatabaseHelper _dbHelper) {
		dbHelper = _dbHelper;
	}
	
	/**
	 * Gets hints of a <code>Question</code>.
	 * 
	 * @param _idQuestion Id (database) of the Question.
	 * 
	 * @return The list of hints of a Question.
	 */
	public static List<Hint> getHintsFromQuestion(Long _idQuestion) {
		// Starts as an empty list so a failed query yields empty, not null.
		List<Hint> hList = new ArrayList<Hint>();
		
		try {
			Dao<Hint, Long> hintDao = dbHelper.getHintDao();
			QueryBuilder<Hint, Long> qb = hintDao.queryBuilder();
    		Where<Hint, Long> where = qb.where();
    		where.eq("questionId", _idQuestion);
    		hList = where.query();
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
		return hList;
	}
	
	/**
	 * When gets all hints from database.
	 * 
	 * @return The list of hints.
	 */
	public static List<Hint> getAllHints() {
		List<Hint> hList = new ArrayList<Hint>();
		
		try {
			Dao<Hint, Long> hintDao = dbHelper.getHintDao();
			hList = hintDao.queryForAll();
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
		return hList;
	}
	
	/**
	 * When sets every hints as not shown.
	 * 
	 * @return <code>True</code> if the query is successful, <code>false</code> otherwise.
	 */
	public static boolean resetHints() {
		boolean reset = true;
		try {
			Dao<Hint, Long> hintDao = dbHelper.getHintDao();
			
			// Updates rows one by one without a transaction, so a failure midway leaves some hints
			// reset and returns false.
			List<Hint> hList = hintDao.queryForAll();
			
			for (Hint h : hList) {
				h.setShown(false);
				hintDao.update(h);
			}
    	} catch (SQLException e) {
    		reset = false;
    		e.printStackTrace();
    	}
		return reset;
	}
	
	/**
	 * When sets an hint as not shown.
	 * 
	 * @param idHint Id (database) of the hint.
	 */
	public static void resetHint(Long idHint) {
		try {
			Dao<Hint, Long> hintDao = dbHelper.getHintDao();
			
			// queryForId returns null for an unknown id, and the null dereference on the next line
			// is not caught.
			Hint h = hintDao.queryForId(idHint);
			h.setShown(false);
			hintDao.update(h);

    	} catch (SQLException e) {
    		e.printStackTrace();
    	} 
	}
	
	/**
	 * When sets hints of a Question as not shown.
	 * 
	 * @param idQuestion Id (database) of the Question.
	 */
	public static void resetHints(Long idQuestion) {
		try {
			Dao<Hint, Long> hintDao = dbHelper.getHintDao();
			
			List<Hint> hList = hintDao.queryForEq("questionId", idQuestion);
			
			for (Hint h : hList) {
				h.setShown(false);
				hintDao.update(h);
			}
    	} catch (SQLException e) {
    		e.printStackTrace();
    	} 
	}
	
	/**
	 * When updates an hint.
	 * 
	 * @param h <code>Hint</code> to update.
	 */
	public static void updateHint(Hint h) {
		try {
			Dao<Hint, Long> hintDao = dbHelper.getHintDao();
    		hintDao.update(h);
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
	}

	/**
	 * Checks if all hints of a given Question were already shown.
	 * 
	 * @param idQuestion Id (database) of the Question.
	 * 
	 * @return <code>True</code> if the hints were already shown, <code>false</code> otherwise.
	 */
	public static boolean allHintsShowed(Long idQuestion) {
		boolean showed = false;
		try {
			Dao<Hint, Long> hintDao = dbHelper.getHintDao();
			// Assumes each question has at least four hints and that the fourth, in query order,
			// is shown only after the others; fewer than four throws uncaught.
			showed = hintDao.queryForEq("questionId", idQuestion).get(3).isShown();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return showed;
	}
	
	/**
	 * When changes the name of every hints of the database.
	 */
	public static void updateLanguageHints() {
		List<Hint> hList = getAllHints();		
		String endRes;
		
		for (Hint h : hList) {
			// Names ending in none of "hint 1" to "hint 3" are treated as the fourth hint, which
			// is left untouched here and set by changeHintFour.
			if (h.getName().endsWith("hint 1"))
				endRes = "_hintOne";
			else if (h.getName().endsWith("hint 2"))
				endRes = "_hintTwo";
			else if (h.getName().endsWith("hint 3"))
				endRes = "_hintThree";
			else
				endRes = "_hintFour";
			
			// Turns the display name into a resource key, e.g. "Some Game hint 1" becomes
			// "somegame" plus "_hintOne"; the digit-prefix replacements keep the key a valid Java
			// identifier.
			String name = h.getName().toLowerCase(Locale.ENGLISH).replace(" ", "").replace("'", "").replace("-","").replace("(", "").replace(")", "").replace("2kgames","kgames").replace(".", "").replace("?", "").replace("2dboy", "dboy").replace("3do", "do").replace("hint1", "").replace("hint2", "").replace("hint3", "").replace("hint4", "");

			if (!endRes.equals("_hintFour")) {
				int resId = 0;
				try {
					// Looks up the string resource by field name through reflection; a missing key
					// falls back to hint_notfound.
					resId = R.string.class.getField(name+endRes).getInt(null);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (NoSuchFieldException e) {
					Log.w("HINT NOT FOUND", name);
					resId = R.string.hint_notfound;
					e.printStackTrace();
				}

				// On the reflection errors other than a missing field, resId stays 0 and getString
				// throws.
				h.setResponse(LorraNorApp.getContext().getResources().getString(resId));
				updateHint(h);
			}
		}
	}
		
	/**
	 * Changes the response of the last hint given the response of a Question.
	 * 
	 * @param q <code>Question</code> to get the response.
	 */
	public static void changeHintFour(Question q) {
		Hint h = null;
		
		try {
			Dao<Hint, Long> hintDao = dbHelper.getHintDao();
			// The fourth hint of a question holds its answer, so it takes the question's name
			// rather than a translated string.
			h = hintDao.queryForEq("questionId", q.getDatabaseId()).get(3);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		if (h != null) {
			h.setResponse(q.getName());
			updateHint(h);
		}
	}
}
