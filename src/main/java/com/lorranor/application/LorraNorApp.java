package com.lorranor.application;

import android.app.Application;
import android.content.Context;

import com.lorranor.databasemanager.InitializeAllManagers;

/**
 * Application named in the manifest: keeps the application context for the managers, which read
 * resources outside any activity.
 */
public class LorraNorApp extends Application {
	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		// Stays null until onCreate has run, so getContext and initializeAllManagers have no
		// context to give before then.
		context = getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}

	/**
	 * Hands the application context to every database manager.
	 */
	public static void initializeAllManagers() {
		InitializeAllManagers.init(context);
	}
}
