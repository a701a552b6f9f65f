/*
 * Binds each Category of a list to a row that shows its icon from the assets scaled to 80x80, its
 * name in the cartoon font, and an "answered/total" points label with a progress bar. getView
 * reuses the recycled row when it gets one and inflates the row layout otherwise. It then finds
 * the child views, reads the category through getItem and asks LevelManager for the points by the
 * category's database id. getItem and getItemId both index the list given to the constructor.
 */
package com.lorranor.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorranor.activity.R;
import com.lorranor.database.Category;
import com.lorranor.databasemanager.LevelManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Classe qui permet d'afficher la liste des categories de questions
 */
public class CategoryListAdapter extends ArrayAdapter<Category>
{
	/**
	 * Kept for the layout inflater, the assets (font and icons) and the points label string.
	 */
	private Context context;
	
	/**
	 * The same list is handed to ArrayAdapter, so the adapter's count and the lookups in getItem
	 * and getItemId use one list.
	 */
	private List<Category> list;
	
	public CategoryListAdapter(Context context, List<Category> list)
	{
		// The layout id given to the superclass is the one getView inflates by hand.
		super(context, R.layout.layout_listview_item_row, list);
		this.context = context;
		this.list = list;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		CategoryHolder holder = null;
		// convertView is null when no recycled row is available; a given row is reused as is and
		// only refilled below.
		if(row == null)
		{
			LayoutInflater inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			row = inflater.inflate(R.layout.layout_listview_item_row, parent, false);
		}
		
		// The holder is built again on every call and is not kept on the row, so each call repeats
		// the findViewById lookups.
		holder = new CategoryHolder();
		holder.imgIcon = (ImageView) row.findViewById(R.id.icon);
		holder.txtTitle = (TextView) row.findViewById(R.id.txtName);
		holder.txtPoints = (TextView) row.findViewById(R.id.txtPoints);
		holder.progressBarPoints = (ProgressBar) row.findViewById(R.id.progressBarPoints);
		
		//Chargement de la police du texte
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/cartoon.ttf");
		
		Category cat = getItem(position);
		
		//OUVERTURE DE l'IMAGE
		// If the open fails bit stays null and createScaledBitmap fails on it.
		Bitmap bit = null;
		try (InputStream stream = context.getAssets().open(cat.getPathToImage()))
		{
			bit = BitmapFactory.decodeStream(stream);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// The icon is always resized to 80x80 pixels with filtering, whatever the size of the
		// image file.
		BitmapDrawable bitD = new BitmapDrawable(Bitmap.createScaledBitmap(bit, 80, 80, true));

		holder.imgIcon.setImageDrawable(bitD);
		holder.txtTitle.setTypeface(tf);
		holder.txtTitle.setText(cat.getName());
		
		// Both totals are looked up by database id; with 30 answered out of 120 the label reads
		// "<pointsQuestion> : 30/120".
		int pointsAnswered = LevelManager.getPointsAnsweredFromCategory(cat.getDatabaseId());
		int totalPoints = LevelManager.getAllPointsFromCategory(cat.getDatabaseId());
		String chainePoints = context.getResources().getString(R.string.pointsQuestion);
		holder.txtPoints.setText(chainePoints+" : " + pointsAnswered + "/" + totalPoints);
		holder.txtPoints.setTypeface(tf, Typeface.BOLD);
		// The maximum is set before the progress so that a value such as 110 of 120 is not clamped
		// to the bar's previous maximum.
		holder.progressBarPoints.setMax(totalPoints);
		holder.progressBarPoints.setProgress(pointsAnswered);

		return row;
	}
	
	class CategoryHolder
	{
		ImageView imgIcon;
		TextView txtTitle;
		TextView txtPoints;
		ProgressBar progressBarPoints;
	}

	 @Override
	    public Category getItem(int position) {
	        return list.get(position);
	    }
	
	@Override
	public long getItemId(int position)
	{
		// The id is the category's database id, not the position, so click listeners receive an id
		// they can query with.
		return list.get(position).getDatabaseId();
	}

}
