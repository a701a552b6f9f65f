package com.lorranor.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Classe pour representer la table Hint dans la base de données
 */
@DatabaseTable(tableName = "Hint")
public class Hint
{
	/**
	 * The ORM fills this in when the row is created, so it is null on a hint built here and not
	 * yet stored.
	 */
	@DatabaseField(generatedId = true, columnName = "_id")
	private Long databaseId;

	//nom du conseil, derive du nom de la question
	@DatabaseField
	private String name;

	//texte du conseil
	@DatabaseField
	private String response;

	//Le conseil a-t-il deja ete montre?
	@DatabaseField
	private boolean isShown;

	//La question du conseil
	@DatabaseField(columnName = "questionId", foreign = true)
	private Question question;

	//requis par l'ORM
	public Hint()
	{

	}

	/**
	 * A new hint starts hidden.
	 */
	public Hint(String name, String response, Question question)
	{
		this.name = name;
		this.response = response;
		this.question = question;
		this.isShown = false;
	}

	public String getName() {
		return name;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public boolean isShown() {
		return isShown;
	}

	public void setShown(boolean isShown) {
		this.isShown = isShown;
	}
}
