/*
 * Lists the quiz categories and opens the level list for the one tapped. createLayout builds the
 * title font, the list and its click listener from a CategoryManager query each time it runs. It
 * runs from both onCreate and onResume, so on a first start the list is built twice, and on return
 * from the level screen it is built again from a fresh query. The tapped row's id travels to
 * LevelActivity as the "_id" extra.
 */
package com.lorranor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorranor.adapters.CategoryListAdapter;
import com.lorranor.database.Category;
import com.lorranor.databasemanager.CategoryManager;
import com.lorranor.layout.LayoutHeader;

import java.util.List;

public class CategoryActivity extends Activity {
	private ListView lvCategory;
	private List<Category> categories;
	private TextView tvTitleLvCategory;
	private CategoryListAdapter adapterCategory;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_category);
		// Initialize header
		LayoutHeader header = (LayoutHeader) findViewById(R.id.header);
		header.initHeader(this);

		createLayout();

	}

	@Override
	public void onResume() {
		super.onResume();
		createLayout();
	}

	public void createLayout() {
		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/baby_kruffy.ttf");
		tvTitleLvCategory = (TextView) findViewById(R.id.textTitleCategory);
		tvTitleLvCategory.setTypeface(tf);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		tvTitleLvCategory.setLayoutParams(params);

		lvCategory = (ListView) findViewById(R.id.listViewCategory);
		// A new adapter is created on every call rather than the old one being refreshed, so the
		// listener below is also attached again each time.
		categories = CategoryManager.getAllCategories();
		adapterCategory = new CategoryListAdapter(getBaseContext(), categories);
		lvCategory.setAdapter(adapterCategory);

		// Item Click Listener for the listview
		OnItemClickListener itemClickListener = new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// Getting adapter
				adapterCategory = (CategoryListAdapter) parent.getAdapter();

				// Getting the database id of the item
				long idCategory = adapterCategory.getItemId(position);

				Intent i = new Intent(CategoryActivity.this, LevelActivity.class);
				i.putExtra("_id", idCategory);
				// Start the next activity without the default transition
				i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

				// overridePendingTransition has to come after this call to apply to the transition
				// it starts, which is why the slide pair is set below rather than before.
				startActivity(i);
				// Animation display
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out);

			}
		};

		// Event Listener
		lvCategory.setOnItemClickListener(itemClickListener);
	}
}
