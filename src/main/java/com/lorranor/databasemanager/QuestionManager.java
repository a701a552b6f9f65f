package com.lorranor.databasemanager;

import com.lorranor.database.Question;
import com.lorranor.databasehelper.DatabaseHelper;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static facade over the question table; init must run first, apart from getQuestion(Long), which
 * falls back to DatabaseManager.
 */
public class QuestionManager {
	private static DatabaseHelper dbHelper = null;
	
	/**
	 * @see CategoryManager#init(DatabaseHelper)
	 */
	public static void init(DatabaseHelper _dbHelper) {
		dbHelper = _dbHelper;
	}
	
	/**
	 * When changes the name and the response of a few "Character" questions in the database.
	 */
	public static void changeQuestionLanguage() {
	    Locale locale = Locale.getDefault();
		List<Question> qList = new ArrayList<Question>();
	    List<String[]> nameFrAndEngList = new ArrayList<String[]>();
        
		// Questions are found by image path; a path not in the database gives null, and that entry
		// is skipped below.
		Question q1 = getQuestion("icons_characters/level_3/bulbizarre.png");
        qList.add(q1);
        nameFrAndEngList.add(new String[] {"Bulbizarre", "Bulbasaur"});
        Question q2 = getQuestion("icons_characters/level_2/rondoudou.png");
        qList.add(q2);
        nameFrAndEngList.add(new String[] {"Rondoudou", "Jigglypuff"});
        Question q3 = getQuestion("icons_characters/level_1/bowser.png");
        qList.add(q3);
        nameFrAndEngList.add(new String[] {"Bowser / King Koopa", "Bowser / King Koopa"});
        Question q4 = getQuestion("icons_characters/level_3/dadidou.png");
        qList.add(q4);
        nameFrAndEngList.add(new String[] {"DaDiDou", "DeDeDe"});
        Question q5 = getQuestion("icons_characters/level_3/maskass.png");
        qList.add(q5);
        nameFrAndEngList.add(new String[] {"Maskass", "ShyGuy"});
		
        // The language alone is compared, so every French locale (fr_BE too) gets the French names.
        if(locale.getLanguage().equals(Locale.FRENCH.getLanguage())) {
            for(int i=0; i<qList.size(); i++) {
            	Question q = qList.get(i);
            	if (q != null) {
                	String name = nameFrAndEngList.get(i)[0];
                	// The slash becomes a space, so "Bowser / King Koopa" gives the two
                	// responses "bowser kingkoopa".
                	String reponse = name.toLowerCase(Locale.FRENCH).replace(" ", "").replace("/"," ");
                	q.setName(name);
                	q.setReponse(reponse);
                	updateQuestion(q);
            	}
            }
        }
        else {
	        for(int i=0; i<qList.size(); i++) {
            	Question q = qList.get(i);
            	if (q != null) {
                	String name = nameFrAndEngList.get(i)[1];
                	String reponse = name.toLowerCase(Locale.ENGLISH).replace(" ", "").replace("/"," ");
                	q.setName(name);
                	q.setReponse(reponse);
                	updateQuestion(q);
            	}
	        }	
        }
	}

