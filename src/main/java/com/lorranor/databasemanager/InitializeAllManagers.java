/*
 * Hands one shared DatabaseHelper to every static manager.
 */
package com.lorranor.databasemanager;

import android.content.Context;

public class InitializeAllManagers {
	
	public static void init(Context context) {
		// Must run first, since each later line reads its helper from
		// DatabaseManager.getInstance().
		DatabaseManager.init(context);
		CategoryManager.init(DatabaseManager.getInstance().getHelper());
		LevelManager.init(DatabaseManager.getInstance().getHelper());
		HintCountManager.init(DatabaseManager.getInstance().getHelper());
		HintManager.init(DatabaseManager.getInstance().getHelper());
		QuestionManager.init(DatabaseManager.getInstance().getHelper());
		StatisticsManager.init(DatabaseManager.getInstance().getHelper());
	}
}
