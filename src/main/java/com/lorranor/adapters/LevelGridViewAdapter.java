/*
 * Supplies grid cells for a list of Question objects. Each cell shows the question's image from
 * the assets and a checked or unchecked icon that depends on whether the question is answered.
 * getCount, getItem and getItemId all read the list given to the constructor, and the item id is
 * the question's database id. getView reuses a recycled cell when one is given and inflates the
 * grid cell layout otherwise.
 */
package com.lorranor.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorranor.activity.R;
import com.lorranor.database.Question;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class LevelGridViewAdapter extends BaseAdapter 
{
	
	   private Context context;
	   
	   private List<Question> list;
	   
	   public LevelGridViewAdapter(Context context, List<Question> list)
	   {
	      this.context = context;
	      this.list = list;		
	
	   }
	   
	   /**
	    * The grid's cell count is exactly the list size, so every position passed to getView and
	    * getItem indexes that list.
	    */
	   public int getCount() {
	         return list.size();
	   }
	   
	   @Override
	    public Question getItem(int position) {
	        return list.get(position);
	    }
	   
	   @Override
		public long getItemId(int position)
		{
			// This returns the database id rather than the position, so a grid click listener can
			// reload the question from it.
			return list.get(position).getDatabaseId();
		}
	   
	   
	   /**
	    * Holds the two image views of one cell; it is static because it needs no reference to the
	    * adapter.
	    */
	   static class OneLevelHolder
	   {
		   ImageView imgIcon;
		   ImageView imgChecked;

	   }
	   
	   // récupère juste l'affichage de la vue
	   public View getView(int position, View convertView, ViewGroup parent)
	   {
		   View view = convertView;
		   OneLevelHolder holder = null;
		   //creation de la vue si elle est vide avex l'inflater
		   Question q = list.get(position);
		   // A fresh cell is inflated only when there is no recycled view to refill.
		   if (view == null)
		   {
			   LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			   view = layoutInflater.inflate(R.layout.layout_gridview_item_column, parent, false);
			   
		   }
		   
		   // A new holder is made on each call, and the views are looked up again in the cell.
		   holder = new OneLevelHolder();
		   holder.imgIcon = (ImageView)view.findViewById(R.id.iconQuestionGridView);
		   holder.imgChecked = (ImageView)view.findViewById(R.id.iconCheckedGridView);
		    
		   //Lecture de l'image
		   // A failed open leaves bit null, so the icon is cleared.
		   Bitmap bit = null;
	   	   try (InputStream stream = context.getAssets().open(q.getPathToImage()))
	   	   {
	   		   bit = BitmapFactory.decodeStream(stream);
	   	   }
	   	   catch (IOException e)
	   	   {
	   		   e.printStackTrace();
	   	   }
		   
		   // The bitmap is shown at its decoded size, without the scaling the list adapters apply.
		   holder.imgIcon.setImageBitmap(bit);
	   
		   //affiche ou nom l'image de validation
		   if (list.get(position).isAnswered())
		   {
			   // Both branches set an image, so a recycled cell never keeps the check mark of the
			   // question it showed before.
			   holder.imgChecked.setImageResource(R.drawable.ic_checked);
		   }
		   else
		   {
			   holder.imgChecked.setImageResource(R.drawable.ic_notchecked);
	   	   }
			
			return view;
		   

	   }

}
