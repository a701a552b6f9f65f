/*
 * Shows the hints already revealed for one question and lets the player spend one hint point to
 * reveal the next. The question id arrives in the "_id" extra, and the hint list is loaded once in
 * onCreate and kept in hList. Each reveal marks a hint shown in that list, stores it through
 * HintManager and takes a point through HintCountManager, then the header's point count is
 * refreshed. The button state depends on whether this question still has a hidden hint and whether
 * any points remain.
 */
package com.lorranor.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.lorranor.database.Hint;
import com.lorranor.databasemanager.HintCountManager;
import com.lorranor.databasemanager.HintManager;
import com.lorranor.layout.LayoutHeader;

import java.util.ArrayList;
import java.util.List;

public class HintsOneQuestionActivity extends Activity implements OnClickListener {
	private Button buttonShowHint;
	private TextView txtHints;
	/**
	 * Starts empty and is replaced in onCreate; the order of this list sets both the reveal order
	 * and the numbering in the text.
	 */
	private List<Hint> hList = new ArrayList<Hint>();
	private LayoutHeader header;
	private Long idQuestion;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		idQuestion = getIntent().getLongExtra("_id", Long.MIN_VALUE);
		setContentView(R.layout.layout_hints_one_question);

		header = (LayoutHeader) findViewById(R.id.header);
		header.initHeader(this);

		hList = HintManager.getHintsFromQuestion(idQuestion);

		buttonShowHint = (Button) findViewById(R.id.buttonShowHint);
		txtHints = (TextView) findViewById(R.id.txtHints);
		txtHints.setText(showDialogHints());

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/cartoon.ttf");
		txtHints.setTypeface(tf);
		buttonShowHint.setTypeface(tf, Typeface.BOLD);

		// The question check comes first, so a question with every hint shown keeps its own label
		// even when no points are left.
		if (hintsAvailableForQuestion() == false) {
			buttonShowHint.setText(getResources().getString(R.string.buttonNoHintForQuestion));
			buttonShowHint.setEnabled(false);
		} else if (HintCountManager.hintsAvailable() == false) {
			buttonShowHint.setText(getResources().getString(R.string.buttonNoHint));
			buttonShowHint.setEnabled(false);
		}

		buttonShowHint.setOnClickListener(this);

	}

	@Override
	public void onResume() {
		super.onResume();

		// Hint points may have been spent elsewhere while this screen was paused, so availability
		// is checked again here; a question with no hidden hint keeps its own label.
		if (HintCountManager.hintsAvailable() == false && hintsAvailableForQuestion()) {
			buttonShowHint.setText(getResources().getString(R.string.buttonNoHint));
			buttonShowHint.setEnabled(false);
		}

	}

	/**
	 * Numbers only the shown hints, so with hints [shown A, hidden B, shown C] the text is "1  -
	 * A", a blank line, then "2  -  C", and C gets 2 rather than 3; an empty list or no shown hint
	 * gives an empty string.
	 */
	private String showDialogHints() {
		// text of the shown hints
		StringBuilder message = new StringBuilder();
		int i = 1;

		for (Hint h : hList) {
			if (h.isShown() == true) {
				message.append(i).append("  -  ").append(h.getResponse()).append("\n\n");
				i++;
			}
		}
		return message.toString();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.buttonShowHint) {
			boolean show = false;

			if (HintCountManager.hintsAvailable()) {
				// Only the first hidden hint in list order is revealed per tap, and the break
				// keeps one tap from spending more than one point.
				for (Hint h : hList) {
					if (h.isShown() == false) {
						h.setShown(true);
						HintManager.updateHint(h);
						HintCountManager.decreaseByOneHintCountPoints();
						header.refreshTextViewHintPoints();
						show = true;
						break;
					}
				}
				// Disables the button once nothing was revealed or every hint is shown, or with
				// the points label once the balance reached zero after this reveal.
				if (show == false || HintManager.allHintsShowed(idQuestion)) {
					buttonShowHint.setText(getResources().getString(R.string.buttonNoHintForQuestion));
					buttonShowHint.setEnabled(false);
				} else if (HintCountManager.hintsAvailable() == false) {
					buttonShowHint.setText(getResources().getString(R.string.buttonNoHint));
					buttonShowHint.setEnabled(false);
				}

			} else {
				buttonShowHint.setText(getResources().getString(R.string.buttonNoHint));
				buttonShowHint.setEnabled(false);
			}
			txtHints.setText(showDialogHints());
		}

	}

	/**
	 * True when at least one hint is still hidden; an empty list returns false, which disables the
	 * button in onCreate.
	 */
	public boolean hintsAvailableForQuestion() {
		boolean availaible = false;
		for (Hint h : hList) {
			if (h.isShown() == false) {
				availaible = true;
				break;
			}
		}
		return availaible;
	}
}
