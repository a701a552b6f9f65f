/*
 * Runs QuestionManager.changeQuestionLanguage off the UI thread while a progress dialog built from
 * the activity's string resources covers the screen; the dialog is shown in onPreExecute before
 * the work starts and dismissed in onPostExecute once it ends.
 */
package com.lorranor.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lorranor.activity.R;
import com.lorranor.databasemanager.QuestionManager;

public class InitialiseDatasTask extends AsyncTask<Object, Void, Void> {
	
	/******* ATTRIBUTS ********/
	private Activity activity;	
	/**
	 * Set only in onPreExecute, which AsyncTask runs before onPostExecute dismisses it.
	 */
	private ProgressDialog pd;
	
	/******* CONSTRUCTEURS ********/
	public InitialiseDatasTask(Activity activity) {
		this.activity = activity;
	}
	
	/******* METHODES ********/
    @Override
    protected void onPreExecute() {
    	pd = ProgressDialog.show(activity, activity.getResources().getString(R.string.initializeAppTitle), activity.getResources().getString(R.string.initializeAppMessage), true);
    }
	
    @Override
	protected Void doInBackground(Object... params) {
    	QuestionManager.changeQuestionLanguage();
    	
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		/** On enleve les progress dialogs **/
		pd.dismiss();
	}

}