	/**
	 * Gets all questions from a given level.
	 * 
	 * @param _idLevel Id (database) of the level.
	 * 
	 * @return The list of questions.
	 */
	public static List<Question> getQuestionsFromLevel(Long _idLevel) {
		List<Question> qList = new ArrayList<Question>();
		try {
			Dao<Question, Long> questionDao = dbHelper.getQuestionDao();
			QueryBuilder<Question, Long> qb = questionDao.queryBuilder();
    		Where<Question, Long> where = qb.where();
    		where.eq("Level", _idLevel);
    		// Reads the whole iterator so the result can be summed or counted; the iterator itself
    		// is never closed.
    		CloseableIterator<Question> t = qb.iterator();
            
            while(t.hasNext()) {
            	Question q = t.next();
            	qList.add(q);
            }
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
		return qList;
	}
	
	/**
	 * Gets the number of points answered in a level.
	 * 
	 * @param _idLevel Id (database) of the level.
	 * 
	 * @return The number of points.
	 */
	public static int getPointsAnsweredFromLevel(Long _idLevel) {
		int points = 0;
		List<Question> qList = getQuestionsFromLevel(_idLevel);
        
        for (Question q : qList) {
        	// Only answered questions count, so this is always at most getAllPointsFromLevel for
        	// the same level.
        	if (q.isAnswered())
        		points += q.getPoints();
        }
		return points;
	}
	
	/**
	 * Gets the total number of points of a level.
	 * 
	 * @param _idLevel Id (database) of the level.
	 * 
	 * @return The number of points.
	 */
	public static int getAllPointsFromLevel(Long _idLevel) {
		int points = 0;
		List<Question> qList = getQuestionsFromLevel(_idLevel);
        
        for (Question q : qList) {
        	points += q.getPoints();
        }
		return points;
	}
	
	/**
	 * Gets a <code>Question</code> from its id (database).
	 * 
	 * @param _idQuestion Id (database) of the question.
	 * 
	 * @return The question requested.
	 */
	public static Question getQuestion(Long _idQuestion) {
		Question q = null;
		try {
			if (dbHelper == null)
				dbHelper = DatabaseManager.getInstance().getHelper();
			Dao<Question, Long> questionDao = dbHelper.getQuestionDao();
			q = questionDao.queryForId(_idQuestion);
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
		return q;
	}
	
	/**
	 * Gets a <code>Question</code> from its image.
	 * 
	 * @param imagePath Path to the image of the question.
	 * 
	 * @return The question requested.
	 */
	public static Question getQuestion(String imagePath) {
		Question q;
		try {
			Dao<Question, Long> questionDao = dbHelper.getQuestionDao();
			
			QueryBuilder<Question, Long> queryBuilder = questionDao.queryBuilder();
			queryBuilder.where().eq("pathToImage", imagePath);
			PreparedQuery<Question> preparedQuery = queryBuilder.prepare();
			// queryForFirst returns null when no row matches, so null means either not found or a
			// query error.
			q = questionDao.queryForFirst(preparedQuery);
		}
		catch (SQLException e) {
			q = null;
			e.printStackTrace();
		}
		
		return q;
	}
	
	/**
	 * When updates a question.
	 * 
	 * @param q <code>Question</code> to update.
	 */
	public static void updateQuestion(Question q) {
		try {
			Dao<Question, Long> questionDao = dbHelper.getQuestionDao();
    		questionDao.update(q);
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
	}
	
	/**
	 * Resets every  <code>Question</code> of the database.
	 */
	public static void resetQuestions() {
		try {
			Dao<Question, Long> questionDao = dbHelper.getQuestionDao();
			List<Question> qList = questionDao.queryForAll();
			
			for (Question q : qList) {
				q.setAnswered(false);
				q.setNbGuesses(Question.INITIAL_NB_GUESSES);
				questionDao.update(q);
			}
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
	}
	
	/**
	 * Gets all questions from the database.
	 * 
	 * @return The list of questions.
	 */
	public static List<Question> getAllQuestions() {
		// Null on error, unlike the level and hint lists, which start empty.
		List<Question> qList = null;
		try {
			Dao<Question, Long> questionDao = dbHelper.getQuestionDao();
    		qList = questionDao.queryForAll();
		} catch (SQLException e) {
    		e.printStackTrace();
    	}
		return qList;
	}
	
	/**
	 * When resets a question.
	 * 
	 * @param idQuestion Id (database) of the question.
	 */
	public static void resetQuestion(Long idQuestion) {
		try {
			Dao<Question, Long> questionDao = dbHelper.getQuestionDao();
			// An unknown id gives null here and the next line throws an uncaught
			// NullPointerException.
			Question q = questionDao.queryForId(idQuestion);
			
			q.setAnswered(false);
			q.setNbGuesses(Question.INITIAL_NB_GUESSES);
			questionDao.update(q);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Gets the number of answered questions from a level.
	 * 
	 * @param _idLevel Id (database) of the level.
	 * 
	 * @return The number of answered questions.
	 */
	public static int getNumberOfQuestionAnsweredFromLevel(Long _idLevel) {
		int number = 0;
		List<Question> qList = getQuestionsFromLevel(_idLevel);
        
        for (Question q : qList) {
        	if (q.isAnswered())
        		number++;
        }
		return number;
	}
	
	/**
	 * Gets the number of questions from a level.
	 * 
	 * @param _idLevel Id (database) of the level.
	 * 
	 * @return The number of questions.
	 */
	public static int getNumberOfQuestionsFromLevel(Long _idLevel) {
		List<Question> qList = getQuestionsFromLevel(_idLevel);
		return qList.size();
	}
}
