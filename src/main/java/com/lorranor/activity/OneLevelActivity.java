/*
 * Shows the questions of one level as a grid and opens the tapped question. The level id and title
 * come from the "_id" and "_name" extras. createLayout rebuilds the grid from QuestionManager on
 * create and on every resume, and onPause stores the first visible cell in index so the grid comes
 * back at the same place. onResume also refreshes the header's answered count, so returning from a
 * question shows the new total.
 */
package com.lorranor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.TextView;

import com.lorranor.adapters.LevelGridViewAdapter;
import com.lorranor.database.Question;
import com.lorranor.databasemanager.QuestionManager;
import com.lorranor.layout.LayoutHeader;

import java.util.List;

public class OneLevelActivity extends Activity {
	private GridView gvQuestions;
	private List<Question> questions;
	private LevelGridViewAdapter gridViewAdapter;
	private TextView tvTitleOneLevel;
	private Long idLevel;
	private String nameLevel;
	/**
	 * Holds the first visible cell saved in onPause; the 0 set in onCreate makes a new screen
	 * start at the top.
	 */
	private int index;
	private LayoutHeader header;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		index = 0;
		setContentView(R.layout.layout_one_level);
		// Initialize header
		header = (LayoutHeader) findViewById(R.id.header);
		header.initHeader(this);

		createLayout();

	}

	@Override
	public void onResume() {
		super.onResume();
		createLayout();
		header.refreshTextViewQuestionAnswered();
	}

	@Override
	public void onPause() {
		super.onPause();
		if (gvQuestions != null) {
			index = gvQuestions.getFirstVisiblePosition();
		}
	}

	public void createLayout() {
		idLevel = getIntent().getLongExtra("_id", Long.MIN_VALUE);
		nameLevel = getIntent().getStringExtra("_name");

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/baby_kruffy.ttf");
		tvTitleOneLevel = (TextView) findViewById(R.id.textTitleOneLevel);
		tvTitleOneLevel.setText(nameLevel);
		tvTitleOneLevel.setTypeface(tf);

		// The list is queried again on each call rather than kept from the last one.
		questions = QuestionManager.getQuestionsFromLevel(idLevel);
		gvQuestions = (GridView) findViewById(R.id.gridViewOneLevel);

		gridViewAdapter = new LevelGridViewAdapter(getBaseContext(), questions);
		gvQuestions.setAdapter(gridViewAdapter);
		// Set after the new adapter, which would otherwise drop it, so the grid returns to the
		// position saved in onPause.
		gvQuestions.setSelection(index);

		OnItemClickListener itemListener = new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				gridViewAdapter = (LevelGridViewAdapter) parent.getAdapter();
				Intent i = new Intent(OneLevelActivity.this, OneQuestionActivity.class);
				// The adapter's id for the tapped cell goes to OneQuestionActivity as the "_id"
				// extra.
				i.putExtra("_id", gridViewAdapter.getItemId(position));

				startActivity(i);
			}
		};
		gvQuestions.setOnItemClickListener(itemListener);

	}
}
