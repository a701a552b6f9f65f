package com.lorranor.databasemanager;

import com.lorranor.database.HintCount;
import com.lorranor.database.Level;
import com.lorranor.database.Question;
import com.lorranor.databasehelper.DatabaseHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helper computing game statistics from the database; init must be called with a helper
 * before any method here, since every query goes through dbHelper.
 */
public class StatisticsManager {

	/******* ATTRIBUTS ********/
	private static DatabaseHelper dbHelper;

	/******* ACCESSEURS - MUTATEURS ********/
	public static void init (DatabaseHelper dbHelperInstance) {
		dbHelper = dbHelperInstance;
	}


	/******* METHODES ********/
	/**
	 * Méthode permettant de récupérer tous les levels
	 * @return
	 */
	public static List<Level> getAllLevels () {
		// Stays null if the query throws, so callers like getNumberOfLevels will then fail on
		// size().
		List<Level> lList = null;
		
		/** Récupération de la liste des levels **/
		try {
			Dao<Level,Long> levelDao = dbHelper.getLevelDao();
			lList = levelDao.queryForAll();			
		} catch (SQLException e) {
			e.printStackTrace();
		}		
		
		return lList;
	}
	
	/**
	 * Méthode permettant de récuperer le nombre de levels
	 * @return
	 */
	public static int getNumberOfLevels () {
		// Loads every level just to count them; no count query is used.
		return getAllLevels().size();
	}
	
	/**
	 * Méthode permettant de compter le nombre de levels qui ont été débloqués
	 * @return
	 */
	public static int getNumberOfLevelsUnlocked () {
		int nb = 0;
		List<Level> lList = getAllLevels();
		
		/** Compte le nombre de levels que l'utilisateur a débloqués **/
		for (Level l : lList) {
			if (!l.isLocked()) {
				nb++;
			}
		}
		
		return nb;
	}
	
	/**
	 * Méthode permettant de compter le nombre de levels qui sont verrouillés
	 * @return
	 */
	public static int getNumberOfLevelsLocked () {
		// Runs two full level queries; the result is only consistent if no level changes lock
		// state between them.
		return getNumberOfLevels() - getNumberOfLevelsUnlocked();
	}
	
	/**
	 * Méthode permettant de compter le nombre de levels qui ont été complétés
	 * @return
	 */
	public static int getNumberOfLevelsCompleted () {
		int nb = 0;
		List<Level> lList = getAllLevels();
		
		for (Level l : lList) {			
			/** Si tous les points du level ont été obtenus, c'est qu'on a tout répondu **/
			if (QuestionManager.getAllPointsFromLevel(l.getDatabaseId()) == QuestionManager.getPointsAnsweredFromLevel(l.getDatabaseId())) {
				nb++;
			}
		}
		
		return nb;
	}
	
	/**
	 * Méthode permettant de compter le nombre de levels qui n'ont pas été complétés
	 * @return
	 */
	public static int getNumberOfLevelsUncompleted () {
		// Same caveat as the locked count: each side queries the levels separately.
		return getNumberOfLevels() - getNumberOfLevelsCompleted();
	}
	
	/**
	 * Méthode permettant de récupérer le nombre total de questions du jeu
	 * @return
	 */
	public static int getTotalNumberOfQuestions () {
		// Starts as an empty list so a failed query yields 0 instead of a null dereference.
		List<Question> qList = new ArrayList<Question>();
		
		try {
			Dao<Question,Long> questionDao = dbHelper.getQuestionDao();
			
			qList = questionDao.queryForAll();			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return qList.size();
	}
	
	/**
	 * Méthode permettant de récupérer le nombre de questions répondues du jeu
	 * @return
	 */
	public static int getTotalNumberOfQuestionsAnswered () {
		int number = 0;
		try {			
			Dao<Question,Long> questionDao = dbHelper.getQuestionDao();
			List<Question> qList = questionDao.queryForAll();
			
			for (Question q : qList) {
				// Only this flag is trusted; a question with guesses but not answered is not
				// counted.
				if (q.isAnswered()) number++;
			}			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return number;
	}
	
	/**
	 * Méthode permettant de récupérer le nombre de questions non-répondues du jeu
	 * @return
	 */
	public static int getTotalNumberOfQuestionsUnanswered () {
		// Example: 120 questions, 45 answered gives 75 unanswered.
		return getTotalNumberOfQuestions() - getTotalNumberOfQuestionsAnswered();
	}
	
	/**
	 * Méthode permettant de récupérer le nombre de guesses parfaits
	 * @return
	 */
	public static int getTotalNumberOfPerfectGuesses () {
		int number = 0;
		
		try {			
			Dao<Question,Long> questionDao = dbHelper.getQuestionDao();
			List<Question> qList = questionDao.queryForAll();
			
			for (Question q : qList) {
				/** Le user a essayé qu'une seule fois la question **/
				if (q.getNbGuesses() == 1) number++;
			}			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return number;
	}
	
	/**
	 * Méthode permettant de récuperer le nombre total de guess (toutes les questions confondues)
	 * @return
	 */
	public static int getTotalNumberOfGuesses () {
		int number = 0;
		
		try {			
			Dao<HintCount,Long> hcDao = dbHelper.getHintCountDao();
			// Reads only the first HintCount row; get(0) throws IndexOutOfBoundsException if the
			// table is empty, which the SQLException catch does not handle.
			HintCount hc=hcDao.queryForAll().get(0);
			number = hc.getGuessTries();	
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return number;
	}
	
	/**
	 * Méthode permettant de récuperer le nombre total de questions qui ont été essayées (mais pas forcément répondues)
	 * @return
	 */
	public static int getTotalNumberOfQuestionsTried () {
		int number = 0;
		
		try {			
			Dao<Question,Long> questionDao = dbHelper.getQuestionDao();
			List<Question> qList = questionDao.queryForAll();
			
			for (Question q : qList) {
				// A question counts as tried after any guess, whether or not it was answered.
				if (q.getNbGuesses() != Question.INITIAL_NB_GUESSES) number++;
			}			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return number;
	}
	
	/**
	 * Méthode permettant de récupérer le nombre de hints que l'utilisateur a eu au total
	 * @return
	 */
	public static int getTotalNumberOfHints () {
		int number = 0;
		
		try {
			Dao<HintCount,Long> hintCountDao = dbHelper.getHintCountDao();
			// Same single-row assumption as getTotalNumberOfGuesses.
			HintCount hc=hintCountDao.queryForAll().get(0);
			
			number = hc.getNbTotalHints();			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return number;
	}	
	
	/**
	 * Méthode permettant de retourner le nombre de hints que l'utilisateur n'a pas encore utilisé
	 * @return
	 */
	public static int getNumberOfHintsUnused () {
		int number = 0;
		
		try {
			Dao<HintCount,Long> hintCountDao = dbHelper.getHintCountDao();
			HintCount hc=hintCountDao.queryForAll().get(0);
			
			number = hc.getNbHints();			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return number;
	}
	
	/**
	 * Méthode permettant de retourner le nombre de hints que l'utilisateur a utilisé
	 * @return
	 */
	public static int getNumberOfHintsUsed () {
		// Example: 30 hints earned in total and 12 still available gives 18 used.
		return getTotalNumberOfHints() - getNumberOfHintsUnused();
	}
}
