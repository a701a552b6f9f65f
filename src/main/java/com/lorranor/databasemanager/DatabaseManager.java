package com.lorranor.databasemanager;

import android.content.Context;

import com.lorranor.databasehelper.DatabaseHelper;

/**
 * Holds the one DatabaseHelper of the application that the managers share.
 */
public class DatabaseManager {
	private static DatabaseManager instance = null;

	private final Context context;
	private final DatabaseHelper helper;

	private DatabaseManager(Context context) {
		this.context = context;
		this.helper = new DatabaseHelper(context);
	}

	/**
	 * Creates the helper for this context; a later call with the same context keeps it.
	 */
	public static void init(Context context) {
		// Contexts are compared by identity, so any other Context object replaces the instance and
		// its helper, even one of the same application.
		if (instance == null || instance.context != context) {
			instance = new DatabaseManager(context);
		}
	}

	/**
	 * Null until init has been called.
	 */
	public static DatabaseManager getInstance() {
		return instance;
	}

	public DatabaseHelper getHelper() {
		return helper;
	}
}
