/*
 * Shows an array of option strings as list rows, each a horizontally centred text in the cartoon
 * font. getView inflates a new row on every call and never uses convertView, then sets the text
 * from the array at that position.
 */
package com.lorranor.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorranor.activity.R;

public class OptionsListAdapter extends ArrayAdapter<String>
{

      //tableau des options
      private Context context;
      /**
       * The same array is given to the superclass, so the row count matches the indices read in
       * getView.
       */
      private String[] values;
      public OptionsListAdapter(Context context, String[] values)
      {
         // The row layout here must contain the txtOption view that getView looks up.
         super(context, R.layout.layout_listview_options_row, values);
         this.context = context;
         this.values = values;
       }

      // récupère juste l'affichage de la vue
      public View getView(int position, View convertView, ViewGroup parent)
      {
         LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	 View rowView = inflater.inflate(R.layout.layout_listview_options_row, parent, false);
    	 
         TextView tvOption = (TextView) rowView.findViewById(R.id.txtOption);
         Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/cartoon.ttf");
         tvOption.setTypeface(tf);
  	     
    	 
         // The position comes from the adapter's count, so it stays within the array's bounds.
         tvOption.setText(values[position]);
         //centre le texte
         tvOption.setGravity(Gravity.CENTER_HORIZONTAL);  
         
         // The row built on this call is returned; no view is reused between calls.
         return rowView;
      }
}
