package com.lorranor.database;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Classe pour representer la table Level dans la base de données
 */

//Nom de la table
@DatabaseTable(tableName = "Level")
public class Level extends DatabaseObject
{
	//Les questions du niveau
	@ForeignCollectionField(eager = false)
	ForeignCollection<Question> questions;
	
	//La categorie du niveau
	@DatabaseField(columnName = "Category", foreign = true)
	private Category category;
	
	//Le niveau est-il vérouïllé?
	@DatabaseField
	private boolean isLocked;
	
	//Le niveau est-il le premier de la catégorie?
	@DatabaseField
	private boolean isFirstLevel;
	
	//requis par l'ORM
	public Level()
	{
		
	}

	/**
	 * Only the first level of a category starts unlocked; all others start locked.
	 */
	public Level(String name, String pathToImage,  Category category, boolean isFirstLevel) 
	{
		super(name, pathToImage);
		
		// Stored in the Category column as a foreign key to the category row.
		this.category=category;
		
		this.isLocked=!isFirstLevel;
		
		this.isFirstLevel=isFirstLevel;

	}

	public Category getCategory() {
		return category;
	}

	public void setCategory(Category category) {
		this.category = category;
	}


	public boolean isLocked() {
		return isLocked;
	}

	/**
	 * Only changes the object; the row stays as it was until it is written back.
	 */
	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	public boolean isFirstLevel() {
		return isFirstLevel;
	}

	public void setFirstLevel(boolean isFirstLevel) {
		this.isFirstLevel = isFirstLevel;
	}
	

}
