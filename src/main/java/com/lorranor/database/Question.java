package com.lorranor.database;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Classe pour representer la table Question dans la base de données
 */

//Nom de la table
@DatabaseTable(tableName = "Question")
public class Question extends DatabaseObject
{
	/**
	 * Guess count given to every new question.
	 */
	public static final int INITIAL_NB_GUESSES = 0;

	//réponse de la question
	@DatabaseField
	private String reponse;
	
	//les conseils de la question
	@ForeignCollectionField(eager = false)
	ForeignCollection<Hint> hints;
	
	//Le level auquel appartient la question
	@DatabaseField(columnName = "Level", foreign = true)
	private Level level;
	
	//points de la question lorsque la question est repondue
	@DatabaseField
	private int points;
	
	//Est-ce-que la question est repondue?
	@DatabaseField
	private boolean isAnswered;
	
	//nombre d'essais par la question
	@DatabaseField
	private int nbGuesses;
	
	//requis par l'ORM
	public Question()
	{
		
	}

	/**
	 * A new question always starts unanswered with zero guesses.
	 */
	public Question(String name, String reponse, String pathToImage,int points, Level level) 
	{
		super(name, pathToImage);
		this.reponse=reponse;
		this.level=level;
		// Points earned once answered; the adapters add these up for level and category totals.
		this.points=points;
		this.isAnswered=false;
		this.nbGuesses= INITIAL_NB_GUESSES;
	}


	public String getReponse() {
		return reponse;
	}

	public void setReponse(String reponse) {
		this.reponse = reponse;
	}
	
	public boolean isAnswered() {
		return isAnswered;
	}

	/**
	 * Sets the flag the grid uses to choose the checked or unchecked icon.
	 */
	public void setAnswered(boolean isAnswered) {
		this.isAnswered = isAnswered;
	}

	public Level getLevel() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public int getNbGuesses() {
		return nbGuesses;
	}

	public void setNbGuesses(int nbGuesses) {
		this.nbGuesses = nbGuesses;
	}
	
	

}
