package com.lorranor.task;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lorranor.activity.R;
import com.lorranor.database.Question;
import com.lorranor.databasemanager.HintCountManager;
import com.lorranor.databasemanager.HintManager;
import com.lorranor.databasemanager.LevelManager;
import com.lorranor.databasemanager.QuestionManager;

import java.util.List;

/**
 * Cette classe permet de remettre à zéro les données du jeu en affichant la progression
 */
public class ResetDatasTask extends AsyncTask<Object, Integer, Void> {

	/******* ATTRIBUTS ********/
	private Activity activity;
	
	private ProgressDialog pd;
	
	/******* CONSTRUCTEURS ********/
	public ResetDatasTask(Activity activity) {
		this.activity = activity;
	}

	/******* METHODES ********/
	/**
	 * Permet de mettre en place le progressDialog avant d'executer les traitements
	 */
	@Override
	protected void onPreExecute() {
		// A determinate dialog whose maximum is the question count, advanced once per progress
		// update.
		pd = new ProgressDialog(activity);
		pd.setTitle(activity.getResources().getString(R.string.resetDatasTitle));
		pd.setMessage(activity.getResources().getString(R.string.resetDatas));
		pd.setIndeterminate(false);
		// Queries the questions on the UI thread to size the progress bar.
		pd.setMax(QuestionManager.getAllQuestions().size());
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setCancelable(false);
		pd.show();
	}
	
	@Override
	protected Void doInBackground(Object... params) {		
		// This extra update also advances the bar, so the bar can reach its maximum one step
		// before the last question is reset.
		publishProgress(1); //On va changer le message du dialog
		
		/** Remise à zéro des levels **/
		LevelManager.resetLevels();
		
		/** Remise à zéro des questions **/
		final List<Question> qList = QuestionManager.getAllQuestions();
		
		for (Question q : qList) {
			//Pour chaque question, je  reset la question
			publishProgress(2, q.getDatabaseId().intValue()); //On va changer le message du dialog
			// Each question's hints are reset right after the question itself, before the hint
			// counter is reset once at the end.
			QuestionManager.resetQuestion(q.getDatabaseId());
			
			//Et je reset les éventuels hints qui auraient été dépensés pour chaque question
			HintManager.resetHints(q.getDatabaseId());
		}
		
		/** Remise à zéro des informations de l'utilisateur **/
		HintCountManager.resetHintCountManager();
	
		return null;
	}
	
	@Override
	protected void onProgressUpdate(Integer... progress) {
	 	String message;
	 	switch (progress[0]) {
			case 1:
				message = activity.getResources().getString(R.string.resetLevelsDatas); break;
			case 2:
				message = activity.getResources().getString(R.string.resetQuestionsDatas) + " " + progress[1]; break;
			// Case 3 is never published by doInBackground.
			case 3:
				message = activity.getResources().getString(R.string.resetHintsDatas) + " " + progress[1]; break;
			default :
				message = ""; break;
		}   	
	 	
	 	//On change le message
	 	pd.setMessage(message);
	 	// Every update adds one regardless of its type; the bar counts updates, not questions.
	 	pd.setProgress(pd.getProgress()+1);
	}
	
	@Override
	protected void onPostExecute(Void result) {
		/** On enleve les progress dialogs **/
		pd.dismiss();
		// Releases any orientation lock requested while the reset ran.
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
		
		/** Affichage d'un toast indiquant une bonne remise à zéro des données **/
		String message = activity.getResources().getString(R.string.appResetedSuccess);
		Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Lets the task survive an activity being recreated; attach must be called again before the
	 * next progress or post-execute callback, since those use activity. The dialog belongs to
	 * the activity: detach dismisses it and attach shows a new one, at the same progress.
	 */
	public void detach() {
		pd.dismiss();
		this.activity = null;
	}

	public void attach(Activity activity) {
		this.activity = activity;
		int progress = pd.getProgress();
		onPreExecute();
		pd.setProgress(progress);
	}

}
