/*
 * Fills one row per Level with its icon, a padlock that matches its lock state, its name in the
 * cartoon font and its answered/total points from QuestionManager with a progress bar. getView
 * does not use the list element directly. It goes through getItem, which passes the element's
 * database id from getItemId to LevelManager.getLevel, so the row shows the level as LevelManager
 * returns it for that id. The recycled row is reused when given, and the row layout is inflated
 * otherwise.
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
import com.lorranor.database.Level;
import com.lorranor.databasemanager.LevelManager;
import com.lorranor.databasemanager.QuestionManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Classe qui permet d'afficher la liste des niveaux d'une categorie
 */

public class LevelListAdapter extends ArrayAdapter<Level>
{
	/**
	 * Used for inflating rows, opening the image and font assets and reading the points label
	 * string.
	 */
	private Context context;
	
	/**
	 * Only the database ids of its elements are read for display; the row content comes from
	 * LevelManager.
	 */
	private List<Level> list;

	
	public LevelListAdapter(Context context, List<Level> list)
	{
		// The row layout is shared with the category list, including the padlock view.
		super(context, R.layout.layout_listview_item_row, list);
		this.context = context;
		
		this.list = list;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		LevelHolder holder = null;
		// A row is inflated only when none is recycled; otherwise its views are refilled.
		if(row == null)
		{
			LayoutInflater inflater = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			row = inflater.inflate(R.layout.layout_listview_item_row, parent, false);
		}
		// The holder is rebuilt on every call rather than stored on the row.
		holder = new LevelHolder();
		holder.imgIcon = (ImageView) row.findViewById(R.id.icon);
		holder.imgCadenas = (ImageView) row.findViewById(R.id.iconCadenas);
		holder.txtTitle = (TextView) row.findViewById(R.id.txtName);
		holder.txtPoints = (TextView) row.findViewById(R.id.txtPoints);
		holder.progressBarPoints = (ProgressBar) row.findViewById(R.id.progressBarPoints);
		
		//Chargement de la police du texte
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/cartoon.ttf");
		
		// For example, position 0 whose element has id 7 yields LevelManager.getLevel(7), not the
		// list element itself.
		Level l = getItem(position);
		//Lecture de l'image du niveau
		// If this open fails bit stays null and the scaling below fails on it.
		Bitmap bit = null;
		try (InputStream stream = context.getAssets().open(l.getPathToImage()))
		{
			bit = BitmapFactory.decodeStream(stream);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// The level icon is forced to 80x80 pixels.
		BitmapDrawable bitD = new BitmapDrawable(Bitmap.createScaledBitmap(bit, 80, 80, true));
		holder.imgIcon.setImageDrawable(bitD);
		
		//Lecture de l'image du cadenas
		// The padlock is chosen from the lock state; a failed open leaves bitCadenas null.
		String pathCadenas = l.isLocked() ? "icons_listview/cadenas/cadenas_locked.png"
				: "icons_listview/cadenas/cadenas_unlocked.png";
		Bitmap bitCadenas = null;
		try (InputStream stream = context.getAssets().open(pathCadenas))
		{
			bitCadenas = BitmapFactory.decodeStream(stream);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// The padlock is scaled down to 30x30 pixels so it fits next to the icon.
		BitmapDrawable bitD1 = new BitmapDrawable(Bitmap.createScaledBitmap(bitCadenas, 30, 30, true));
		holder.imgCadenas.setImageDrawable(bitD1);
		
		holder.txtTitle.setTypeface(tf);
		holder.txtTitle.setText(l.getName());
		
		// The points are summed by QuestionManager for the level's database id; 2 of 5 answered
		// gives "<pointsQuestion> : 2/5".
		int pointsAnswered = QuestionManager.getPointsAnsweredFromLevel(l.getDatabaseId());
		int totalPoints = QuestionManager.getAllPointsFromLevel(l.getDatabaseId());
		String chainePoints = context.getResources().getString(R.string.pointsQuestion);
		holder.txtPoints.setText(chainePoints+" : " + pointsAnswered + "/" + totalPoints);
		holder.txtPoints.setTypeface(tf, Typeface.BOLD);
		// The maximum must be set before the progress, or a progress above the old maximum would
		// be clamped.
		holder.progressBarPoints.setMax(totalPoints);
		holder.progressBarPoints.setProgress(pointsAnswered);
		
		return row;
	}
	
	/**
	 * Returns the size of the constructor's list, which is the same list the superclass counts.
	 */
	public int getLengthOfList()
	{
		return list.size();
	}
	
	class LevelHolder
	{
		ImageView imgIcon;
		ImageView imgCadenas;
		TextView txtTitle;
		TextView txtPoints;
		ProgressBar progressBarPoints;
	}

	 @Override
	    public Level getItem(int position) {
	        // The level is reloaded by id on each call, so its lock state and name reflect what
	        // LevelManager returns at that time.
	        return LevelManager.getLevel(getItemId(position));
	    }
	
	@Override
	public long getItemId(int position)
	{
		// The database id stands in for the position as the item id, and getItem relies on it.
		return list.get(position).getDatabaseId();
	}

}
