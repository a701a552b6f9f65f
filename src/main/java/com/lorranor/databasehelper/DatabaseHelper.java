/*
 * Builds and fills the SQLite database of a quiz through ORMLite: categories, their levels, the
 * questions of each level, four hints per question and one hint-count row. Android calls onCreate
 * for a new database file and onUpgrade when DATABASE_VERSION rises. Both pass a version range to
 * createDatas, which runs one switch case per version to insert or edit rows. Inserts go parent
 * first (category, then level, then questions), and createQuestions writes each question before
 * building its hints from R.string fields found by reflection. DAOs are built lazily and cached in
 * fields, and the constructor's Context supplies every string resource.
 */
package com.lorranor.databasehelper;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.lorranor.activity.R;
import com.lorranor.database.Category;
import com.lorranor.database.Hint;
import com.lorranor.database.HintCount;
import com.lorranor.database.Level;
import com.lorranor.database.Question;
import com.lorranor.databasemanager.HintManager;
import com.lorranor.databasemanager.QuestionManager;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Extends ORMLite's OrmLiteSqliteOpenHelper, which supplies connectionSource, getDao and
 * getRuntimeExceptionDao and forwards the platform open-helper callbacks to the two overrides
 * here. One helper instance keeps one cached DAO of each kind per entity class, so callers that
 * share the helper reuse the same DAO objects until close() resets the runtime ones.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	/**
	 * File name of the database inside the app's private database folder. Changing it makes
	 * Android open a different, empty file, so onCreate would run again and the rows written
	 * before would stay behind in the old file.
	 */
	public static final String DATABASE_NAME = "gamequizz.db";
	/**
	 * Schema version handed to the open helper. On a new file Android calls onCreate. When the
	 * stored version is lower than this value, it calls onUpgrade with the stored number and this
	 * one. Each number from 1 to this value has a case in createDatas. Raising it to 5 with no
	 * case 5 would run the default branch, add nothing and still record version 5.
	 */
	public static final int DATABASE_VERSION = 4;
	private static final boolean DEBUG_MODE = false;

	/**
	 * Each entity gets two cached DAOs. One is a Dao whose methods throw the checked SQLException;
	 * the other is a RuntimeExceptionDao that wraps the same operations and throws unchecked
	 * exceptions instead. Both start null and are filled by their getter on first use.
	 */
	private Dao<Category, Long> categoryDao = null;
	private RuntimeExceptionDao<Category, Long> categoryRuntimeDao = null;

	private Dao<Level, Long> levelDao = null;
	private RuntimeExceptionDao<Level, Long> levelRuntimeDao = null;

	private Dao<Question, Long> questionDao = null;
	private RuntimeExceptionDao<Question, Long> questionRuntimeDao = null;

	private Dao<Hint, Long> hintDao = null;
	private RuntimeExceptionDao<Hint, Long> hintRuntimeDao = null;

	private Dao<HintCount, Long> hintCountDao = null;
	private RuntimeExceptionDao<HintCount, Long> hintCountRuntimeDao = null;

	/**
	 * Kept from the constructor. createDatas, createQuestions and getCategory read every category
	 * name, level name and hint text through its Resources, so the strings written depend on the
	 * locale active when the rows were inserted.
	 */
	private Context context;
	
	/**
	 * The null argument is the CursorFactory, so cursors use the platform default. The database is
	 * not opened here; the open helper runs onCreate or onUpgrade only when the database is first
	 * opened.
	 */
	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		this.context = context;
	}

	/**
	 * Runs once, for a database file that has no version yet. It first creates the five tables,
	 * then inserts the data of every version from 1 to DATABASE_VERSION. A new install therefore
	 * ends with the same rows as a device that upgraded through every version.
	 */
	@Override
	public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
		try {
			Log.i(DatabaseHelper.class.getName(), "onCreate");
			// Category is created first and Question last. Level rows are built with a Category,
			// Question rows with a Level and Hint rows with a Question, as the constructors in
			// createDatas and createQuestions show. Tables are created only here; no version step
			// adds or alters a table, so every step in createDatas works with these five alone.
			TableUtils.createTable(connectionSource, Category.class);
			TableUtils.createTable(connectionSource, Level.class);          
			TableUtils.createTable(connectionSource, Hint.class);
			TableUtils.createTable(connectionSource, HintCount.class);
			TableUtils.createTable(connectionSource, Question.class);

		} catch (SQLException e) {
			Log.e(DatabaseHelper.class.getName(), "Can't create database", e);
			// The checked SQLException is rethrown unchecked because onCreate cannot declare it.
			// Throwing also stops the method before createDatas, which would otherwise try to
			// insert into tables that may not exist.
			throw new RuntimeException(e);
		}
		// insert the data of every version up to the current one
		long millis = System.currentTimeMillis();

		// The upper bound is DATABASE_VERSION, so a fresh install receives the data of every
		// upgrade step in one pass.
		createDatas(0, DATABASE_VERSION);

		// millis is read before createDatas runs, so the logged number is the wall-clock time, in
		// milliseconds since the epoch, at which the inserts started, not how long they took.
		Log.i(DatabaseHelper.class.getName(), "Created new entries in onCreate: " + millis);

	}

	/**
	 * Receives the stored version and DATABASE_VERSION and passes them straight to createDatas,
	 * which runs only the steps after oldVersion. For example, a device at version 2 opening a
	 * build at version 4 runs case 3, which renames one question and its fourth hint, then case 4,
	 * which adds a third Consoles level. No table is dropped or recreated, so the rows and the
	 * single HintCount row written by earlier versions stay in place.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		createDatas(oldVersion, newVersion);
	}


	/**
	 * Returns the same Dao on every call after the first. The first call builds it through getDao
	 * and can throw SQLException. The same lazy pattern repeats below for Level, Question, Hint
	 * and HintCount, in both the checked and the runtime form.
	 */
	public Dao<Category, Long> getCategoryDao() throws SQLException {
		if (categoryDao == null) {
			categoryDao = getDao(Category.class);
		}
		return categoryDao;
	}

	/**
	 * Unchecked twin of getCategoryDao. getRuntimeExceptionDao wraps the checked DAO, so callers
	 * such as createDatas can call create with no try block, and a database failure surfaces as a
	 * RuntimeException instead.
	 */
	public RuntimeExceptionDao<Category, Long> getRuntimeCategoryDao() {
		if (categoryRuntimeDao == null) {
			categoryRuntimeDao = getRuntimeExceptionDao(Category.class);
		}
		return categoryRuntimeDao;
	}

	/**
	 * Same lazy caching as getCategoryDao, for Level rows. Within this class, levels are written
	 * through the runtime variant that createDatas fetches once per call.
	 */
	public Dao<Level, Long> getLevelDao() throws SQLException {
		if (levelDao == null) {
			levelDao = getDao(Level.class);
		}
		return levelDao;
	}

	public RuntimeExceptionDao<Level, Long> getRuntimeLevelDao() {
		if (levelRuntimeDao == null) {
			levelRuntimeDao = getRuntimeExceptionDao(Level.class);
		}
		return levelRuntimeDao;
	}

	/**
	 * Case 3 of createDatas uses this checked variant for its queryForEq, so an SQLException lands
	 * in the catch blocks there. createQuestions inserts questions through getRuntimeQuestionDao
	 * instead.
	 */
	public Dao<Question, Long> getQuestionDao() throws SQLException {
		if (questionDao == null) {
			questionDao = getDao(Question.class);
		}
		return questionDao;
	}

	public RuntimeExceptionDao<Question, Long> getRuntimeQuestionDao() {
		if (questionRuntimeDao == null) {
			questionRuntimeDao = getRuntimeExceptionDao(Question.class);
		}
		return questionRuntimeDao;
	}

	/**
	 * Checked Hint DAO, used by case 3 to look up the fourth hint by its name. createQuestions
	 * writes hints through getRuntimeHintDao.
	 */
	public Dao<Hint, Long> getHintDao() throws SQLException {
		if (hintDao == null) {
			hintDao = getDao(Hint.class);
		}
		return hintDao;
	}

	public RuntimeExceptionDao<Hint, Long> getRuntimeHintDao() {
		if (hintRuntimeDao == null) {
			hintRuntimeDao = getRuntimeExceptionDao(Hint.class);
		}
		return hintRuntimeDao;
	}

	/**
	 * Within this class, case 1 writes its single HintCount row through the runtime variant below,
	 * which createDatas fetches at its start.
	 */
	public Dao<HintCount, Long> getHintCountDao() throws SQLException {
		if (hintCountDao == null) {
			hintCountDao = getDao(HintCount.class);
		}
		return hintCountDao;
	}

	public RuntimeExceptionDao<HintCount, Long> getRuntimeHintCountDao() {
		if (hintCountRuntimeDao == null) {
			hintCountRuntimeDao = getRuntimeExceptionDao(HintCount.class);
		}
		return hintCountRuntimeDao;
	}

	/**
	 * super.close() closes the connection source first. The runtime DAO fields are then set to
	 * null, so the next getRuntime call builds a new wrapper instead of returning one tied to the
	 * closed source.
	 */
	@Override
	public void close() {
		super.close();

		categoryRuntimeDao = null;
		levelRuntimeDao = null;
		questionRuntimeDao = null;
		hintRuntimeDao = null;
		hintCountRuntimeDao = null;
	}

	private void resetDb() {
		try {
			TableUtils.clearTable(connectionSource, Category.class);
			TableUtils.clearTable(connectionSource, Level.class);
			TableUtils.clearTable(connectionSource, Hint.class);
			TableUtils.clearTable(connectionSource, HintCount.class);
			TableUtils.clearTable(connectionSource, Question.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Replays every version step from oldVersion + 1 up to newVersion, in order. Each step only
	 * adds to or edits the rows of the steps before it. Later steps query rows by name ("Game
	 * Quiz", the category names), so the steps must run in this order. A new DATABASE_VERSION
	 * needs a matching case here.
	 */
	private void createDatas(int oldVersion, int newVersion) {
		// The three DAOs are fetched once per call and reused by every case in the loop. Questions
		// and hints go through getRuntimeQuestionDao and getRuntimeHintDao inside createQuestions
		// instead.
		RuntimeExceptionDao<Category, Long> daoCategory = getRuntimeCategoryDao();
		RuntimeExceptionDao<Level, Long> daoLevel = getRuntimeLevelDao();
		RuntimeExceptionDao<HintCount, Long> daoHintCount = getRuntimeHintCountDao();

		// One list serves all cases. Each case fills it with the questions of its levels and hands
		// it to createQuestions, which empties it, so a later case in the same run starts with an
		// empty list. Without that emptying, a run from 0 to 4 would insert the version 1
		// questions again in case 2.
		List<Question> qList = new ArrayList<Question>();
		
		// These locals are declared before the loop because all cases of a switch share one scope.
		// Each case assigns the ones it reads before using them. Case 2, for instance, reloads
		// catLogos from the table with getCategory rather than using a value left by case 1,
		// because on an upgrade from version 1, case 1 never runs in that call.
		Category catLogos, catCharacters, catConsoles;
		Level levelOneLogos, levelTwoLogos, levelThreeLogos, levelFourLogos, levelFiveLogos, levelSixLogos, levelSevenLogos, levelEightLogos;
		Level levelOneCharacters, levelTwoCharacters, levelThreeCharacters;
		Level levelOneConsoles, levelTwoConsoles, levelThreeConsoles;

		// Advances one version per pass and runs the matching case, so oldVersion itself is
		// skipped and newVersion is included. With 0 and 4 the cases run as 1, 2, 3, 4. With equal
		// arguments the body never runs, and a newVersion below oldVersion also runs nothing.
		while (oldVersion < newVersion) {
			// The increment comes before the switch, so the case number is the version being
			// reached, not the one being left. On an upgrade from 1, the first case run is 2.
			oldVersion += 1;
			switch (oldVersion) {
			
			// Version 1 data: three categories and ten levels (five Logos, three Characters, two
			// Consoles). The eight Logos and Characters levels get 30 questions each, and the two
			// Consoles levels get 14 and 13, for 267 questions. createQuestions adds four hints to
			// each, 1068 in all, and one HintCount row follows.
			case 1:
				// Category Logos
				catLogos = new Category(this.context.getResources().getString(R.string.logos), "icons_listview/logos/ea.png");
				// Each category is inserted as soon as it is built, before any Level that refers
				// to it is created, so the level rows point at a category that already exists in
				// its table.
				daoCategory.create(catLogos);
				// Category Characters
				catCharacters = new Category(this.context.getResources().getString(R.string.characters), "icons_listview/characters/mario.png");
				daoCategory.create(catCharacters);
				// Category Consoles
				catConsoles = new Category(this.context.getResources().getString(R.string.consoles), "icons_listview/consoles/xbox360.png");
				daoCategory.create(catConsoles);

				// Levels for Category Logos

				levelOneLogos = new Level(this.context.getResources().getString(R.string.levelOne), "icons_listview/logos/gamecube.png", catLogos, true);
				// Only the first level of each category is built with true as its last argument;
				// levels two to five here get false. The levels that cases 2 and 4 add later all
				// pass false as well.
				levelTwoLogos = new Level(this.context.getResources().getString(R.string.levelTwo), "icons_listview/logos/half_life.png", catLogos, false);        
				levelThreeLogos = new Level(this.context.getResources().getString(R.string.levelThree), "icons_listview/logos/counter_strike.png", catLogos, false);
				levelFourLogos = new Level(this.context.getResources().getString(R.string.levelFour), "icons_listview/logos/borderlands.png", catLogos, false);
				levelFiveLogos = new Level(this.context.getResources().getString(R.string.levelFive), "icons_listview/logos/esl.png", catLogos, false);

				// The five Logos levels are written before any Question is stored. createQuestions
				// runs only after every level insert in this case, so each question it writes
				// points at a level that is already in the table.
				daoLevel.create(levelOneLogos);
				daoLevel.create(levelTwoLogos);
				daoLevel.create(levelThreeLogos);
				daoLevel.create(levelFourLogos);
				daoLevel.create(levelFiveLogos);

				// Levels for Category Characters

				levelOneCharacters = new Level(this.context.getResources().getString(R.string.levelOne), "icons_listview/characters/jak.png", catCharacters, true);
				// Characters follows the Logos pattern: level one is built with true, and levels
				// two and three with false.
				levelTwoCharacters = new Level(this.context.getResources().getString(R.string.levelTwo), "icons_listview/characters/megaman.png", catCharacters, false);
				levelThreeCharacters = new Level(this.context.getResources().getString(R.string.levelThree), "icons_listview/characters/bomberman.png", catCharacters, false);

				// Inserted right after being built and before createQuestions, like the Logos
				// levels, so the Characters questions below refer to stored rows.
				daoLevel.create(levelOneCharacters);
				daoLevel.create(levelTwoCharacters);
				daoLevel.create(levelThreeCharacters);

				// Levels for Category Consoles

				levelOneConsoles = new Level(this.context.getResources().getString(R.string.levelOne), "icons_listview/consoles/ps3.png", catConsoles, true);
				// Consoles gets only two levels here. Its level three is added by case 4, which
				// must find this category again through getCategory because these locals hold
				// nothing in a later call.
				levelTwoConsoles = new Level(this.context.getResources().getString(R.string.levelTwo), "icons_listview/consoles/atari2600.png", catConsoles, false);

				daoLevel.create(levelOneConsoles);
				daoLevel.create(levelTwoConsoles);



				// Questions for Level One of Logos

				Question q1LevelOneLogos = new Question ("Fruit Ninja", "fruitninja", "icons_logos/level_1/fruit_ninja.png", 10, levelOneLogos);
				// How the class treats each Question argument: getName returns the first, which
				// createQuestions turns into the hint prefix and copies into the fourth hint. The
				// second is the value case 3 replaces through setReponse. The third is a path to
				// an image, and the fourth is a number that is 10 for every Logos question. The
				// last is the owning level.
				qList.add(q1LevelOneLogos);
				Question q2LevelOneLogos = new Question ("Zynga", "zynga", "icons_logos/level_1/zynga.png", 10, levelOneLogos);
				qList.add(q2LevelOneLogos);
				// 2K Games lowercases and loses its space to 2kgames, which createQuestions
				// rewrites to kgames. Its hint resources are therefore looked up as
				// kgames_hintOne, kgames_hintTwo and kgames_hintThree, and renaming this question
				// would change those field names too.
				Question q3LevelOneLogos = new Question ("2K Games", "2k", "icons_logos/level_1/2k_games.png", 10, levelOneLogos);
				qList.add(q3LevelOneLogos);
				Question q4LevelOneLogos = new Question ("Epic Games", "epicgames epic", "icons_logos/level_1/epic_games.png", 10, levelOneLogos);
				qList.add(q4LevelOneLogos);
				Question q5LevelOneLogos = new Question ("Square Enix", "squareenix", "icons_logos/level_1/square_enix.png", 10, levelOneLogos);
				qList.add(q5LevelOneLogos);
				Question q6LevelOneLogos = new Question ("League of Legends", "lol leagueoflegends", "icons_logos/level_1/league_of_legends.png", 10, levelOneLogos);
				qList.add(q6LevelOneLogos);
				Question q7LevelOneLogos = new Question ("PopCap", "popcap", "icons_logos/level_1/popcap.png", 10, levelOneLogos);
				qList.add(q7LevelOneLogos);
				Question q8LevelOneLogos = new Question ("Blizzard", "blizzard", "icons_logos/level_1/blizzard.png", 10, levelOneLogos);
				qList.add(q8LevelOneLogos);
				Question q9LevelOneLogos = new Question ("OnLive", "onlive", "icons_logos/level_1/onlive.png", 10, levelOneLogos);
				qList.add(q9LevelOneLogos);
				Question q10LevelOneLogos = new Question ("Activision", "activision", "icons_logos/level_1/activision.png", 10, levelOneLogos);
				qList.add(q10LevelOneLogos);
				Question q11LevelOneLogos = new Question ("Rareware", "rareware", "icons_logos/level_1/rareware.png", 10, levelOneLogos);
				qList.add(q11LevelOneLogos);
				Question q12LevelOneLogos = new Question ("Ssx", "ssx", "icons_logos/level_1/ssx.png", 10, levelOneLogos);
				qList.add(q12LevelOneLogos);
				Question q13LevelOneLogos = new Question ("Hudson", "hudson", "icons_logos/level_1/hudson.png", 10, levelOneLogos);
				qList.add(q13LevelOneLogos);
				Question q14LevelOneLogos = new Question ("Atari", "atari", "icons_logos/level_1/atari.png", 10, levelOneLogos);
				qList.add(q14LevelOneLogos);
				Question q15LevelOneLogos = new Question ("Thq", "thq", "icons_logos/level_1/thq.png", 10, levelOneLogos);
				qList.add(q15LevelOneLogos);
				Question q16LevelOneLogos = new Question ("Little Big Planet", "littlebigplanet", "icons_logos/level_1/little_big_planet.png", 10, levelOneLogos);
				qList.add(q16LevelOneLogos);
				Question q17LevelOneLogos = new Question ("Dofus", "dofus", "icons_logos/level_1/dofus.png", 10, levelOneLogos);
				qList.add(q17LevelOneLogos);
				Question q18LevelOneLogos = new Question ("Xbox 360", "xbox", "icons_logos/level_1/xbox.png", 10, levelOneLogos);
				qList.add(q18LevelOneLogos);
				Question q19LevelOneLogos = new Question ("Sims", "sims", "icons_logos/level_1/sims.png", 10, levelOneLogos);
				qList.add(q19LevelOneLogos);
				Question q20LevelOneLogos = new Question ("Nintendo 64", "nintendo64", "icons_logos/level_1/n64.png", 10, levelOneLogos);
				qList.add(q20LevelOneLogos);
				Question q21LevelOneLogos = new Question ("Tekken", "tekken", "icons_logos/level_1/tekken.png", 10, levelOneLogos);
				qList.add(q21LevelOneLogos);
				Question q22LevelOneLogos = new Question ("Grand Theft Auto", "gta grandtheftauto", "icons_logos/level_1/gta.png", 10, levelOneLogos);
				qList.add(q22LevelOneLogos);
				Question q23LevelOneLogos = new Question ("Guitar Hero", "guitarhero", "icons_logos/level_1/guitar_hero.png", 10, levelOneLogos);
				qList.add(q23LevelOneLogos);
				Question q24LevelOneLogos = new Question ("Cut the rope", "cuttherope", "icons_logos/level_1/cut_the_rope.png", 10, levelOneLogos);
				qList.add(q24LevelOneLogos);
				Question q25LevelOneLogos = new Question ("DrawSomething", "drawsomething", "icons_logos/level_1/draw_something.png", 10, levelOneLogos);
				qList.add(q25LevelOneLogos);
				Question q26LevelOneLogos = new Question ("Call of Duty", "callofduty cod", "icons_logos/level_1/callofduty.png", 10, levelOneLogos);
				qList.add(q26LevelOneLogos);
				Question q27LevelOneLogos = new Question ("Sega", "sega", "icons_logos/level_1/sega.png", 10, levelOneLogos);
				qList.add(q27LevelOneLogos);
				Question q28LevelOneLogos = new Question ("Counter Strike", "cs counterstrike", "icons_logos/level_1/counter_strike.png", 10, levelOneLogos);
				qList.add(q28LevelOneLogos);
				// Tony Hawk's Pro Skater filters to tonyhawksproskater by lowercasing, then
				// dropping the spaces and the apostrophe. Punctuation outside the replace chain,
				// such as a colon or an exclamation mark, would stay in the prefix. getField would
				// then fail, and the question's first three hints would get the hint_notfound
				// text.
				Question q29LevelOneLogos = new Question ("Tony Hawk's Pro Skater", "tonyhawks tonyhawksproskater", "icons_logos/level_1/tonyhawks_proskater.png", 10,levelOneLogos);
				qList.add(q29LevelOneLogos);
				Question q30LevelOneLogos = new Question ("Pokemon", "pokemon", "icons_logos/level_1/pokemon.png", 10, levelOneLogos);
				qList.add(q30LevelOneLogos);



				// Questions for Level Two of Logos

				Question q1LevelTwoLogos = new Question ("Dota 2", "dota " +  " defenseoftheancients", "icons_logos/level_2/dota2.png", 10, levelTwoLogos);
				qList.add(q1LevelTwoLogos);
				Question q2LevelTwoLogos = new Question ("Steam", "steam", "icons_logos/level_2/steam.png", 10, levelTwoLogos);
				qList.add(q2LevelTwoLogos);
				Question q3LevelTwoLogos = new Question ("Gran Turismo", "granturismo", "icons_logos/level_2/gran_turismo.png", 10, levelTwoLogos);
				qList.add(q3LevelTwoLogos);
				Question q4LevelTwoLogos = new Question ("Portal", "portal", "icons_logos/level_2/portal.png", 10, levelTwoLogos);
				qList.add(q4LevelTwoLogos);
				Question q5LevelTwoLogos = new Question ("Angry Birds", "angrybirds", "icons_logos/level_2/angry_birds.png", 10, levelTwoLogos);
				qList.add(q5LevelTwoLogos);
				Question q6LevelTwoLogos = new Question ("Street Fighter", "streetfighter", "icons_logos/level_2/street_fighter.png", 10, levelTwoLogos);
				qList.add(q6LevelTwoLogos);
				Question q7LevelTwoLogos = new Question ("Dreamcast", "dreamcast", "icons_logos/level_2/dreamcast.png", 10, levelTwoLogos);
				qList.add(q7LevelTwoLogos);
				Question q8LevelTwoLogos = new Question ("Electronic Arts", "ea electronicarts", "icons_logos/level_2/ea.png", 10, levelTwoLogos);
				qList.add(q8LevelTwoLogos);
				Question q9LevelTwoLogos = new Question ("Metroid", "metroid", "icons_logos/level_2/metroid.png", 10, levelTwoLogos);
				qList.add(q9LevelTwoLogos);
				Question q10LevelTwoLogos = new Question ("Gamecube", "gamecube", "icons_logos/level_2/gamecube.png", 10, levelTwoLogos);
				qList.add(q10LevelTwoLogos);
				Question q11LevelTwoLogos = new Question ("Gameloft", "gameloft", "icons_logos/level_2/gameloft.png", 10, levelTwoLogos);
				qList.add(q11LevelTwoLogos);
				Question q12LevelTwoLogos = new Question ("Advance Wars", "advancewars", "icons_logos/level_2/advance_wars.png", 10, levelTwoLogos);
				qList.add(q12LevelTwoLogos);
				Question q13LevelTwoLogos = new Question ("Worms", "worms", "icons_logos/level_2/worms.png", 10, levelTwoLogos);
				qList.add(q13LevelTwoLogos);
				Question q14LevelTwoLogos = new Question ("Psn", "psn playstationnetwork", "icons_logos/level_2/psn.png", 10, levelTwoLogos);
				qList.add(q14LevelTwoLogos);
				Question q15LevelTwoLogos = new Question ("Skyrim", "skyrim", "icons_logos/level_2/skyrim.png", 10, levelTwoLogos);
				qList.add(q15LevelTwoLogos);
				Question q16LevelTwoLogos = new Question ("Lucas Arts", "lucasarts", "icons_logos/level_2/lucas_arts.png", 10, levelTwoLogos);
				qList.add(q16LevelTwoLogos);
				Question q17LevelTwoLogos = new Question ("Uncharted", "uncharted", "icons_logos/level_2/uncharted.png", 10, levelTwoLogos);
				qList.add(q17LevelTwoLogos);
				Question q18LevelTwoLogos = new Question ("Ogame", "ogame", "icons_logos/level_2/ogame.png", 10, levelTwoLogos);
				qList.add(q18LevelTwoLogos);
				Question q19LevelTwoLogos = new Question ("Mortal Kombat", "mortalkombat", "icons_logos/level_2/mortal_kombat.png", 10, levelTwoLogos);
				qList.add(q19LevelTwoLogos);
				Question q20LevelTwoLogos = new Question ("Guild Wars", "gw guildwars", "icons_logos/level_2/guild_wars.png", 10, levelTwoLogos);
				qList.add(q20LevelTwoLogos);
				Question q21LevelTwoLogos = new Question ("Capcom", "capcom", "icons_logos/level_2/capcom.png", 10, levelTwoLogos);
				qList.add(q21LevelTwoLogos);
				Question q22LevelTwoLogos = new Question ("Halo", "halo", "icons_logos/level_2/halo.png", 10, levelTwoLogos);
				qList.add(q22LevelTwoLogos);
				Question q23LevelTwoLogos = new Question ("Assassin's Creed", "assassinscreed", "icons_logos/level_2/assassins_creed.png", 10, levelTwoLogos);
				qList.add(q23LevelTwoLogos);
				Question q24LevelTwoLogos = new Question ("Konami", "konami", "icons_logos/level_2/konami.png", 10, levelTwoLogos);
				qList.add(q24LevelTwoLogos);
				Question q25LevelTwoLogos = new Question ("Rockstar Games", "rockstar", "icons_logos/level_2/rockstar_games.png", 10, levelTwoLogos);
				qList.add(q25LevelTwoLogos);
				Question q26LevelTwoLogos = new Question ("Wii", "wii", "icons_logos/level_2/wii.png", 10, levelTwoLogos);
				qList.add(q26LevelTwoLogos);
				Question q27LevelTwoLogos = new Question ("Runescape", "runescape", "icons_logos/level_2/runescape.png", 10, levelTwoLogos);
				qList.add(q27LevelTwoLogos);
				Question q28LevelTwoLogos = new Question ("Castlevania", "castlevania", "icons_logos/level_2/castlevania.png", 10, levelTwoLogos);
				qList.add(q28LevelTwoLogos);
				Question q29LevelTwoLogos = new Question ("Namco", "namco", "icons_logos/level_2/namco.png", 10, levelTwoLogos);
				qList.add(q29LevelTwoLogos);
				Question q30LevelTwoLogos = new Question ("Nintendo", "nintendo", "icons_logos/level_2/nintendo.png", 10, levelTwoLogos);
				qList.add(q30LevelTwoLogos);


				// Questions for Level Three of Logos

				Question q1LevelThreeLogos = new Question ("Animal Crossing", "animalcrossing", "icons_logos/level_3/animal_crossing.png", 10, levelThreeLogos);
				qList.add(q1LevelThreeLogos);
				Question q2LevelThreeLogos = new Question ("Nexon", "nexon", "icons_logos/level_3/nexon.png", 10, levelThreeLogos);
				qList.add(q2LevelThreeLogos);
				Question q3LevelThreeLogos = new Question ("FarCry", "farcry", "icons_logos/level_3/farcry.png", 10, levelThreeLogos);
				qList.add(q3LevelThreeLogos);
				Question q4LevelThreeLogos = new Question ("WoW", "wow worldofwarcraft", "icons_logos/level_3/wow.png", 10, levelThreeLogos);
				qList.add(q4LevelThreeLogos);
				Question q5LevelThreeLogos = new Question ("Mass Effect", "masseffect", "icons_logos/level_3/mass_effect.png", 10, levelThreeLogos);
				qList.add(q5LevelThreeLogos);
				Question q6LevelThreeLogos = new Question ("Rayman", "rayman", "icons_logos/level_3/rayman.png", 10, levelThreeLogos);
				qList.add(q6LevelThreeLogos);
				Question q7LevelThreeLogos = new Question ("World of tanks", "wot worldoftanks", "icons_logos/level_3/world_of_tanks.png", 10, levelThreeLogos);
				qList.add(q7LevelThreeLogos);
				Question q8LevelThreeLogos = new Question ("Viva Media", "vivamedia", "icons_logos/level_3/vivamedia.png", 10, levelThreeLogos);
				qList.add(q8LevelThreeLogos);
				Question q9LevelThreeLogos = new Question ("Mabinogi", "mabinogi", "icons_logos/level_3/mabinogi.png", 10, levelThreeLogos);
				qList.add(q9LevelThreeLogos);
				Question q10LevelThreeLogos = new Question ("Mario Kart", "mariokart", "icons_logos/level_3/mario_kart.png", 10, levelThreeLogos);
				qList.add(q10LevelThreeLogos);
				Question q11LevelThreeLogos = new Question ("Spyro", "spyro", "icons_logos/level_3/spyro.png", 10, levelThreeLogos);
				qList.add(q11LevelThreeLogos);
				Question q12LevelThreeLogos = new Question ("Minecraft", "minecraft", "icons_logos/level_3/minecraft.png", 10, levelThreeLogos);
				qList.add(q12LevelThreeLogos);
				Question q13LevelThreeLogos = new Question ("Skate", "skate", "icons_logos/level_3/skate.png", 10, levelThreeLogos);
				qList.add(q13LevelThreeLogos);
				Question q14LevelThreeLogos = new Question ("Viva Pinata", "vivapinata", "icons_logos/level_3/viva_pinata.png", 10, levelThreeLogos);
				qList.add(q14LevelThreeLogos);
				Question q15LevelThreeLogos = new Question ("Starcraft", "starcraft", "icons_logos/level_3/starcraft.png", 10, levelThreeLogos);
				qList.add(q15LevelThreeLogos);
				Question q16LevelThreeLogos = new Question ("NovaLogic", "novalogic", "icons_logos/level_3/novalogic.png", 10, levelThreeLogos);
				qList.add(q16LevelThreeLogos);
				Question q17LevelThreeLogos = new Question ("Crash Bandicoot", "crashbandicoot", "icons_logos/level_3/crash_bandicoot.png", 10, levelThreeLogos);
				qList.add(q17LevelThreeLogos);
				Question q18LevelThreeLogos = new Question ("Everquest", "everquest", "icons_logos/level_3/everquest.png", 10, levelThreeLogos);
				qList.add(q18LevelThreeLogos);
				Question q19LevelThreeLogos = new Question ("Driver", "driver", "icons_logos/level_3/driver.png", 10, levelThreeLogos);
				qList.add(q19LevelThreeLogos);
				Question q20LevelThreeLogos = new Question ("Red Faction", "redfaction", "icons_logos/level_3/red_faction.png", 10, levelThreeLogos);
				qList.add(q20LevelThreeLogos);
				Question q21LevelThreeLogos = new Question ("Quake 2", "quake2 quaketwo", "icons_logos/level_3/quake2.png", 10, levelThreeLogos);
				qList.add(q21LevelThreeLogos);
				Question q22LevelThreeLogos = new Question ("Razer", "razer", "icons_logos/level_3/razer.png", 10, levelThreeLogos);
				qList.add(q22LevelThreeLogos);
				Question q23LevelThreeLogos = new Question ("Battlefield", "battlefield", "icons_logos/level_3/battlefield.png", 10, levelThreeLogos);
				qList.add(q23LevelThreeLogos);
				Question q24LevelThreeLogos = new Question ("Crazy Taxi", "crazytaxi", "icons_logos/level_3/crazy_taxi.png", 10, levelThreeLogos);
				qList.add(q24LevelThreeLogos);
				Question q25LevelThreeLogos = new Question ("Team Fortress 2", "fortress2 fortresstwo", "icons_logos/level_3/team_fortress2.png", 10, levelThreeLogos);
				qList.add(q25LevelThreeLogos);
				Question q26LevelThreeLogos = new Question ("Diablo 3", "diablo3 diablothree", "icons_logos/level_3/diablo3.png", 10, levelThreeLogos);
				qList.add(q26LevelThreeLogos);
				Question q27LevelThreeLogos = new Question ("Akella", "akella", "icons_logos/level_3/akella.png", 10, levelThreeLogos);
				qList.add(q27LevelThreeLogos);
				Question q28LevelThreeLogos = new Question ("Wii sports", "wiisports", "icons_logos/level_3/wii_sports.png", 10, levelThreeLogos);
				qList.add(q28LevelThreeLogos);
				Question q29LevelThreeLogos = new Question ("Mirror's Edge", "mirrorsedge", "icons_logos/level_3/mirrors_edge.png", 10, levelThreeLogos);
				qList.add(q29LevelThreeLogos);
				Question q30LevelThreeLogos = new Question ("Valve", "valve", "icons_logos/level_3/valve.png", 10, levelThreeLogos);
				qList.add(q30LevelThreeLogos);

				// Questions for Level Four of Logos

				Question q1LevelFourLogos = new Question ("Unreal Tournament", "unrealtournament", "icons_logos/level_4/unrealtournament.png", 10, levelFourLogos);
				qList.add(q1LevelFourLogos);
				Question q2LevelFourLogos = new Question ("Lineage", "lineage", "icons_logos/level_4/lineage.png", 10, levelFourLogos);
				qList.add(q2LevelFourLogos);
				Question q3LevelFourLogos = new Question ("Pes", "pes proevolutionsoccer", "icons_logos/level_4/pes.png", 10, levelFourLogos);
				qList.add(q3LevelFourLogos);
				Question q4LevelFourLogos = new Question ("Haze", "haze", "icons_logos/level_4/haze.png", 10, levelFourLogos);
				qList.add(q4LevelFourLogos);
				Question q5LevelFourLogos = new Question ("Trackmania Nations", "trackmania", "icons_logos/level_4/trackmania_nations.png", 10, levelFourLogos);
				qList.add(q5LevelFourLogos);
				Question q6LevelFourLogos = new Question ("Blur", "blur", "icons_logos/level_4/blur.png", 10, levelFourLogos);
				qList.add(q6LevelFourLogos);
				Question q7LevelFourLogos = new Question ("Playstation Move", "playstationmove psmove", "icons_logos/level_4/playstation_move.png", 10, levelFourLogos);
				qList.add(q7LevelFourLogos);
				Question q8LevelFourLogos = new Question ("SingStar", "singstar", "icons_logos/level_4/singstar.png", 10, levelFourLogos);
				qList.add(q8LevelFourLogos);
				Question q9LevelFourLogos = new Question ("inFamous", "infamous", "icons_logos/level_4/infamous.png", 10, levelFourLogos);
				qList.add(q9LevelFourLogos);
				Question q10LevelFourLogos = new Question ("Alien Swarm", "alienswarm", "icons_logos/level_4/alien_swarm.png", 10, levelFourLogos);
				qList.add(q10LevelFourLogos);
				Question q11LevelFourLogos = new Question ("Forza Motorsport 2", "forzamotorsport2 forzamotorsporttwo", "icons_logos/level_4/forza_motorsport_2.png", 10, levelFourLogos);
				qList.add(q11LevelFourLogos);
				Question q12LevelFourLogos = new Question ("Wolfenstein", "wolfenstein", "icons_logos/level_4/wolfenstein.png", 10, levelFourLogos);
				qList.add(q12LevelFourLogos);
				Question q13LevelFourLogos = new Question ("Bulletstorm", "bulletstorm", "icons_logos/level_4/bulletstorm.png", 10, levelFourLogos);
				qList.add(q13LevelFourLogos);
				Question q14LevelFourLogos = new Question ("Rage", "rage", "icons_logos/level_4/rage.png", 10, levelFourLogos);
				qList.add(q14LevelFourLogos);
				Question q15LevelFourLogos = new Question ("Tetris", "tetris", "icons_logos/level_4/tetris.png", 10, levelFourLogos);
				qList.add(q15LevelFourLogos);
				Question q16LevelFourLogos = new Question ("EyePet", "eyepet", "icons_logos/level_4/eyepet.png", 10, levelFourLogos);
				qList.add(q16LevelFourLogos);
				Question q17LevelFourLogos = new Question ("Day of Defeat", "dayofdefeat dod", "icons_logos/level_4/day_of_defeat.png", 10, levelFourLogos);
				qList.add(q17LevelFourLogos);
				Question q18LevelFourLogos = new Question ("Medal of Honor", "moh medalofhonor", "icons_logos/level_4/medal_of_honor.png", 10, levelFourLogos);
				qList.add(q18LevelFourLogos);
				Question q19LevelFourLogos = new Question ("Final Fantasy VII", "finalfantasyvii finalfantasy7 finalfantasyseven", "icons_logos/level_4/final_fantasyVII.png", 10, levelFourLogos);
				qList.add(q19LevelFourLogos);
				Question q20LevelFourLogos = new Question ("Golden Sun", "goldensun", "icons_logos/level_4/golden_sun.png", 10, levelFourLogos);
				qList.add(q20LevelFourLogos);
				Question q21LevelFourLogos = new Question ("Dungeon Siege", "dungeonsiege", "icons_logos/level_4/dungeon_siege.png", 10, levelFourLogos);
				qList.add(q21LevelFourLogos);
				Question q22LevelFourLogos = new Question ("Serious Sam", "serioussam", "icons_logos/level_4/serious_sam.png", 10, levelFourLogos);
				qList.add(q22LevelFourLogos);
				Question q23LevelFourLogos = new Question ("Red Orchestra", "redorchestra", "icons_logos/level_4/red_orchestra.png", 10, levelFourLogos);
				qList.add(q23LevelFourLogos);
				Question q24LevelFourLogos = new Question ("Mafia", "mafia", "icons_logos/level_4/mafia.png", 10, levelFourLogos);
				qList.add(q24LevelFourLogos);
				Question q25LevelFourLogos = new Question ("Prostreet", "prostreet", "icons_logos/level_4/prostreet.png", 10, levelFourLogos);
				qList.add(q25LevelFourLogos);
				Question q26LevelFourLogos = new Question ("Buzz Quiz TV", "buzz", "icons_logos/level_4/buzz_quiz_tv.png", 10, levelFourLogos);
				qList.add(q26LevelFourLogos);
				Question q27LevelFourLogos = new Question ("Borderlands", "borderlands", "icons_logos/level_4/borderlands.png", 10, levelFourLogos);
				qList.add(q27LevelFourLogos);
				Question q28LevelFourLogos = new Question ("Left 4 Dead", "left4dead leftfourdead l4d", "icons_logos/level_4/left_4_dead.png", 10, levelFourLogos);
				qList.add(q28LevelFourLogos);
				Question q29LevelFourLogos = new Question ("Hawx", "hawx", "icons_logos/level_4/hawx.png", 10, levelFourLogos);
				qList.add(q29LevelFourLogos);
				Question q30LevelFourLogos = new Question ("Oblivion", "oblivion", "icons_logos/level_4/oblivion.png", 10, levelFourLogos);
				qList.add(q30LevelFourLogos);

				// Questions for Level Five of Logos

				Question q1LevelFiveLogos = new Question ("Microsoft", "microsoft", "icons_logos/level_5/microsoft.png", 10, levelFiveLogos);
				qList.add(q1LevelFiveLogos);
				Question q2LevelFiveLogos = new Question ("Metal Gear Solid", "metalgearsolid", "icons_logos/level_5/metal_gear_solid.png", 10, levelFiveLogos);
				qList.add(q2LevelFiveLogos);
				Question q3LevelFiveLogos = new Question ("Dragon Quest", "dragonquest", "icons_logos/level_5/dragon_quest.png", 10, levelFiveLogos);
				qList.add(q3LevelFiveLogos);
				Question q4LevelFiveLogos = new Question ("Eidos", "eidos", "icons_logos/level_5/eidos.png", 10, levelFiveLogos);
				qList.add(q4LevelFiveLogos);
				Question q5LevelFiveLogos = new Question ("Commodore", "commodore", "icons_logos/level_5/commodore.png", 10, levelFiveLogos);
				qList.add(q5LevelFiveLogos);
				Question q6LevelFiveLogos = new Question ("Total Annihilation", "totalannihilation totala ta", "icons_logos/level_5/total_annihilation.png", 10, levelFiveLogos);
				qList.add(q6LevelFiveLogos);
				Question q7LevelFiveLogos = new Question ("Tomb Raider", "tombraider", "icons_logos/level_5/tomb_raider.png", 10, levelFiveLogos);
				qList.add(q7LevelFiveLogos);
				Question q8LevelFiveLogos = new Question ("Bandai", "bandai", "icons_logos/level_5/bandai.png", 10, levelFiveLogos);
				qList.add(q8LevelFiveLogos);
				Question q9LevelFiveLogos = new Question ("Resident Evil", "residentevil", "icons_logos/level_5/resident_evil.png", 10, levelFiveLogos);
				qList.add(q9LevelFiveLogos);
				Question q10LevelFiveLogos = new Question ("Red Dead Redemption", "reddeadredemption", "icons_logos/level_5/red_dead_redemption.png", 10, levelFiveLogos);
				qList.add(q10LevelFiveLogos);
				Question q11LevelFiveLogos = new Question ("Megaman", "megaman", "icons_logos/level_5/megaman.png", 10, levelFiveLogos);
				qList.add(q11LevelFiveLogos);
				Question q12LevelFiveLogos = new Question ("Esl", "esl electronicsportsleague", "icons_logos/level_5/esl.png", 10, levelFiveLogos);
				qList.add(q12LevelFiveLogos);
				Question q13LevelFiveLogos = new Question ("Lego Racers", "legoracers", "icons_logos/level_5/lego_racers.png", 10, levelFiveLogos);
				qList.add(q13LevelFiveLogos);
				Question q14LevelFiveLogos = new Question ("Amiga", "amiga", "icons_logos/level_5/amiga.png", 10, levelFiveLogos);
				qList.add(q14LevelFiveLogos);
				Question q15LevelFiveLogos = new Question ("Super Mario Bros", "supermariobros", "icons_logos/level_5/super_mario_bros.png", 10, levelFiveLogos);
				qList.add(q15LevelFiveLogos);
				Question q16LevelFiveLogos = new Question ("Invizimals", "invizimals", "icons_logos/level_5/invizimals.png", 10, levelFiveLogos);
				qList.add(q16LevelFiveLogos);
				Question q17LevelFiveLogos = new Question ("Mario Slam Basketball", "marioslambasketball", "icons_logos/level_5/mario_slam_basketball.png", 10, levelFiveLogos);
				qList.add(q17LevelFiveLogos);
				Question q18LevelFiveLogos = new Question ("ModNation Racers", "modnationracers", "icons_logos/level_5/modnation_racers.png", 10, levelFiveLogos);
				qList.add(q18LevelFiveLogos);
				Question q19LevelFiveLogos = new Question ("Juiced", "juiced", "icons_logos/level_5/juiced.png", 10, levelFiveLogos);
				qList.add(q19LevelFiveLogos);
				Question q20LevelFiveLogos = new Question ("RollerCoaster Tycoon", "rollercoastertycoon rct", "icons_logos/level_5/rollercoaster_tycoon.png", 10, levelFiveLogos);
				qList.add(q20LevelFiveLogos);
				Question q21LevelFiveLogos = new Question ("Subway Surfers", "subwaysurfers", "icons_logos/level_5/subway_surfers.png", 10, levelFiveLogos);
				qList.add(q21LevelFiveLogos);
				Question q22LevelFiveLogos = new Question ("Skylanders Giants", "skylandersgiants", "icons_logos/level_5/skylanders_giants.png", 10, levelFiveLogos);
				qList.add(q22LevelFiveLogos);
				Question q23LevelFiveLogos = new Question ("Game Quiz", "lorranor", "icons_logos/level_5/game_quiz.png", 10, levelFiveLogos);
				// Case 3 finds this row with queryForEq on the name column, so this name must stay
				// exactly as written for devices that upgrade from version 1 or 2. Its derived
				// prefix, gamequiz, also names the four hints createQuestions builds for it.
				qList.add(q23LevelFiveLogos);
				Question q24LevelFiveLogos = new Question ("Donkey Kong 64", "donkeykong", "icons_logos/level_5/donkey_kong64.png", 10, levelFiveLogos);
				qList.add(q24LevelFiveLogos);
				Question q25LevelFiveLogos = new Question ("Pain", "pain", "icons_logos/level_5/pain.png", 10, levelFiveLogos);
				qList.add(q25LevelFiveLogos);
				Question q26LevelFiveLogos = new Question ("Prehistorik Man", "prehistorikman", "icons_logos/level_5/prehistorik_man.png", 10, levelFiveLogos);
				qList.add(q26LevelFiveLogos);
				Question q27LevelFiveLogos = new Question ("Temple Run", "templerun", "icons_logos/level_5/temple_run.png", 10, levelFiveLogos);
				qList.add(q27LevelFiveLogos);
				Question q28LevelFiveLogos = new Question ("Expendables", "expendables", "icons_logos/level_5/expendables.png", 10, levelFiveLogos);
				qList.add(q28LevelFiveLogos);
				Question q29LevelFiveLogos = new Question ("Jetpack Joyride", "jetpackjoyride", "icons_logos/level_5/jetpack_joyride.png", 10, levelFiveLogos);
				qList.add(q29LevelFiveLogos);
				Question q30LevelFiveLogos = new Question ("Age of Mythology", "ageofmythology", "icons_logos/level_5/age_of_mythology.png", 10, levelFiveLogos);
				qList.add(q30LevelFiveLogos);

				//Questions for Level One Characters

				Question q1LevelOneCharacters = new Question ("Mario", "mario", "icons_characters/level_1/mario.png", 10, levelOneCharacters);
				qList.add(q1LevelOneCharacters);
				// From the Characters levels on, the fourth argument differs per question: 20 for
				// Link, 70 for Hershel Layton and 5 for Pikachu, while every Logos question above
				// uses 10.
				Question q2LevelOneCharacters = new Question ("Link", "link", "icons_characters/level_1/link.png", 20, levelOneCharacters);
				qList.add(q2LevelOneCharacters);
				Question q3LevelOneCharacters = new Question ("Hershel Layton", "hershellayton layton hershel", "icons_characters/level_1/hershellayton.png", 70, levelOneCharacters);
				qList.add(q3LevelOneCharacters);
				Question q4LevelOneCharacters = new Question ("Banjo and Kazooie", "banjokazooie banjo kazooie banjoandkazooie", "icons_characters/level_1/banjokazooie.png", 30, levelOneCharacters);
				qList.add(q4LevelOneCharacters);
				// Megaman also exists in Logos level five. Both questions derive the prefix
				// megaman, so they read the same three hint strings and produce hints with the
				// same four names. Other repeats, such as Rayman, Spyro, Worms and Xbox 360,
				// behave the same way. A lookup by hint name, as in case 3, would match more than
				// one row for such a prefix.
				Question q5LevelOneCharacters = new Question ("Megaman", "megaman", "icons_characters/level_1/megaman.png", 15, levelOneCharacters);
				qList.add(q5LevelOneCharacters);
				Question q6LevelOneCharacters = new Question ("Lara Croft", "laracroft", "icons_characters/level_1/lara_croft.png", 20, levelOneCharacters);
				qList.add(q6LevelOneCharacters);
				Question q7LevelOneCharacters = new Question ("Rayman", "rayman", "icons_characters/level_1/rayman.png", 30, levelOneCharacters);
				qList.add(q7LevelOneCharacters);
				Question q8LevelOneCharacters = new Question ("Nathan Drake", "nathandrake nathan drake", "icons_characters/level_1/nathan_drake.png", 70, levelOneCharacters);
				qList.add(q8LevelOneCharacters);
				Question q9LevelOneCharacters = new Question ("Pikachu", "pikachu", "icons_characters/level_1/pikachu.png", 5, levelOneCharacters);
				qList.add(q9LevelOneCharacters);
				Question q10LevelOneCharacters = new Question ("Sonic", "sonic", "icons_characters/level_1/sonic.png", 10, levelOneCharacters);
				qList.add(q10LevelOneCharacters);
				Question q11LevelOneCharacters = new Question ("Dante", "dante", "icons_characters/level_1/dante.png", 50, levelOneCharacters);
				qList.add(q11LevelOneCharacters);
				Question q12LevelOneCharacters = new Question ("Daxter", "daxter", "icons_characters/level_1/daxter.png", 30, levelOneCharacters);
				qList.add(q12LevelOneCharacters);
				Question q13LevelOneCharacters = new Question ("Wario", "wario", "icons_characters/level_1/wario.png", 10, levelOneCharacters);
				qList.add(q13LevelOneCharacters);
				Question q14LevelOneCharacters = new Question ("Jax", "jax", "icons_characters/level_1/jax.png", 50, levelOneCharacters);
				qList.add(q14LevelOneCharacters);
				Question q15LevelOneCharacters = new Question ("Ratchet and Clank", "ratchet clank ratchetandclank", "icons_characters/level_1/ratchet_and_clank.png", 20, levelOneCharacters);
				qList.add(q15LevelOneCharacters);
				Question q16LevelOneCharacters = new Question ("Bowser", "bowser kingkoopa", "icons_characters/level_1/bowser.png", 10, levelOneCharacters);
				qList.add(q16LevelOneCharacters);
				Question q17LevelOneCharacters = new Question ("Shadow", "shadow", "icons_characters/level_1/shadow.png", 20, levelOneCharacters);
				qList.add(q17LevelOneCharacters);
				Question q18LevelOneCharacters = new Question ("Niko Bellic", "nikobellic niko bellic", "icons_characters/level_1/niko_bellic.png", 40, levelOneCharacters);
				qList.add(q18LevelOneCharacters);
				Question q19LevelOneCharacters = new Question ("Samus Aran", "samusaran samus aran", "icons_characters/level_1/samus_aran.png", 30, levelOneCharacters);
				qList.add(q19LevelOneCharacters);
				Question q20LevelOneCharacters = new Question ("Naruto", "naruto", "icons_characters/level_1/naruto.png", 5, levelOneCharacters);
				qList.add(q20LevelOneCharacters);
				Question q21LevelOneCharacters = new Question ("Ezio Auditore", "ezio ezioauditoredafirenze ezioauditore", "icons_characters/level_1/ezio.png", 50, levelOneCharacters);
				qList.add(q21LevelOneCharacters);
				Question q22LevelOneCharacters = new Question ("Worms", "worms", "icons_characters/level_1/worms.png", 5, levelOneCharacters);
				qList.add(q22LevelOneCharacters);
				Question q23LevelOneCharacters = new Question ("Solid Snake", "solidsnake", "icons_characters/level_1/solid_snake.png", 20, levelOneCharacters);
				qList.add(q23LevelOneCharacters);
				Question q24LevelOneCharacters = new Question ("Gordon Freeman", "gordon freeman gordonfreeman", "icons_characters/level_1/gordonfreeman.png", 10, levelOneCharacters);
				qList.add(q24LevelOneCharacters);
				Question q25LevelOneCharacters = new Question ("Toad", "toad", "icons_characters/level_1/toad.png", 5, levelOneCharacters);
				qList.add(q25LevelOneCharacters);
				Question q26LevelOneCharacters = new Question ("Ken", "ken", "icons_characters/level_1/ken.png", 20, levelOneCharacters);
				qList.add(q26LevelOneCharacters);
				Question q27LevelOneCharacters = new Question ("Conker", "conker", "icons_characters/level_1/conker.png", 30, levelOneCharacters);
				qList.add(q27LevelOneCharacters);
				Question q28LevelOneCharacters = new Question ("Boo", "boo", "icons_characters/level_1/boo.png", 10, levelOneCharacters);
				qList.add(q28LevelOneCharacters);
				Question q29LevelOneCharacters = new Question ("Fox McCloud", "foxmccloud mccloud", "icons_characters/level_1/fox_mc_cloud.png", 30, levelOneCharacters);
				qList.add(q29LevelOneCharacters);
				Question q30LevelOneCharacters = new Question ("Peach", "peach", "icons_characters/level_1/peach.png", 5, levelOneCharacters);
				qList.add(q30LevelOneCharacters);


				//Questions for Level Two Characters

				Question q1LevelTwoCharacters = new Question ("Sackboy", "sackboy", "icons_characters/level_2/sackboy.png", 30, levelTwoCharacters);
				qList.add(q1LevelTwoCharacters);
				Question q2LevelTwoCharacters = new Question ("Luigi", "luigi", "icons_characters/level_2/luigi.png", 10, levelTwoCharacters);
				qList.add(q2LevelTwoCharacters);
				Question q3LevelTwoCharacters = new Question ("Pacman", "pacman", "icons_characters/level_2/pacman.png", 5, levelTwoCharacters);
				qList.add(q3LevelTwoCharacters);
				Question q4LevelTwoCharacters = new Question ("Donkey Kong", "donkeykong dk", "icons_characters/level_2/donkeykong.png", 15, levelTwoCharacters);
				qList.add(q4LevelTwoCharacters);
				Question q5LevelTwoCharacters = new Question ("Jak", "jak", "icons_characters/level_2/jak.png", 20, levelTwoCharacters);
				qList.add(q5LevelTwoCharacters);
				Question q6LevelTwoCharacters = new Question ("Kirby", "kirby", "icons_characters/level_2/kirby.png", 10, levelTwoCharacters);
				qList.add(q6LevelTwoCharacters);
				Question q7LevelTwoCharacters = new Question ("Bomberman", "bomberman", "icons_characters/level_2/bomberman.png", 30, levelTwoCharacters);
				qList.add(q7LevelTwoCharacters);
				Question q8LevelTwoCharacters = new Question ("Spyro", "spyro", "icons_characters/level_2/spyro.png", 20, levelTwoCharacters);
				qList.add(q8LevelTwoCharacters);
				Question q9LevelTwoCharacters = new Question ("Crash Bandicoot", "crash crashbandicoot", "icons_characters/level_2/crashbandicoot.png", 15, levelTwoCharacters);
				qList.add(q9LevelTwoCharacters);
				Question q10LevelTwoCharacters = new Question ("Yoshi", "yoshi", "icons_characters/level_2/yoshi.png", 10, levelTwoCharacters);
				qList.add(q10LevelTwoCharacters);
				Question q11LevelTwoCharacters = new Question ("Jin Kazama", "jin kazama jinkazama", "icons_characters/level_2/jin_kazama.png", 30, levelTwoCharacters);
				qList.add(q11LevelTwoCharacters);
				Question q12LevelTwoCharacters = new Question ("Max Payne", "max payne maxpayne", "icons_characters/level_2/max_payne.png", 20, levelTwoCharacters);
				qList.add(q12LevelTwoCharacters);
				Question q13LevelTwoCharacters = new Question ("Waluigi", "waluigi", "icons_characters/level_2/waluigi.png", 5, levelTwoCharacters);
				qList.add(q13LevelTwoCharacters);
				Question q14LevelTwoCharacters = new Question ("Luma", "luma", "icons_characters/level_2/luma.png", 15, levelTwoCharacters);
				qList.add(q14LevelTwoCharacters);
				Question q15LevelTwoCharacters = new Question ("Coco Bandicoot", "coco cocobandicoot", "icons_characters/level_2/coco_bandicoot.png", 10, levelTwoCharacters);
				qList.add(q15LevelTwoCharacters);
				Question q16LevelTwoCharacters = new Question ("Jc Denton", "jcdenton denton", "icons_characters/level_2/jc_denton.png", 50, levelTwoCharacters);
				qList.add(q16LevelTwoCharacters);
				Question q17LevelTwoCharacters = new Question ("Jim Raynor", "jimraynor raynor", "icons_characters/level_2/jim_raynor.png", 40, levelTwoCharacters);
				qList.add(q17LevelTwoCharacters);
				Question q18LevelTwoCharacters = new Question ("Ganondorf", "ganondorf", "icons_characters/level_2/ganondorf.png", 20, levelTwoCharacters);
				qList.add(q18LevelTwoCharacters);
				Question q19LevelTwoCharacters = new Question ("Veigar", "veigar", "icons_characters/level_2/veigar.png", 25, levelTwoCharacters);
				qList.add(q19LevelTwoCharacters);
				Question q20LevelTwoCharacters = new Question ("Goro", "goro", "icons_characters/level_2/goro.png", 40, levelTwoCharacters);
				qList.add(q20LevelTwoCharacters);
				Question q21LevelTwoCharacters = new Question ("Ness", "ness", "icons_characters/level_2/ness.png", 20, levelTwoCharacters);
				qList.add(q21LevelTwoCharacters);
				Question q22LevelTwoCharacters = new Question ("Paul Phoenix", "paulphoenix paul phoenix", "icons_characters/level_2/paul_phoenix.png", 35, levelTwoCharacters);
				qList.add(q22LevelTwoCharacters);
				Question q23LevelTwoCharacters = new Question ("Ike", "ike", "icons_characters/level_2/ike.png", 35, levelTwoCharacters);
				qList.add(q23LevelTwoCharacters);
				Question q24LevelTwoCharacters = new Question ("Zelda", "zelda", "icons_characters/level_2/zelda.png", 10, levelTwoCharacters);
				qList.add(q24LevelTwoCharacters);
				Question q25LevelTwoCharacters = new Question ("Heihachi Mishima", "heihachimishima heihachi mishima", "icons_characters/level_2/heihachi_mishima.png", 50, levelTwoCharacters);
				qList.add(q25LevelTwoCharacters);
				Question q26LevelTwoCharacters = new Question ("Knuckles", "knuckles", "icons_characters/level_2/knuckles.png", 20, levelTwoCharacters);
				qList.add(q26LevelTwoCharacters);
				Question q27LevelTwoCharacters = new Question ("Arthas Menethil", "arthasmenethil arthas menethil", "icons_characters/level_2/arthas_menethil.png", 35, levelTwoCharacters);
				qList.add(q27LevelTwoCharacters);
				Question q28LevelTwoCharacters = new Question ("Blitzcrank", "blitzcrank", "icons_characters/level_2/blitzcrank.png", 25, levelTwoCharacters);
				qList.add(q28LevelTwoCharacters);
				Question q29LevelTwoCharacters = new Question ("Diddy Kong", "diddykong", "icons_characters/level_2/diddy_kong.png", 10, levelTwoCharacters);
				qList.add(q29LevelTwoCharacters);
				Question q30LevelTwoCharacters = new Question ("Rondoudou", "rondoudou", "icons_characters/level_2/rondoudou.png", 5, levelTwoCharacters);
				qList.add(q30LevelTwoCharacters);

				//Questions for Level Three Characters

				Question q1LevelThreeCharacters = new Question ("Dr Eggman (Robotnik)", "eggman robotnik", "icons_characters/level_3/docteur_eggman.png", 30, levelThreeCharacters);
				// Dr Eggman (Robotnik) shows how brackets are removed. Lowercasing gives dr eggman
				// (robotnik), and dropping the spaces and both brackets gives dreggmanrobotnik,
				// the prefix of its three hint fields. The image file name plays no part in that
				// prefix.
				qList.add(q1LevelThreeCharacters);
				Question q2LevelThreeCharacters = new Question ("Daisy", "daisy", "icons_characters/level_3/daisy.png", 10, levelThreeCharacters);
				qList.add(q2LevelThreeCharacters);
				Question q3LevelThreeCharacters = new Question ("Maskass", "maskass", "icons_characters/level_3/maskass.png", 15, levelThreeCharacters);
				qList.add(q3LevelThreeCharacters);
				Question q4LevelThreeCharacters = new Question ("Dadidou", "dadidou", "icons_characters/level_3/dadidou.png", 30, levelThreeCharacters);
				qList.add(q4LevelThreeCharacters);
				Question q5LevelThreeCharacters = new Question ("Dr Neo Cortex", "neocortex cortex", "icons_characters/level_3/docteur_neo_cortex.png", 25, levelThreeCharacters);
				qList.add(q5LevelThreeCharacters);
				Question q6LevelThreeCharacters = new Question ("Amy Rose", "amyrose rose", "icons_characters/level_3/amy_rose.png", 20, levelThreeCharacters);
				qList.add(q6LevelThreeCharacters);
				Question q7LevelThreeCharacters = new Question ("Glados", "glados", "icons_characters/level_3/glados.png", 35, levelThreeCharacters);
				qList.add(q7LevelThreeCharacters);
				Question q8LevelThreeCharacters = new Question ("Lakitu", "lakitu", "icons_characters/level_3/lakitu.png", 20, levelThreeCharacters);
				qList.add(q8LevelThreeCharacters);
				Question q9LevelThreeCharacters = new Question ("Tiptup", "tiptup", "icons_characters/level_3/tiptup.png", 35, levelThreeCharacters);
				qList.add(q9LevelThreeCharacters);
				Question q10LevelThreeCharacters = new Question ("Vaati", "vaati", "icons_characters/level_3/vaati.png", 15, levelThreeCharacters);
				qList.add(q10LevelThreeCharacters);
				Question q11LevelThreeCharacters = new Question ("Kamek", "kamek", "icons_characters/level_3/kamek.png", 30, levelThreeCharacters);
				qList.add(q11LevelThreeCharacters);
				Question q12LevelThreeCharacters = new Question ("Bulbizarre", "bulbizarre", "icons_characters/level_3/bulbizarre.png", 5, levelThreeCharacters);
				qList.add(q12LevelThreeCharacters);
				Question q13LevelThreeCharacters = new Question ("Tom Nook", "tomnook nook", "icons_characters/level_3/tom_nook.png", 30, levelThreeCharacters);
				qList.add(q13LevelThreeCharacters);
				Question q14LevelThreeCharacters = new Question ("Qwark", "qwark", "icons_characters/level_3/qwark.png", 20, levelThreeCharacters);
				qList.add(q14LevelThreeCharacters);
				Question q15LevelThreeCharacters = new Question ("Raiden", "raiden", "icons_characters/level_3/raiden.png", 15, levelThreeCharacters);
				qList.add(q15LevelThreeCharacters);
				Question q16LevelThreeCharacters = new Question ("Teemo", "teemo", "icons_characters/level_3/teemo.png", 10, levelThreeCharacters);
				qList.add(q16LevelThreeCharacters);
				Question q17LevelThreeCharacters = new Question ("Kuma", "kuma", "icons_characters/level_3/kuma.png", 30, levelThreeCharacters);
				qList.add(q17LevelThreeCharacters);
				Question q18LevelThreeCharacters = new Question ("Kiddy Kong", "kiddykong", "icons_characters/level_3/kiddy_kong.png", 15, levelThreeCharacters);
				qList.add(q18LevelThreeCharacters);
				Question q19LevelThreeCharacters = new Question ("Kayle", "kayle", "icons_characters/level_3/kayle.png", 10, levelThreeCharacters);
				qList.add(q19LevelThreeCharacters);
				Question q20LevelThreeCharacters = new Question ("Sweet Tooth", "sweettooth tooth", "icons_characters/level_3/sweet_tooth.png", 50, levelThreeCharacters);
				qList.add(q20LevelThreeCharacters);
				Question q21LevelThreeCharacters = new Question ("Sly Cooper", "slycooper cooper", "icons_characters/level_3/sly_cooper.png", 30, levelThreeCharacters);
				qList.add(q21LevelThreeCharacters);
				Question q22LevelThreeCharacters = new Question ("Kratos", "kratos", "icons_characters/level_3/kratos.png", 25, levelThreeCharacters);
				qList.add(q22LevelThreeCharacters);
				Question q23LevelThreeCharacters = new Question ("Pit", "pit", "icons_characters/level_3/pit.png", 15, levelThreeCharacters);
				qList.add(q23LevelThreeCharacters);
				Question q24LevelThreeCharacters = new Question ("Olimar", "olimar", "icons_characters/level_3/olimar.png", 25, levelThreeCharacters);
				qList.add(q24LevelThreeCharacters);
				Question q25LevelThreeCharacters = new Question ("Meta Knight", "metaknight", "icons_characters/level_3/meta_knight.png", 30, levelThreeCharacters);
				qList.add(q25LevelThreeCharacters);
				Question q26LevelThreeCharacters = new Question ("Toadette", "toadette", "icons_characters/level_3/toadette.png", 10, levelThreeCharacters);
				qList.add(q26LevelThreeCharacters);
				Question q27LevelThreeCharacters = new Question ("Lanky Kong", "lankykong", "icons_characters/level_3/lanky_kong.png", 20, levelThreeCharacters);
				qList.add(q27LevelThreeCharacters);
				Question q28LevelThreeCharacters = new Question ("Akuaku", "akuaku aku", "icons_characters/level_3/akuaku.png", 15, levelThreeCharacters);
				qList.add(q28LevelThreeCharacters);
				Question q29LevelThreeCharacters = new Question ("Ashe", "ashe", "icons_characters/level_3/ashe.png", 10, levelThreeCharacters);
				qList.add(q29LevelThreeCharacters);
				Question q30LevelThreeCharacters = new Question ("Jack", "jack", "icons_characters/level_3/jack.png", 15, levelThreeCharacters);
				qList.add(q30LevelThreeCharacters);

				//Questions for Level One Consoles

				Question q1LevelOneConsoles = new Question ("Playstation 3", "playstation3 ps3", "icons_consoles/level_1/ps3.png", 10, levelOneConsoles);
				qList.add(q1LevelOneConsoles);
				Question q2LevelOneConsoles = new Question ("Xbox", "xbox", "icons_consoles/level_1/xbox.png", 10, levelOneConsoles);
				qList.add(q2LevelOneConsoles);
				Question q3LevelOneConsoles = new Question ("Gamecube", "gamecube", "icons_consoles/level_1/gamecube.png", 20, levelOneConsoles);
				qList.add(q3LevelOneConsoles);
				// Sega saturn is written with a lowercase s, but createQuestions lowercases the
				// whole name first, so the prefix is segasaturn either way.
				Question q4LevelOneConsoles = new Question ("Sega saturn", "segasaturn", "icons_consoles/level_1/sega_saturn.png", 100, levelOneConsoles);
				qList.add(q4LevelOneConsoles);
				Question q5LevelOneConsoles = new Question ("Dreamcast", "dreamcast", "icons_consoles/level_1/dreamcast.png", 60, levelOneConsoles);
				qList.add(q5LevelOneConsoles);
				Question q6LevelOneConsoles = new Question ("Wii", "wii", "icons_consoles/level_1/wii.png", 5, levelOneConsoles);
				qList.add(q6LevelOneConsoles);
				Question q7LevelOneConsoles = new Question ("GameBoy Color", "gameboycolor", "icons_consoles/level_1/game_boy_color.png", 5, levelOneConsoles);
				qList.add(q7LevelOneConsoles);
				Question q8LevelOneConsoles = new Question ("Nintendo 64", "n64 nintendo64", "icons_consoles/level_1/n64.png", 15, levelOneConsoles);
				qList.add(q8LevelOneConsoles);
				Question q9LevelOneConsoles = new Question ("Sega Megadrive", "segamegadrive", "icons_consoles/level_1/sega_megadrive.png", 150, levelOneConsoles);
				qList.add(q9LevelOneConsoles);
				Question q10LevelOneConsoles = new Question ("Playstation", "playstation psone ps1", "icons_consoles/level_1/ps1.png", 30, levelOneConsoles);
				qList.add(q10LevelOneConsoles);
				Question q11LevelOneConsoles = new Question ("Atari 2600", "atari2600", "icons_consoles/level_1/atari_2600.png", 200, levelOneConsoles);
				qList.add(q11LevelOneConsoles);
				Question q12LevelOneConsoles = new Question ("Xbox 360", "xbox360", "icons_consoles/level_1/xbox_360.png", 15, levelOneConsoles);
				qList.add(q12LevelOneConsoles);
				Question q13LevelOneConsoles = new Question ("GameBoy Advance", "gameboyadvance", "icons_consoles/level_1/game_boy_advance.png", 15, levelOneConsoles);
				qList.add(q13LevelOneConsoles);
				Question q14LevelOneConsoles = new Question ("Bandai Playdia", "bandaiplaydia playdia", "icons_consoles/level_1/playdia.png", 75, levelOneConsoles);
				qList.add(q14LevelOneConsoles);
				
				// Questions for Level Two Consoles

				Question q1LevelTwoConsoles = new Question ("Amiga CD32", "amigacd32", "icons_consoles/level_2/amiga_cd_32.png", 100, levelTwoConsoles);
				qList.add(q1LevelTwoConsoles);
				Question q2LevelTwoConsoles = new Question ("Zeebo", "zeebo", "icons_consoles/level_2/zeebo.png", 50, levelTwoConsoles);
				qList.add(q2LevelTwoConsoles);
				Question q3LevelTwoConsoles = new Question ("Nintendo DS", "nintendods", "icons_consoles/level_2/nintendo_ds.png", 5, levelTwoConsoles);
				qList.add(q3LevelTwoConsoles);
				Question q4LevelTwoConsoles = new Question ("Psp", "psp", "icons_consoles/level_2/psp.png", 20, levelTwoConsoles);
				qList.add(q4LevelTwoConsoles);
				Question q5LevelTwoConsoles = new Question ("Sega Game Gear", "segagamegear gamegear", "icons_consoles/level_2/sega_game_gear.png", 60, levelTwoConsoles);
				qList.add(q5LevelTwoConsoles);
				Question q6LevelTwoConsoles = new Question ("Ouya", "ouya", "icons_consoles/level_2/ouya.png", 40, levelTwoConsoles);
				qList.add(q6LevelTwoConsoles);
				Question q7LevelTwoConsoles = new Question ("V-Smile", "vsmile v-smile", "icons_consoles/level_2/v_smile.png", 30, levelTwoConsoles);
				qList.add(q7LevelTwoConsoles);
				Question q8LevelTwoConsoles = new Question ("Nes", "nes nintendoentertainmentsystem", "icons_consoles/level_2/nes.png", 15, levelTwoConsoles);
				qList.add(q8LevelTwoConsoles);
				Question q9LevelTwoConsoles = new Question ("PC-FX", "pcfx pc-fx", "icons_consoles/level_2/pc_fx.png", 150, levelTwoConsoles);
				qList.add(q9LevelTwoConsoles);
				Question q10LevelTwoConsoles = new Question ("GameBoy", "gameboy", "icons_consoles/level_2/gameboy.png", 30, levelTwoConsoles);
				qList.add(q10LevelTwoConsoles);
				Question q11LevelTwoConsoles = new Question ("Magnavox Odyssey", "odyssey magnavoxodyssey", "icons_consoles/level_2/magnavox_odyssey.png", 200, levelTwoConsoles);
				qList.add(q11LevelTwoConsoles);
				Question q12LevelTwoConsoles = new Question ("Atari Jaguar", "atarijaguar jaguar", "icons_consoles/level_2/atari_jaguar.png", 50, levelTwoConsoles);
				qList.add(q12LevelTwoConsoles);
				Question q13LevelTwoConsoles = new Question ("GameBoy Advance SP", "gameboyadvancesp advancesp", "icons_consoles/level_2/gameboy_advance_sp.png", 15, levelTwoConsoles);
				qList.add(q13LevelTwoConsoles);

				// Writes all 267 questions of version 1 and four hints for each. It runs after
				// every level insert above, so every level the questions refer to is already
				// stored.
				createQuestions(qList);
				qList.clear();

				// Default hint count of 20
				HintCount hc = new HintCount(HintCount.INITIAL_HINTS);
				// Only case 1 inserts a HintCount row, so a run of this method writes exactly one,
				// however many later cases follow it.
				daoHintCount.create(hc);

				
				// Without this break, control would fall into case 2 in the same pass. The loop
				// would then increment to 2 and run case 2 again, inserting levels six to eight
				// twice.
				break;
				
				
				
			// Version 2 data: three more Logos levels (six, seven and eight) with 30 questions
			// each, for 90 questions and 360 hints. Nothing here reads the locals case 1 sets; the
			// Logos category is fetched from the table.
			case 2:				

				
				// getCategory maps any argument other than consoles or characters to
				// R.string.logos, so this call returns the Logos category, found by its localized
				// name. The row must already exist, because get(0) on an empty result throws
				// IndexOutOfBoundsException, which getCategory does not catch.
				catLogos = this.getCategory("");

				// New levels for Category Logos
				
				levelSixLogos = new Level(this.context.getResources().getString(R.string.levelSix), "icons_listview/logos/ropeescape.png", catLogos, false);
				// Levels six to eight of Logos are all built with false, like every level after
				// the first.
				levelSevenLogos = new Level(this.context.getResources().getString(R.string.levelSeven), "icons_listview/logos/tropico.png", catLogos, false);
				levelEightLogos = new Level(this.context.getResources().getString(R.string.levelEight), "icons_listview/logos/supermonkeyball.png", catLogos, false);
				
				// The three levels go in before the createQuestions call at the end of this case,
				// which writes their 90 questions.
				daoLevel.create(levelSixLogos);
				daoLevel.create(levelSevenLogos);
				daoLevel.create(levelEightLogos);

				// Questions for level six
				
				Question q1LevelSixLogos = new Question ("Fieldrunners", "fieldrunners", "icons_logos/level_6/fieldrunners.png", 10, levelSixLogos);
				qList.add(q1LevelSixLogos);
				Question q2LevelSixLogos = new Question ("Playstation All Stars Battle Royale", "allstarsbattleroyale", "icons_logos/level_6/playstationallstarsbattleroyale.png", 10, levelSixLogos);
				qList.add(q2LevelSixLogos);
				Question q3LevelSixLogos = new Question ("Nutty Fluffies", "nuttyfluffies", "icons_logos/level_6/nuttyfluffies.png", 10, levelSixLogos);
				qList.add(q3LevelSixLogos);
				Question q4LevelSixLogos = new Question ("Death Rally", "deathrally", "icons_logos/level_6/deathrally.png", 10, levelSixLogos);
				qList.add(q4LevelSixLogos);
				Question q5LevelSixLogos = new Question ("Darksiders", "darksiders", "icons_logos/level_6/darksiders.png", 10, levelSixLogos);
				qList.add(q5LevelSixLogos);
				Question q6LevelSixLogos = new Question ("Red Alert", "redalert", "icons_logos/level_6/redalert.png", 10, levelSixLogos);
				qList.add(q6LevelSixLogos);
				Question q7LevelSixLogos = new Question ("SongPop", "songpop", "icons_logos/level_6/songpop.png", 10, levelSixLogos);
				qList.add(q7LevelSixLogos);
				Question q8LevelSixLogos = new Question ("Beach Buggy Blitz", "beachbuggyblitz", "icons_logos/level_6/beachbuggyblitz.png", 10, levelSixLogos);
				qList.add(q8LevelSixLogos);
				Question q9LevelSixLogos = new Question ("FarmVille", "farmville", "icons_logos/level_6/farmville.png", 10, levelSixLogos);
				qList.add(q9LevelSixLogos);
				Question q10LevelSixLogos = new Question ("Dishonored", "dishonored", "icons_logos/level_6/dishonored.png", 10, levelSixLogos);
				qList.add(q10LevelSixLogos);
				Question q11LevelSixLogos = new Question ("Rope Escape", "ropeescape", "icons_logos/level_6/ropeescape.png", 10, levelSixLogos);
				qList.add(q11LevelSixLogos);
				Question q12LevelSixLogos = new Question ("Dead Space", "deadspace", "icons_logos/level_6/deadspace.png", 10, levelSixLogos);
				qList.add(q12LevelSixLogos);
				Question q13LevelSixLogos = new Question ("The Witcher", "witcher", "icons_logos/level_6/thewitcher.png", 10, levelSixLogos);
				qList.add(q13LevelSixLogos);
				Question q14LevelSixLogos = new Question ("Bad Piggies", "badpiggies", "icons_logos/level_6/badpiggies.png", 10, levelSixLogos);
				qList.add(q14LevelSixLogos);
				Question q15LevelSixLogos = new Question ("Dungeon Hunter", "dungeonhunter", "icons_logos/level_6/dungeonhunter.png", 10, levelSixLogos);
				qList.add(q15LevelSixLogos);
				Question q16LevelSixLogos = new Question ("Xia-Xia", "xiaxia", "icons_logos/level_6/xiaxia.png", 10, levelSixLogos);
				qList.add(q16LevelSixLogos);
				Question q17LevelSixLogos = new Question ("Heroes of Ruin", "heroesofruin", "icons_logos/level_6/heroesofruin.png", 10, levelSixLogos);
				qList.add(q17LevelSixLogos);
				Question q18LevelSixLogos = new Question ("Dungeon Defenders", "dungeondefenders", "icons_logos/level_6/dungeondefenders.png", 10, levelSixLogos);
				qList.add(q18LevelSixLogos);
				Question q19LevelSixLogos = new Question ("Killer 7", "killer7 killerseven", "icons_logos/level_6/killer7.png", 10, levelSixLogos);
				qList.add(q19LevelSixLogos);
				Question q20LevelSixLogos = new Question ("Blazblue", "blazblue", "icons_logos/level_6/blazblue.png", 10, levelSixLogos);
				qList.add(q20LevelSixLogos);
				Question q21LevelSixLogos = new Question ("ZombiU", "zombiu", "icons_logos/level_6/zombiU.png", 10, levelSixLogos);
				qList.add(q21LevelSixLogos);
				Question q22LevelSixLogos = new Question ("Gravity Rush", "gravityrush", "icons_logos/level_6/gravityrush.png", 10, levelSixLogos);
				qList.add(q22LevelSixLogos);
				Question q23LevelSixLogos = new Question ("Leelh", "leelh", "icons_logos/level_6/leelh.png", 10, levelSixLogos);
				qList.add(q23LevelSixLogos);
				Question q24LevelSixLogos = new Question ("Paper Mario - The Thousand-Year Door", "papermariothethousandyeardoor thethousandyeardoor", "icons_logos/level_6/papermario.png", 10, levelSixLogos);
				// Paper Mario - The Thousand-Year Door loses its spaces and both hyphens and
				// becomes papermariothethousandyeardoor, the prefix of its hint fields.
				qList.add(q24LevelSixLogos);
				Question q25LevelSixLogos = new Question ("Wii U", "wiiu", "icons_logos/level_6/wiiU.png", 10, levelSixLogos);
				qList.add(q25LevelSixLogos);
				Question q26LevelSixLogos = new Question ("Dance Central", "dancecentral", "icons_logos/level_6/dancecentral.png", 10, levelSixLogos);
				qList.add(q26LevelSixLogos);
				Question q27LevelSixLogos = new Question ("Soul Calibur V", "soulcalibur", "icons_logos/level_6/soulcaliburfive.png", 10, levelSixLogos);
				qList.add(q27LevelSixLogos);
				Question q28LevelSixLogos = new Question ("Mario Kart 7", "mariokart7 mariokartseven", "icons_logos/level_6/mariokart7.png", 10, levelSixLogos);
				qList.add(q28LevelSixLogos);
				Question q29LevelSixLogos = new Question ("Torchlight", "torchlight", "icons_logos/level_6/torchlight.png", 10, levelSixLogos);
				qList.add(q29LevelSixLogos);
				Question q30LevelSixLogos = new Question ("WRC", "wrc worldrallychampionship", "icons_logos/level_6/wrc.png", 10, levelSixLogos);
				qList.add(q30LevelSixLogos);

				// Questions for level seven
				
				Question q1LevelSevenLogos = new Question ("Tropico", "tropico", "icons_logos/level_7/tropico.png", 10, levelSevenLogos);
				qList.add(q1LevelSevenLogos);
				Question q2LevelSevenLogos = new Question ("Tactical Ops", "tacticalops", "icons_logos/level_7/tacticalops.png", 10, levelSevenLogos);
				qList.add(q2LevelSevenLogos);
				Question q3LevelSevenLogos = new Question ("Where's my water ?", "wheresmywater", "icons_logos/level_7/wheresmywater.png", 10, levelSevenLogos);
				// Where's my water ? loses its spaces, its apostrophe and its question mark,
				// giving wheresmywater.
				qList.add(q3LevelSevenLogos);
				Question q4LevelSevenLogos = new Question ("Ruzzle", "ruzzle", "icons_logos/level_7/ruzzle.png", 10, levelSevenLogos);
				qList.add(q4LevelSevenLogos);
				Question q5LevelSevenLogos = new Question ("Alone in the Dark", "aloneinthedark", "icons_logos/level_7/aloneinthedark.png", 10, levelSevenLogos);
				qList.add(q5LevelSevenLogos);
				Question q6LevelSevenLogos = new Question ("Two Worlds", "twoworlds 2worlds", "icons_logos/level_7/twoworlds.png", 10, levelSevenLogos);
				qList.add(q6LevelSevenLogos);
				Question q7LevelSevenLogos = new Question ("Xcom", "xcom", "icons_logos/level_7/xcom.png", 10, levelSevenLogos);
				qList.add(q7LevelSevenLogos);
				Question q8LevelSevenLogos = new Question ("Firaxis Games", "firaxis", "icons_logos/level_7/firaxisgames.png", 10, levelSevenLogos);
				qList.add(q8LevelSevenLogos);
				Question q9LevelSevenLogos = new Question ("Alien Hominid", "alienhominid", "icons_logos/level_7/alienhominid.png", 10, levelSevenLogos);
				qList.add(q9LevelSevenLogos);
				Question q10LevelSevenLogos = new Question ("RaiderZ", "raiderz", "icons_logos/level_7/raiderz.png", 10, levelSevenLogos);
				qList.add(q10LevelSevenLogos);
				Question q11LevelSevenLogos = new Question ("Backbone Entertainment", "backbone", "icons_logos/level_7/backbone.png", 10, levelSevenLogos);
				qList.add(q11LevelSevenLogos);
				Question q12LevelSevenLogos = new Question ("Lego Rock Band", "rockband", "icons_logos/level_7/legorockband.png", 10, levelSevenLogos);
				qList.add(q12LevelSevenLogos);
				Question q13LevelSevenLogos = new Question ("Time Crisis", "timecrisis", "icons_logos/level_7/timecrisis.png", 10, levelSevenLogos);
				qList.add(q13LevelSevenLogos);
				Question q14LevelSevenLogos = new Question ("Bitmap Brothers", "bitmapbrothers", "icons_logos/level_7/bitmapbrothers.png", 10, levelSevenLogos);
				qList.add(q14LevelSevenLogos);
				Question q15LevelSevenLogos = new Question ("World of Goo", "worldofgoo", "icons_logos/level_7/worldofgoo.png", 10, levelSevenLogos);
				qList.add(q15LevelSevenLogos);
				Question q16LevelSevenLogos = new Question ("Exteel", "exteel", "icons_logos/level_7/exteel.png", 10, levelSevenLogos);
				qList.add(q16LevelSevenLogos);
				Question q17LevelSevenLogos = new Question ("Arc System Works", "arcsystemworks", "icons_logos/level_7/arcsystemworks.png", 10, levelSevenLogos);
				qList.add(q17LevelSevenLogos);
				Question q18LevelSevenLogos = new Question ("NBA 2k13", "nba2k13 nba2013", "icons_logos/level_7/nba2k13.png", 10, levelSevenLogos);
				qList.add(q18LevelSevenLogos);
				Question q19LevelSevenLogos = new Question ("Natural Selection", "naturalselection", "icons_logos/level_7/naturalselection.png", 10, levelSevenLogos);
				qList.add(q19LevelSevenLogos);
				Question q20LevelSevenLogos = new Question ("Syberia", "syberia", "icons_logos/level_7/syberia.png", 10, levelSevenLogos);
				qList.add(q20LevelSevenLogos);
				Question q21LevelSevenLogos = new Question ("Sine Mora", "sinemora", "icons_logos/level_7/sinemora.png", 10, levelSevenLogos);
				qList.add(q21LevelSevenLogos);
				Question q22LevelSevenLogos = new Question ("Prototype", "prototype", "icons_logos/level_7/prototype.png", 10, levelSevenLogos);
				qList.add(q22LevelSevenLogos);
				Question q23LevelSevenLogos = new Question ("The Ant Bully", "antbully", "icons_logos/level_7/theantbully.png", 10, levelSevenLogos);
				qList.add(q23LevelSevenLogos);
				Question q24LevelSevenLogos = new Question ("Gun", "gun", "icons_logos/level_7/gun.png", 10, levelSevenLogos);
				qList.add(q24LevelSevenLogos);
				Question q25LevelSevenLogos = new Question ("Titan Quest", "titanquest", "icons_logos/level_7/titanquest.png", 10, levelSevenLogos);
				qList.add(q25LevelSevenLogos);
				Question q26LevelSevenLogos = new Question ("3DO", "3do threedo", "icons_logos/level_7/3do.png", 10, levelSevenLogos);
				qList.add(q26LevelSevenLogos);
				Question q27LevelSevenLogos = new Question ("Killzone Trilogy", "killzonetrilogy", "icons_logos/level_7/killzonetrilogy.png", 10, levelSevenLogos);
				qList.add(q27LevelSevenLogos);
				Question q28LevelSevenLogos = new Question ("Criterion Games", "criterion", "icons_logos/level_7/criteriongames.png", 10, levelSevenLogos);
				qList.add(q28LevelSevenLogos);
				// Milestone Inc. becomes milestoneinc once the space and the dot are removed.
				Question q29LevelSevenLogos = new Question ("Milestone Inc.", "milestone", "icons_logos/level_7/milestone.png", 10, levelSevenLogos);
				qList.add(q29LevelSevenLogos);
				Question q30LevelSevenLogos = new Question ("2D Boy", "2dboy twodboy", "icons_logos/level_7/2Dboy.png", 10, levelSevenLogos);
				// 2D Boy lowercases and loses its space to 2dboy, which is then rewritten to dboy.
				// The digit is dropped because a Java field name, and so an R.string entry, cannot
				// begin with one. Its hint fields are therefore dboy_hintOne, dboy_hintTwo and
				// dboy_hintThree.
				qList.add(q30LevelSevenLogos);
				
				// Questions for level eight

				Question q1LevelEightLogos = new Question ("Xevious", "xevious", "icons_logos/level_8/xevious.png", 10, levelEightLogos);
				qList.add(q1LevelEightLogos);
				Question q2LevelEightLogos = new Question ("Anno 1701", "anno", "icons_logos/level_8/anno1701.png", 10, levelEightLogos);
				qList.add(q2LevelEightLogos);
				Question q3LevelEightLogos = new Question ("Super Monkey Ball", "supermonkeyball", "icons_logos/level_8/supermonkeyball.png", 10, levelEightLogos);
				qList.add(q3LevelEightLogos);
				Question q4LevelEightLogos = new Question ("Doodle Jump", "doodlejump", "icons_logos/level_8/doodlejump.png", 10, levelEightLogos);
				qList.add(q4LevelEightLogos);
				Question q5LevelEightLogos = new Question ("Angry Birds Star Wars", "angrybirdsstarwars", "icons_logos/level_8/angrybirds_starwars.png", 10, levelEightLogos);
				qList.add(q5LevelEightLogos);
				Question q6LevelEightLogos = new Question ("Star Wars Battlefront", "starwarsbattlefront", "icons_logos/level_8/starwarsbattlefront.png", 10, levelEightLogos);
				qList.add(q6LevelEightLogos);
				Question q7LevelEightLogos = new Question ("Nun Attack", "nunattack", "icons_logos/level_8/nunattack.png", 10, levelEightLogos);
				qList.add(q7LevelEightLogos);
				Question q8LevelEightLogos = new Question ("Kung-Fu Chaos", "kungfuchaos", "icons_logos/level_8/kungfuchaos.png", 10, levelEightLogos);
				qList.add(q8LevelEightLogos);
				Question q9LevelEightLogos = new Question ("Yaiba Ninja Gaiden Z", "yaibaninjagaidenz", "icons_logos/level_8/yaibaninjagaidenz.png", 10, levelEightLogos);
				qList.add(q9LevelEightLogos);
				Question q10LevelEightLogos = new Question ("Wet", "wet", "icons_logos/level_8/wet.png", 10, levelEightLogos);
				qList.add(q10LevelEightLogos);
				Question q11LevelEightLogos = new Question ("Pikmin", "pikmin", "icons_logos/level_8/pikmin.png", 10, levelEightLogos);
				qList.add(q11LevelEightLogos);
				Question q12LevelEightLogos = new Question ("Kid Icarus Uprising", "kidicarusuprising", "icons_logos/level_8/kidicarusuprising.png", 10, levelEightLogos);
				qList.add(q12LevelEightLogos);
				Question q13LevelEightLogos = new Question ("Massive Assault", "massiveassault", "icons_logos/level_8/massiveassault.png", 10, levelEightLogos);
				qList.add(q13LevelEightLogos);
				Question q14LevelEightLogos = new Question ("Drakerz", "drakerz", "icons_logos/level_8/drakerz.png", 10, levelEightLogos);
				qList.add(q14LevelEightLogos);
				Question q15LevelEightLogos = new Question ("Ufo Aftermath", "ufoaftermath", "icons_logos/level_8/ufoaftermath.png", 10, levelEightLogos);
				qList.add(q15LevelEightLogos);
				Question q16LevelEightLogos = new Question ("Flower", "flower", "icons_logos/level_8/flower.png", 10, levelEightLogos);
				qList.add(q16LevelEightLogos);
				Question q17LevelEightLogos = new Question ("Red Steel", "redsteel", "icons_logos/level_8/redsteel.png", 10, levelEightLogos);
				qList.add(q17LevelEightLogos);
				Question q18LevelEightLogos = new Question ("Drakensang", "drakensang", "icons_logos/level_8/drakensang.png", 10, levelEightLogos);
				qList.add(q18LevelEightLogos);
				Question q19LevelEightLogos = new Question ("Mag", "mag", "icons_logos/level_8/mag.png", 10, levelEightLogos);
				qList.add(q19LevelEightLogos);
				Question q20LevelEightLogos = new Question ("Zeno Clash", "zenoclash", "icons_logos/level_8/zenoclash.png", 10, levelEightLogos);
				qList.add(q20LevelEightLogos);
				Question q21LevelEightLogos = new Question ("Anarchy Reigns", "anarchyreigns", "icons_logos/level_8/anarchyreigns.png", 10, levelEightLogos);
				qList.add(q21LevelEightLogos);
				Question q22LevelEightLogos = new Question ("Plants Vs Zombies", "plantsversuszombies plantsvszombies", "icons_logos/level_8/plantsvszombies.png", 10, levelEightLogos);
				qList.add(q22LevelEightLogos);
				Question q23LevelEightLogos = new Question ("Scratches", "scratches", "icons_logos/level_8/scratches.png", 10, levelEightLogos);
				qList.add(q23LevelEightLogos);
				Question q24LevelEightLogos = new Question ("Mario Tennis Open", "mariotennisopen", "icons_logos/level_8/mariotennisopen.png", 10, levelEightLogos);
				qList.add(q24LevelEightLogos);
				Question q25LevelEightLogos = new Question ("Tales of Graces f", "talesofgracesf", "icons_logos/level_8/talesofgraces.png", 10, levelEightLogos);
				qList.add(q25LevelEightLogos);
				Question q26LevelEightLogos = new Question ("Primal", "primal", "icons_logos/level_8/primal.png", 10, levelEightLogos);
				qList.add(q26LevelEightLogos);
				Question q27LevelEightLogos = new Question ("Shatter", "shatter", "icons_logos/level_8/shatter.png", 10, levelEightLogos);
				qList.add(q27LevelEightLogos);
				// Speedball 2 - Brutal Deluxe keeps its inner digit as speedball2brutaldeluxe. The
				// chain rewrites only the strings 2kgames, 2dboy and 3do, and a digit inside an
				// identifier is allowed.
				Question q28LevelEightLogos = new Question ("Speedball 2 - Brutal Deluxe", "speedball2brutaldeluxe speedballbrutaldeluxe", "icons_logos/level_8/speedball.png", 10, levelEightLogos);
				qList.add(q28LevelEightLogos);
				Question q29LevelEightLogos = new Question ("Ico", "ico", "icons_logos/level_8/ico.png", 10, levelEightLogos);
				qList.add(q29LevelEightLogos);
				Question q30LevelEightLogos = new Question ("Mark of the Ninja", "markoftheninja", "icons_logos/level_8/markoftheninja.png", 10, levelEightLogos);
				qList.add(q30LevelEightLogos);
				
				// Writes the 90 questions of levels six to eight, with their hints, after the
				// three level inserts above.
				createQuestions(qList);
				qList.clear();
				
			break;
			
			// Version 3 only edits two existing rows and inserts nothing. Its lookups use the
			// checked DAOs, so an SQLException or a missing string resource is caught, both
			// targets become null, and both updates are skipped. The loop then goes on to any
			// later version.
			case 3:
				
				// Rename "Game Quiz" to "Games Quiz" and update the response of its fourth hint
				
				Question lorraNor = null;
				Hint h = null;
				try {
					// Looks up the exact name case 1 inserted and takes the first matching
					// question.
					lorraNor = getQuestionDao().queryForEq("name", "Game Quiz").get(0);
					List<Hint> hList = new ArrayList<Hint>();	
					// This name comes from the derivation in createQuestions ("Game Quiz" gives
					// "lorranor" plus "hint 4"). If the hint is absent, it is skipped, and only
					// the question is renamed.
					hList = getHintDao().queryForEq("name", "gamequizhint 4");
					if (hList.size() != 0) // skip the hint if it is not found
						h = hList.get(0);
					
				} catch (Resources.NotFoundException e) {
					// Both catch branches reset the two variables. An exception during the hint
					// lookup therefore cancels the question rename as well, while an empty hint
					// result still renames the question alone.
					lorraNor = null;
					h = null;
					e.printStackTrace();
				} catch (SQLException e) {
					lorraNor = null;
					h = null;
					e.printStackTrace();
				}
				if (lorraNor != null) {
					// The new name and response replace the values case 1 wrote. The hint prefix
					// is not derived again, so the fourth hint keeps its original name.
					lorraNor.setName("Games Quiz");
					lorraNor.setReponse("gamesquiz");
					// The changed object is written through QuestionManager.updateQuestion, not
					// through this helper's DAOs.
					QuestionManager.updateQuestion(lorraNor);
				}
				if (h != null) {
					// createQuestions fills the fourth hint's text with the question name, so that
					// text is set to the new name to keep the two equal.
					h.setResponse("Games Quiz");
					HintManager.updateHint(h);
				}
				break;
				
			// Version 4 adds a third Consoles level with 15 questions and 60 hints. As in case 2,
			// the category comes from the table, because on an upgrade the case 1 locals are never
			// assigned in this call.
			case 4: 
				// Fetch the existing Consoles category and add its level three
				catConsoles = this.getCategory("consoles");
				
				// Built with false like every later level, and inserted before createQuestions so
				// that its questions point at a stored row.
				levelThreeConsoles = new Level(this.context.getResources().getString(R.string.levelThree), "icons_listview/consoles/gameboy_advance_sp.png", catConsoles, false);
				daoLevel.create(levelThreeConsoles);
				
				// PC Engine / TurboGrafx loses its spaces and the slash: pcengineturbografx.
				Question q1LevelThreeConsoles = new Question ("PC Engine / TurboGrafx", "pcengine turbografx", "icons_consoles/level_3/pc_engine.png", 60, levelThreeConsoles);
				qList.add(q1LevelThreeConsoles);
				
				Question q2LevelThreeConsoles = new Question ("Playstation 2", "playstation2 ps2", "icons_consoles/level_3/ps2.png", 10, levelThreeConsoles);
				qList.add(q2LevelThreeConsoles);
				
				Question q3LevelThreeConsoles = new Question ("Sega 32X", "32x", "icons_consoles/level_3/sega32x.png", 35, levelThreeConsoles);
				qList.add(q3LevelThreeConsoles);
				
				Question q4LevelThreeConsoles = new Question ("Super A'Can", "superacan", "icons_consoles/level_3/superacan.png", 35, levelThreeConsoles);
				qList.add(q4LevelThreeConsoles);
				
				Question q5LevelThreeConsoles = new Question ("CD-i", "cdi", "icons_consoles/level_3/cdi.png", 35, levelThreeConsoles);
				qList.add(q5LevelThreeConsoles);
				
				Question q6LevelThreeConsoles = new Question ("Neo-Geo AES", "neogeo", "icons_consoles/level_3/neogeoaes.png", 35, levelThreeConsoles);
				qList.add(q6LevelThreeConsoles);
				
				Question q7LevelThreeConsoles = new Question ("Super NES", "supernes supernintendo famicom", "icons_consoles/level_3/snes.png", 35, levelThreeConsoles);
				qList.add(q7LevelThreeConsoles);
				
				// 3DO Interactive Multiplayer filters to 3dointeractivemultiplayer, and the 3do
				// rewrite turns that into dointeractivemultiplayer. replace acts on every
				// occurrence, so any name containing 3do anywhere is changed the same way.
				Question q8LevelThreeConsoles = new Question ("3DO Interactive Multiplayer", "3do 3d0", "icons_consoles/level_3/3do_console.png", 35, levelThreeConsoles);
				qList.add(q8LevelThreeConsoles);
				
				Question q9LevelThreeConsoles = new Question ("Super Game Boy", "supergameboy", "icons_consoles/level_3/supergameboy.png", 35, levelThreeConsoles);
				qList.add(q9LevelThreeConsoles);
				
				Question q10LevelThreeConsoles = new Question ("Mega-CD / Sega-CD", "megacd segacd", "icons_consoles/level_3/megacd.png", 35, levelThreeConsoles);
				qList.add(q10LevelThreeConsoles);
				
				Question q11LevelThreeConsoles = new Question ("Satellaview", "satellaview bsx", "icons_consoles/level_3/satellaview.png", 35, levelThreeConsoles);
				qList.add(q11LevelThreeConsoles);
				
				Question q12LevelThreeConsoles = new Question ("Game Boy Micro", "gameboymicro", "icons_consoles/level_3/gameboymicro.png", 35, levelThreeConsoles);
				qList.add(q12LevelThreeConsoles);
				
				Question q13LevelThreeConsoles = new Question ("Nvidia Shield", "nvidiashield projectshield", "icons_consoles/level_3/nvidiashield.png", 35, levelThreeConsoles);
				qList.add(q13LevelThreeConsoles);
				
				Question q14LevelThreeConsoles = new Question ("GameStick", "gamestick", "icons_consoles/level_3/gamestick.png", 35, levelThreeConsoles);
				qList.add(q14LevelThreeConsoles);
				
				Question q15LevelThreeConsoles = new Question ("GX-4000", "gx4000", "icons_consoles/level_3/gx4000.png", 35, levelThreeConsoles);
				qList.add(q15LevelThreeConsoles);

				// Writes the 15 questions of Consoles level three and four hints for each.
				createQuestions(qList);
				qList.clear();
				
			break;
			
			// Versions with no case, such as any above 4, add nothing, and the loop moves on to
			// the next number.
			default: break;
			
			}
		}
	}
	
	/**
	 * Inserts each question of the list, then its four hints, and empties the list when done. Each
	 * question's level must already be stored, since the question is written as it stands. Three
	 * hint texts come from R.string fields whose names are derived from the question name; the
	 * fourth holds the name itself.
	 */
	private void createQuestions(List<Question> qList) {
		for(Question q: qList) {
			// The question is created before its hints, because each Hint is built with this
			// question object. A database failure surfaces from the runtime DAO as a
			// RuntimeException, which stops the loop.
			getRuntimeQuestionDao().create(q);
			// The chain below lowercases with Locale.ENGLISH so that the prefix does not change
			// with the device language, for example under Turkish casing rules for i. It then
			// strips spaces, apostrophes, hyphens, brackets, dots, question marks and slashes, and
			// rewrites 2kgames, 2dboy and 3do to drop a leading digit. Team Fortress 2, for
			// example, becomes teamfortress2.
			String questionName = q.getName();
			// turn the question name into the prefix of its R.string hint fields
			String questionFiltered = questionName.toLowerCase(Locale.ENGLISH).replace(" ", "").replace("'", "")
					.replace("-", "").replace("(", "").replace(")", "").replace("2kgames", "kgames").replace(".", "")
					.replace("?", "").replace("/", "").replace("2dboy", "dboy").replace("3do", "do");
			
			// The three ids start at 0 and are set only after all three fields have been found.
			int resIdOne = 0, resIdTwo = 0, resIdThree = 0;
			try {
				// getField finds public fields of the generated R.string class by name. A missing
				// entry throws NoSuchFieldException at the first absent field, before any getInt
				// runs, so a question missing only its third hint still gets hint_notfound for all
				// three.
				Field tmpOne = R.string.class.getField(questionFiltered+"_hintOne");
				Field tmpTwo = R.string.class.getField(questionFiltered+"_hintTwo");
				Field tmpThree = R.string.class.getField(questionFiltered+"_hintThree");
				// The fields are static, so getInt takes null instead of an instance and returns
				// the resource id stored in the field.
				resIdOne = tmpOne.getInt(null);
				resIdTwo = tmpTwo.getInt(null);
				resIdThree = tmpThree.getInt(null);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				Log.w("HINT NOT FOUND", questionFiltered);
				// All three ids fall back to the shared hint_notfound string. The warning logs the
				// prefix that was looked up, which gives the resource names to add: the prefix
				// plus _hintOne, _hintTwo and _hintThree.
				resIdOne=resIdTwo=resIdThree=R.string.hint_notfound;
				e.printStackTrace();
			}
			// Hint names are the prefix followed directly by hint and a number, with no separator:
			// Tetris gives tetrishint 1 through tetrishint 4. The texts are resolved with the
			// current Resources, so they are stored in the language active at insert time.
			Hint h1 = new Hint(questionFiltered+"hint 1", this.context.getResources().getString(resIdOne), q);
			Hint h2 = new Hint(questionFiltered+"hint 2", this.context.getResources().getString(resIdTwo), q);
			Hint h3 = new Hint(questionFiltered+"hint 3", this.context.getResources().getString(resIdThree), q);
			// The fourth hint's text is the question's display name rather than a resource, so any
			// rename of a question, as in case 3, must update this hint too.
			Hint h4 = new Hint(questionFiltered+"hint 4", q.getName(), q);
			// All four hints are inserted after the question they reference. Each create call goes
			// through getRuntimeHintDao, which returns the cached wrapper after the first call.
			getRuntimeHintDao().create(h1);
			getRuntimeHintDao().create(h2);
			getRuntimeHintDao().create(h3);
			getRuntimeHintDao().create(h4);
		}
		// The list is the caller's own object, so emptying it here hands createDatas back an empty
		// list for the next version in the same run.
		qList.clear();
	}

	/**
	 * Looks up a Category by its stored name: the localized string for consoles or characters, or
	 * for logos on any other argument. It returns null when the lookup throws SQLException or the
	 * string resource is missing; both exceptions are printed, not rethrown.
	 */
	private Category getCategory(String name) {
		Category cat = null;
		// The default covers every argument that matches neither branch below; case 2 relies on it
		// to reach the Logos category.
		int resId = R.string.logos;
		if ("consoles".equals(name)) {
			resId = R.string.consoles;
		} else if ("characters".equals(name)) {
			resId = R.string.characters;
		}
		try {
			// The name is resolved with the current Resources, so a row matches only when its
			// category was stored under the same string. The first matching row is returned.
			cat = getCategoryDao().queryForEq("name", this.context.getResources().getString(resId)).get(0);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return cat;
	}
	
	
}
