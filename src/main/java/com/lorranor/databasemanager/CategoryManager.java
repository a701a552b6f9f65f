/*
 * Reads and renames Category rows through a static DatabaseHelper that init stores.
 * getAllCategories falls back to DatabaseManager's helper when none was set, while
 * updateLanguageCategories uses the stored one as is. SQL errors are printed and swallowed.
 */
package com.lorranor.databasemanager;

import com.lorranor.activity.R;
import com.lorranor.application.LorraNorApp;
import com.lorranor.database.Category;
import com.lorranor.databasehelper.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class CategoryManager {
	private static DatabaseHelper dbHelper = null;

	/**
	 * When initializes a helper.
	 * 
	 * @param helper <code>DatabaseHelper</code> object.
	 */
	public static void init(DatabaseHelper helper) {
		dbHelper = helper;
	}
	
	/**
	 * Gets All <code>Category</code> from the database. 
	 * 
	 * @return The list of Categories.
	 */
	public static List<Category> getAllCategories() {
		List<Category> cList = null;
		try {
			if (dbHelper == null)
				dbHelper = DatabaseManager.getInstance().getHelper();
			Dao<Category, Long> categoryDao = dbHelper.getCategoryDao();
    		cList = categoryDao.queryForAll();
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
		// Null when the query threw.
		return cList;
	}
	
	/**
	 * Updates the name of all <code>Category</code> of the database.
	 */
	public static void updateLanguageCategories() {
		int[] ids = {R.string.logos, R.string.characters, R.string.consoles};
		List<Category> cList = null;
		Dao<Category, Long> categoryDao = null;
		
		try {
			categoryDao = dbHelper.getCategoryDao();
			cList = categoryDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		if (cList != null) {	
			for (int i = 0; i < cList.size(); i++) {
				// The i-th row read gets the i-th string of ids, so names follow the query's row
				// order, and there must be at most three rows.
				cList.get(i).setName(LorraNorApp.getContext().getResources().getString(ids[i]));
				try {
					categoryDao.update(cList.get(i));
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
