package com.lorranor.databasemanager;

import com.lorranor.activity.R;
import com.lorranor.application.LorraNorApp;
import com.lorranor.database.Level;
import com.lorranor.databasehelper.DatabaseHelper;
import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Static facade over the level table; init must run first.
 */
public class LevelManager {
	private static DatabaseHelper dbHelper = null;
	
	/**
	 * @see CategoryManager#init(DatabaseHelper)
	 */
	public static void init(DatabaseHelper _dbHelper) {
		dbHelper = _dbHelper;
	}
	
	/**
	 * When gets all levels of a given category.
	 * 
	 * @param _idCategory Id (database) of the category.
	 * 
	 * @return The list of levels.
	 */
	public static List<Level> getLevelsFromCategory(Long _idCategory) {
		List<Level> lList = new ArrayList<Level>();
		
		try {
			Dao<Level, Long> levelDao = dbHelper.getLevelDao();
			QueryBuilder<Level, Long> qb = levelDao.queryBuilder();
    		Where<Level, Long> where = qb.where();
    		where.eq("Category", _idCategory);
    		
    		// The iterator is never closed; that is safe only while it is read to the end.
    		CloseableIterator<Level> t = qb.iterator();
            
            while(t.hasNext()) {
            	Level l = t.next();
            	lList.add(l);
            }
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
		return lList;
	}
	
	/**
	 * Gets a particular <code>Level</code>.
	 * 
	 * @param _idLevel Id (database) of the Level.
	 * 
	 * @return The level.
	 */
	public static Level getLevel(Long _idLevel) {
		Level l = null;
		try {
			Dao<Level, Long> levelDao = dbHelper.getLevelDao();
			l = levelDao.queryForId(_idLevel);
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
		return l;
	}

	/**
	 * When updates a level.
	 * 
	 * @param l <code>Level</code> to update.
	 */
	public static void updateLevel(Level l) {
		try {
			Dao<Level, Long> levelDao = dbHelper.getLevelDao();
    		levelDao.update(l);
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
	}
	
	/**
	 * Sets every level except the first ones as locked.
	 */
	public static void resetLevels() {
		try {
			Dao<Level, Long> levelDao = dbHelper.getLevelDao();
			List<Level> lList = levelDao.queryForAll();
			
			for (Level l : lList) {
				// First levels of each category stay unlocked so the game can always be started.
				if (!l.isFirstLevel()) {
					l.setLocked(true);
					levelDao.update(l);
				}
			}
    	} catch (SQLException e) {
    		e.printStackTrace();
    	}
	}

	/**
	 * Gets the number of points answered in a category.
	 * 
	 * @param _idCategory Id (database) of the category.
	 * 
	 * @return The number of points.
	 */
	public static int getPointsAnsweredFromCategory(Long _idCategory) {
		int points = 0;
		List<Level> lList = getLevelsFromCategory(_idCategory);
        
        for (Level l : lList) {
        	// One question query per level, so the cost grows with the number of levels in the
        	// category.
        	points += QuestionManager.getPointsAnsweredFromLevel(l.getDatabaseId());
        }
		return points;
	}
	
	/**
	 * Gets the total number of points of a category.
	 * 
	 * @param _idCategory Id (database) of the category.
	 * 
	 * @return The number of points.
	 */
	public static int getAllPointsFromCategory(Long _idCategory) {
		int points = 0;
		List<Level> lList = getLevelsFromCategory(_idCategory);
        
        for (Level l : lList) {
        	points += QuestionManager.getAllPointsFromLevel(l.getDatabaseId());
        }
		return points;
	}

	/**
	 * When changes the name of every levels of the database.
	 */
	public static void updateLanguageLevels() {
		int[] ids = {R.string.levelOne, R.string.levelTwo, R.string.levelThree, R.string.levelFour, R.string.levelFive, R.string.levelSix, R.string.levelSeven, R.string.levelEight};
		// Category of a level is inferred from its image path prefix, in the same order as the
		// category names.
		String[] path = {"icons_listview/logos/", "icons_listview/characters/", "icons_listview/consoles/"};
		List<Level> lList = null;
		Dao<Level, Long> levelDao = null;
		
		try {
			levelDao = dbHelper.getLevelDao();
			lList = levelDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		if (lList != null) {
			int indexLogos = 0;
			int indexCharacters = 0;
			int indexConsoles = 0;
			
			for (int i = 0; i < lList.size(); i++) {
				// Each category numbers its own levels from ids[0]; more than eight levels in one
				// category would index past ids and throw.
				if (lList.get(i).getPathToImage().startsWith(path[0]))
					lList.get(i).setName(LorraNorApp.getContext().getResources().getString(ids[indexLogos++]));
				if (lList.get(i).getPathToImage().startsWith(path[1]))
					lList.get(i).setName(LorraNorApp.getContext().getResources().getString(ids[indexCharacters++]));
				if (lList.get(i).getPathToImage().startsWith(path[2]))
					lList.get(i).setName(LorraNorApp.getContext().getResources().getString(ids[indexConsoles++]));
				
				try {
					// Levels whose path matches no prefix are still written back unchanged.
					levelDao.update(lList.get(i));
		    	} catch (SQLException e) {
		    		e.printStackTrace();
		    	}
			}
		}
	}	
}
