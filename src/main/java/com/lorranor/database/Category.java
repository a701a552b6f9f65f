package com.lorranor.database;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Classe pour representer la table Category dans la base de données
 */

//Nom de la table
@DatabaseTable(tableName = "Category")
public class Category extends DatabaseObject
{
	//Les levels de la catégory
	@ForeignCollectionField(eager = false)
	ForeignCollection<Level> levels;
	
	//requis par l'ORM
	public Category()
	{
		
	}

	/**
	 * Name and image path are held by DatabaseObject.
	 */
	public Category(String name, String pathToImage)
	{
		super(name, pathToImage);
		
	}

	/**
	 * Text shown by default adapters and string conversions is the name alone.
	 */
	@Override
	public String toString() {
		//retourne seulement le nom
		return getName();
	}

}
