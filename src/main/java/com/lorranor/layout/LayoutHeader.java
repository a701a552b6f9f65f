package com.lorranor.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorranor.activity.R;
import com.lorranor.databasemanager.HintCountManager;
import com.lorranor.databasemanager.QuestionManager;

/**
 * Le LayoutHeader est un layout personnalisé qui va être placé en haut des écrans.
 * Il permet de mettre le header en haut de l'écran et d'y importer les bonnes valeurs selon l'activity
 * 
 */
public class LayoutHeader extends RelativeLayout {

	/******* CONTANTES ********/
	public final static String TAG = LayoutHeader.class.getSimpleName();

	/******* ATTRIBUTS ********/
	private Long _idLevel;
	private ImageView ivArrowLeft;
	private TextView tvHeaderText;

	/******* CONSTRUCTEURS ********/
	public LayoutHeader(Context context) {
		super(context);
	}

	public LayoutHeader(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LayoutHeader(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	/******* METHODES ********/
	/**
	 * Appel de l'inflate pour le header
	 * @param activity
	 */
	public void initHeader (final Activity activity) {
		inflateHeader(activity);
	}

	/**
	 * Permet d'initialiser l'inflate du header
	 * @param activity
	 */
	private void inflateHeader (final Activity activity) {
		// Inflates into this view itself, so the header children become children of this
		// RelativeLayout.
		final LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.layout_header, this);
		ivArrowLeft = (ImageView) findViewById(R.id.imageViewFlecheGauche);
		tvHeaderText = (TextView) findViewById(R.id.textViewHeaderText);
		
		/** Modification de la police du textview **/
		Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/cartoon.ttf");
		tvHeaderText.setTypeface(tf, Typeface.BOLD);
		
		/** On récupère le nom de la classe activity afin de pouvoir y ajuster les bonnes informations **/
		final String activityName = activity.getClass().getSimpleName();
		// Activities are matched by simple class name, so renaming one of them silently stops its
		// header from being filled.
		if (activityName.equals("OneQuestionActivity") || activityName.equals("HintsOneQuestionActivity")) refreshTextViewHintPoints();
		if (activityName.equals("OneLevelActivity")) {
			// Long.MIN_VALUE marks a missing "_id" extra; that value is passed on unchanged to the
			// question count queries.
			_idLevel = activity.getIntent().getLongExtra("_id", Long.MIN_VALUE);
			refreshTextViewQuestionAnswered();
		}
		

		// Returning true consumes the whole gesture so ACTION_UP reaches this listener after
		// ACTION_DOWN.
		ivArrowLeft.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				
				if (action == MotionEvent.ACTION_DOWN) {
					ivArrowLeft.setImageResource(R.drawable.ic_arrow_left_pressed);
				}
				if (action == MotionEvent.ACTION_UP) {
					ivArrowLeft.setImageResource(R.drawable.ic_arrow_left);
					// overridePendingTransition must follow finish() to apply to this closing
					// transition.
					activity.finish();

					/** Si l'activity courante est "LevelActivity", on la ferme avec une animation slide_in_left **/
					if (activityName.equals("LevelActivity")) activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
				}
				
				return true;
			}
		});
	}

	/**
	 * Permet de rafraichir le hint indiquant le nombre de points de l'utilisateur
	 */
	public void refreshTextViewHintPoints () {
		// Reads the database on every call; call it after the hint points change.
		tvHeaderText.setText(getResources().getString(R.string.hint) + "  " + HintCountManager.getHintCountPoints());
	}

	/**
	 * Permet de rafraichir le nombre de question répondu
	 */
	public void refreshTextViewQuestionAnswered () {
		// _idLevel is only set for OneLevelActivity; on other screens it is null here.
		tvHeaderText.setText(getResources().getString(R.string.questionsAnswered) + " " + QuestionManager.getNumberOfQuestionAnsweredFromLevel(_idLevel) + "/" + QuestionManager.getNumberOfQuestionsFromLevel(_idLevel));
	}
}
