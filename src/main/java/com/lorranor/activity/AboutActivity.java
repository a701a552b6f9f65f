/*
 * Shows the about screen: after the shared header is set up, both texts get the cartoon font from
 * the app assets, and the title is laid out at its natural size and centred horizontally.
 */
package com.lorranor.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorranor.layout.LayoutHeader;

public class AboutActivity extends Activity {
	private TextView tvTitleAbout, tvTextAbout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_about);
		// Initialize header
		LayoutHeader header = (LayoutHeader) findViewById(R.id.header);
		header.initHeader(this);

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/cartoon.ttf");
		tvTitleAbout = (TextView) findViewById(R.id.textTitleAbout);
		tvTitleAbout.setTypeface(tf);
		tvTextAbout = (TextView) findViewById(R.id.textAbout);
		tvTextAbout.setTypeface(tf);

		// Wrap-content width is what lets the centre gravity move the title; these params assume
		// the title sits in a LinearLayout.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		tvTitleAbout.setLayoutParams(params);
	}

}
