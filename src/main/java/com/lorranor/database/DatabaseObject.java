package com.lorranor.database;

import com.j256.ormlite.field.DatabaseField;

/**
 * Base of the tables that have a name and an image: the generated id, the name and the path of
 * the image in the assets.
 */
public abstract class DatabaseObject
{
	/**
	 * The ORM fills this in when the row is created, so it is null on an object built here and not
	 * yet stored.
	 */
	@DatabaseField(generatedId = true, columnName = "_id")
	private Long databaseId;

	@DatabaseField
	private String name;

	@DatabaseField
	private String pathToImage;

	//requis par l'ORM
	public DatabaseObject()
	{

	}

	public DatabaseObject(String name, String pathToImage)
	{
		this.name = name;
		this.pathToImage = pathToImage;
	}

	public Long getDatabaseId() {
		return databaseId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPathToImage() {
		return pathToImage;
	}
}
