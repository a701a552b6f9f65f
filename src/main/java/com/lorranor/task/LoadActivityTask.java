package com.lorranor.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

/**
 * Cette classe permet de lancer une activity en affichant un progressDialog
 */
public class LoadActivityTask extends AsyncTask<Object, Void, Void> {

	/******* ATTRIBUTS ********/
	private String titleProgressDialog;
	private String textProgressDialog; 
	private Activity activity;
	private Class<?> classActivityToLaunch;
	private ProgressDialog pd;
	
	/******* CONSTRUCTEURS ********/
	public LoadActivityTask(Activity activity, Class<?> classActivityToLaunch, String titleProgressDialog, String textProgressDialog) {
		this.activity = activity;
		this.classActivityToLaunch = classActivityToLaunch;
		this.titleProgressDialog = titleProgressDialog;
		this.textProgressDialog = textProgressDialog;
	}

	/******* METHODES ********/
	/**
	 * Permet de mettre en place le progressDialog avant d'executer les traitements
	 */
	@Override
	protected void onPreExecute() {
		pd = ProgressDialog.show(activity, titleProgressDialog, textProgressDialog, true);
	}
	
	@Override
	protected Void doInBackground(Object... params) {
		final Intent intent = new Intent(activity, classActivityToLaunch);
		
		/** Si cela provient de LevelActivity, on doit passer l'id + le nom du level qui sera accessible grâce à getIntent().getLongExtra("_id", Long.MIN_VALUE) **/
		if (activity.getClass().getSimpleName().equals("LevelActivity")) {
			// Expects params[0] to be a Long id and params[1] a String name when launched from
			// LevelActivity; other types throw ClassCastException.
			intent.putExtra("_id", (Long)params[0]);
			intent.putExtra("_name", (String)params[1]);
		}
		
		// startActivity is called from the background thread; the dialog is only dismissed after
		// it returns.
		activity.startActivity(intent);
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		/** On enleve les progress dialogs **/
		pd.dismiss();
	}
}
