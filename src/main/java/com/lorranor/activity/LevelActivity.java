/*
 * Lists the levels of one category, unlocks a level once enough of the previous one is answered,
 * and opens unlocked levels through LoadActivityTask. The category id comes from the "_id" extra.
 * createLayout rebuilds the list on create and on every resume, restoring the scroll position that
 * onPause saved in index. positionItem remembers the last tapped row, so that onResume can check
 * whether the next row should now unlock after the player returns from a level.
 */
package com.lorranor.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorranor.adapters.LevelListAdapter;
import com.lorranor.database.Level;
import com.lorranor.databasemanager.LevelManager;
import com.lorranor.databasemanager.QuestionManager;
import com.lorranor.layout.LayoutHeader;
import com.lorranor.task.LoadActivityTask;

import java.util.List;

public class LevelActivity extends Activity {
	private ListView lvLevels;
	private List<Level> levels;
	private Long id;
	private TextView tvTitleLvLevel;
	private LevelListAdapter adapterLevel;
	private Toast t;
	private int index, positionItem;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		index = 0;
		setContentView(R.layout.layout_level);
		// Initialize header
		LayoutHeader header = (LayoutHeader) findViewById(R.id.header);
		header.initHeader(this);

		createLayout();
	}

	@Override
	public void onResume() {
		super.onResume();
		createLayout();

		// Increase items position
		positionItem++;
		updateLevel(positionItem);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (lvLevels != null) {
			index = lvLevels.getFirstVisiblePosition();
		}
	}

	public void createLayout() {
		id = getIntent().getLongExtra("_id", Long.MIN_VALUE);
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/baby_kruffy.ttf");
		tvTitleLvLevel = (TextView) findViewById(R.id.textTitleLevel);
		tvTitleLvLevel.setTypeface(tf);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		tvTitleLvLevel.setLayoutParams(params);

		lvLevels = (ListView) findViewById(R.id.listViewLevel);
		levels = LevelManager.getLevelsFromCategory(id);
		adapterLevel = new LevelListAdapter(getBaseContext(), levels);
		lvLevels.setAdapter(adapterLevel);
		lvLevels.setSelection(index);

		// Item Click Listener for the listview
		OnItemClickListener itemClickListener = new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Getting adapter
				adapterLevel = (LevelListAdapter) parent.getAdapter();

				// Getting the database id of the item
				Long idLevel = adapterLevel.getItemId(position);
				String nameLevel = adapterLevel.getItem(position).getName();

				positionItem = position;
				// Row 0 has no previous level to check, and updateLevel reads position - 1.
				if (position != 0) {
					updateLevel(position);
				}

				// The lock state is read after updateLevel had its chance to store this level as
				// unlocked.
				Level l = LevelManager.getLevel(idLevel);
				if (l.isLocked()) {
					// The previous toast is cancelled so rapid taps on locked rows replace the
					// message instead of queueing it.
					if (t != null) {
						t.cancel();
					}

					t = Toast.makeText(getApplicationContext(), getString(R.string.levelLocked), Toast.LENGTH_SHORT);
					t.show();

					Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_7);
					adapterLevel.getView(position, v, parent).startAnimation(shake);

				} else {
					LoadActivityTask task = new LoadActivityTask(LevelActivity.this, OneLevelActivity.class,
							getResources().getString(R.string.loadLevelTitle), getResources().getString(
									R.string.loadLevelText));
					task.execute(idLevel, nameLevel);

				}
			}
		};

		// Event Listener
		lvLevels.setOnItemClickListener(itemClickListener);
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	/**
	 * Unlocks the row at position when the row before it has at least half its points answered,
	 * for example 10 of 20; a position at or past the list length is ignored.
	 */
	public void updateLevel(int position) {
		if (position < adapterLevel.getLengthOfList()) {
			Level l = adapterLevel.getItem(position - 1);
			Level l2 = adapterLevel.getItem(position);
			if (QuestionManager.getPointsAnsweredFromLevel(l.getDatabaseId()) >= (QuestionManager
					.getAllPointsFromLevel(l.getDatabaseId()) / 2)) {
				l2.setLocked(false);
				LevelManager.updateLevel(l2);
			}
		}
	}

}
