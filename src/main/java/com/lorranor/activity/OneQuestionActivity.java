/*
 * Shows one question's image and checks typed answers against it. onCreate loads the question
 * named by the "_id" extra and starts a background thread that passes it to
 * HintManager.changeHintFour. It then wires the check button and the Enter key to checkResponse,
 * and the hint button to the hints screen. checkResponse normalizes the input, counts the try and
 * records the first-try outcome. On a match it marks the question answered, locks the input and
 * awards a hint point. The question object q is handed to that thread while the UI thread keeps
 * using it.
 */
package com.lorranor.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorranor.database.Question;
import com.lorranor.databasemanager.HintCountManager;
import com.lorranor.databasemanager.HintManager;
import com.lorranor.databasemanager.QuestionManager;
import com.lorranor.layout.LayoutHeader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class OneQuestionActivity extends Activity implements View.OnClickListener, View.OnKeyListener {

	//Question
	private Long idQuestion;
	private Question q;
	private LayoutHeader header;
	private ImageView imageViewQuestion;
	private Button buttonCheck, buttonNeedHint;
	private EditText editTextAnswer;
	private TextView textViewBravo;


	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Change database to match current phone language
		QuestionManager.changeQuestionLanguage();
		// Long.MIN_VALUE is the fallback when the intent carries no "_id"; it is passed to
		// QuestionManager.getQuestion unchanged.
		idQuestion = this.getIntent().getLongExtra("_id", Long.MIN_VALUE);

		q = QuestionManager.getQuestion(idQuestion);

		//Hint four is determined before the response is hidden
		new Thread(new Runnable() {
	        public void run() {
				// Nothing waits for this thread, so it runs alongside the layout setup below.
				HintManager.changeHintFour(q);	        
	        }
	    }).start();
		

		setContentView(R.layout.layout_one_question);
		header = (LayoutHeader) findViewById(R.id.header);
		header.initHeader(this);
		//Récupération de l'image
		imageViewQuestion = (ImageView) findViewById(R.id.imageQuestion);
		// If the asset cannot be opened, bit stays null and the image is cleared.
		Bitmap bit = null;
		try (InputStream stream = getAssets().open(q.getPathToImage())) {
			bit = BitmapFactory.decodeStream(stream);
		} catch (IOException e) {
			e.printStackTrace();
		}
		imageViewQuestion.setImageBitmap(bit);
		editTextAnswer = (EditText) findViewById(R.id.editTextAnswerQuestion);
		buttonCheck = (Button) findViewById(R.id.buttonCheckAnswerQuestion);
		buttonNeedHint = (Button) findViewById(R.id.buttonNeedHint);
		textViewBravo = (TextView) findViewById(R.id.textBravo);

		//Change apparence of the question UI
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/cartoon.ttf");
		textViewBravo.setTypeface(tf);
		textViewBravo.setVisibility(View.INVISIBLE);
		buttonCheck.setTypeface(tf, Typeface.BOLD);
		buttonNeedHint.setTypeface(tf, Typeface.BOLD);
		// An already answered question reopens in its solved state: the stored name fills the
		// field and both input and checking are disabled.
		if(q.isAnswered()){
			editTextAnswer.setText(q.getName());
			editTextAnswer.setEnabled(false);
			buttonCheck.setEnabled(false);
			textViewBravo.setVisibility(View.VISIBLE);
		}
		
		buttonCheck.setOnClickListener(this);
		buttonNeedHint.setOnClickListener(this);
		editTextAnswer.setOnKeyListener(this);


	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Runs on every return to the front, so the header's hint points are refreshed after the
		// hints screen opened below is closed.
		header.refreshTextViewHintPoints();
		//If question in other language it will be displayed at next try
		QuestionManager.changeQuestionLanguage();
	}

	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.buttonCheckAnswerQuestion){
			checkResponse();
		}
		if(v.getId()==R.id.buttonNeedHint){
			Intent i = new Intent(this, HintsOneQuestionActivity.class);
			// The hints screen receives the same "_id" extra, so it opens on this question.
			i.putExtra("_id", idQuestion);
			startActivity(i);
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		int action = event.getAction();

		// Only Enter on ACTION_DOWN triggers a check, so one key press checks once rather than on
		// both down and up.
		if(v.getId()==R.id.editTextAnswerQuestion){
			if(action == KeyEvent.ACTION_DOWN){
				if(keyCode == KeyEvent.KEYCODE_ENTER){
					checkResponse();
				}
			}
		}

		return super.onKeyUp(keyCode, event);
	}

	public void checkResponse(){

		SharedPreferences prefs = getSharedPreferences("lorraNorPrefs", MODE_PRIVATE);
		// Sound plays only when the "sound" preference is exactly "on"; a missing key counts as
		// off here.
		final boolean playMusic = (prefs.getString("sound", "off").equals("on"));
		//Get response
		String reponse = editTextAnswer.getText().toString();
		//Delete all special characters
		reponse = reponse.toLowerCase(Locale.ENGLISH).replace(" ", "")
					.replace("\'", "").replace("/", "").replace("é", "e").replace("ñ", "n").replace("'", "").replace("-", "");
		//For each reponse in the question
		String[] questionReponses = q.getReponse().split(" ");
		
		boolean trouve = false;
		// Every check counts as a guess try, right or wrong.
		HintCountManager.increaseByOneGuessTries();
		//If one response OK, then user find it!
		for(String questionReponse : questionReponses){
			// A match is a substring test against each space-separated accepted answer. For
			// example, "The Eiffel-Tower" normalizes to "theeiffeltower", which contains the
			// answer "eiffel", so the first matching answer ends the loop.
			if(reponse.contains(questionReponse)){
				trouve = true;
				break;
			}
		}
		
		//If it's the first try for this question
		if(q.getNbGuesses()==Question.INITIAL_NB_GUESSES){
			if(trouve){
				q.setNbGuesses(1);
			}
			else{
				q.setNbGuesses(2);
			}
			
			QuestionManager.updateQuestion(q);
		}
		
		//Check response
		if(trouve){
			//If option sound available then play it
			if(playMusic){
				MediaPlayer mp = MediaPlayer.create(OneQuestionActivity.this, R.raw.response_true);
				if(mp != null){
					// Each player releases itself when playback ends, so no reference to it is
					// kept.
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						}
					});
					mp.start();
				}
			}
			// The answered flag is set before updateQuestion at the end of this branch, so it is
			// persisted with the question.
			q.setAnswered(true);
			editTextAnswer.setText(q.getName());
			editTextAnswer.setEnabled(false);
			buttonCheck.setEnabled(false);
			textViewBravo.setVisibility(View.VISIBLE);
			textViewBravo.setText(getResources().getString(R.string.bravo));
			textViewBravo.setTextColor(getResources().getColor(R.color.green));

			//Increase total hint points by one hint count
			HintCountManager.increaseByOneHintCountPoints();
			// Refreshed after the point is added, so the header shows the new total.
			header.refreshTextViewHintPoints();
			QuestionManager.updateQuestion(q);
			
		}
		else{
			//If option sound available then play it
			if(playMusic){
				MediaPlayer mp = MediaPlayer.create(OneQuestionActivity.this, R.raw.response_false);
				if(mp != null){
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							mp.release();
						}
					});
					mp.start();
				}
			}
			// A wrong answer shows the red not-answered text and shakes the image, but leaves the
			// field editable for another try.
			textViewBravo.setVisibility(View.VISIBLE);
			textViewBravo.setText(getResources().getString(R.string.questionNotAnswered));
			textViewBravo.setTextColor(getResources().getColor(R.color.red));

			//start animation
			Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_7);
			(findViewById(R.id.imageQuestion)).startAnimation(shake);
		}


	}










}
