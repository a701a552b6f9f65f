/*
 * Lists four options (sound toggle, rate app, reset game, about) and runs the one tapped. onCreate
 * builds the labels into OPTIONS_NAMES and passes them to the list adapter. A click takes the
 * label at the tapped position and matches it against the array entries to choose the action, so
 * the order of labels and the order of checks in executeOptions must agree. The sound toggle
 * changes entry 0 and the "sound" preference together. Reset asks for confirmation, locks the
 * orientation and then runs ResetDatasTask.
 */
package com.lorranor.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorranor.adapters.OptionsListAdapter;
import com.lorranor.layout.LayoutHeader;
import com.lorranor.task.ResetDatasTask;

public class OptionsActivity extends Activity {

	//Menu options
	private String[] OPTIONS_NAMES;
	private ListView lvOptions;
	private OptionsListAdapter adapterOptions;
	private TextView tvTitleOptions;
	//SharedPreferences
	private SharedPreferences.Editor editor;
	private SharedPreferences prefs ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_options);

		//Shared Preferences
		prefs = getSharedPreferences("lorraNorPrefs", MODE_PRIVATE);


		//Sound ON or OFF ?
		String sound;
		// A missing "sound" key counts as on here, so the first label shows the sound-on text.
		if(prefs.getString("sound", "on").equals("on")){
			sound = getResources().getString(R.string.soundOn);
		}
		else{
			sound = getResources().getString(R.string.soundOff);
		}

		OPTIONS_NAMES = new String[]{sound, getResources().getString(R.string.rateApp),
				getResources().getString(R.string.resetGame),
				getResources().getString(R.string.aboutApp)};

		LayoutHeader header = (LayoutHeader) findViewById(R.id.header);
		header.initHeader(this);
		Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/cartoon.ttf");
		tvTitleOptions = (TextView) findViewById(R.id.textTitleOptions);
		tvTitleOptions.setTypeface(tf, Typeface.BOLD);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		tvTitleOptions.setLayoutParams(params);

		lvOptions = (ListView) findViewById(R.id.listViewOptions);
		adapterOptions = new OptionsListAdapter(getApplicationContext(), OPTIONS_NAMES);
		lvOptions.setAdapter(adapterOptions);

		lvOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				adapterOptions = (OptionsListAdapter) parent.getAdapter();
				executeOptions(adapterOptions.getItem(position));
			}
		});
	}

	public void executeOptions(String optionName){
		// Dispatch compares label text rather than position, and the checks are not exclusive, so
		// two identical labels would run both of their actions.
		if(optionName.equals(OPTIONS_NAMES[0])){
			modifySoundStatus();
		}
		if(optionName.equals(OPTIONS_NAMES[1])){
			rateApp();
		}
		if(optionName.equals(OPTIONS_NAMES[2])){
			resetQuestions();
		}
		if(optionName.equals(OPTIONS_NAMES[3])){
			startAboutActivity();
		}
	}

	public void modifySoundStatus(){
		editor = prefs.edit();
		if (editor != null) {
			if(prefs.getString("sound", "on").equals("on")){
				// The label and the stored preference are flipped together, and the adapter is
				// notified so the row shows the new state; commit writes synchronously.
				OPTIONS_NAMES[0] = getResources().getString(R.string.soundOff);
				adapterOptions.notifyDataSetChanged();
				editor.putString("sound", "off");
				editor.commit();
			}
			else{
				OPTIONS_NAMES[0] = getResources().getString(R.string.soundOn);
				adapterOptions.notifyDataSetChanged();
				editor.putString("sound", "on");
				editor.commit();
			}
		}
	}
	public void rateApp(){
		// The store link is built from this app's package name; if no app can open a market URI,
		// the catch below shows a toast instead.
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		// NO_HISTORY keeps the store screen off the back stack once the user leaves it.
		goToMarket.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
				| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, getResources().getString(R.string.errorLaunchMarket), Toast.LENGTH_LONG).show();
		}
	}
	public void resetQuestions(){
		//Create an alert dialog box
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle(getResources().getString(R.string.reset));
		adb.setIcon(android.R.drawable.ic_dialog_alert);
		adb.setMessage(getResources().getString(R.string.resetDbMessage));
		//Confirm reset operation
		adb.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				//Lock the current orientation while the reset runs
				if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				}
				else{
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				}
				//Start the AsyncTask
				ResetDatasTask task = new ResetDatasTask(OptionsActivity.this);
				// The task receives this activity, so it runs after the orientation lock above.
				task.execute();
			}});
		//Cancel reset operation
		adb.setNegativeButton(getResources().getString(R.string.no), null);
		//Display the dialog box
		adb.show();
	}

	public void startAboutActivity(){
		Intent i = new Intent(this, AboutActivity.class);
		startActivity(i);
	}
}
