/*
 * Defines the on-disk SQLite schema for three tables, Draft, Fonts and Logo, and connects it to
 * Room's open, create, migrate and validate lifecycle. Room calls createOpenHelper to build the
 * helper whose delegate creates the tables on first use and checks them on later opens. The
 * delegate's onOpen stores the opened database and starts the invalidation tracker, which watches
 * the same three table names. draftDao lazily builds a single LogoDaoImpl tied to this database,
 * and clearAllTables empties all three tables together in one transaction.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.google.android.gms.internal.ads.FDE.UBHtPLQhU;

import app.database.LogoDao;
import app.database.LogoDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m.zI.abmZQVwwVFt;

/**
 * The type Draft database.
 */
public final class DraftDatabase_Impl extends DraftDatabase {
  /**
   * Holds the single DAO instance; volatile so a thread reading it outside the lock sees a fully
   * constructed object.
   */
  public volatile LogoDao _logoDao;

  @Override
  public LogoDao draftDao() {
    // Fast path: once the DAO exists, callers get it without taking the lock.
    if (_logoDao != null) {
      return _logoDao;
    }
    LogoDao _dao;
    // Re-checking null under the lock makes two threads that both passed the fast path create only
    // one LogoDaoImpl.
    synchronized (this) {
      if (_logoDao == null) {
        _logoDao = new LogoDaoImpl(this);
      }
      _dao = _logoDao;
    }
    return _dao;
  }

  @Override
  public void clearAllTables() {
    // Room refuses this call on the main thread, and the writable database is obtained before the
    // transaction starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so either every table is emptied or none is;
      // endTransaction in finally rolls back if a DELETE throws before setTransactionSuccessful.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Draft`");
      _db.execSQL("DELETE FROM `Fonts`");
      _db.execSQL("DELETE FROM `Logo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps stay empty; the three listed names are the
    // tables whose changes the tracker reports to observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Draft","Fonts","Logo");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 19 is the schema version given to Room; the two hash strings after the delegate are what
    // Room compares with the identity hash stored in the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(19) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps creation harmless on an existing file; Draft ids autoincrement,
        // Fonts ids come from the caller, and the Logo id is a nullable integer primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `preview` TEXT NOT NULL, `stickerList` TEXT NOT NULL, `combo` TEXT NOT NULL, `watermark` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Fonts` (`id` INTEGER NOT NULL, `fontName` TEXT NOT NULL, `flag` TEXT NOT NULL, `prime` INTEGER, `downloaded` INTEGER NOT NULL, `zipFile` TEXT NOT NULL, `thumbImage` TEXT, `LineShow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Logo` (`id` INTEGER, `logo` TEXT, `tag` TEXT NOT NULL, `verticalBias` TEXT NOT NULL, `x` TEXT NOT NULL, `y` TEXT NOT NULL, `rotation` TEXT NOT NULL, `stroke` TEXT NOT NULL, `fontFamily` TEXT NOT NULL, `height` TEXT NOT NULL, `width` TEXT NOT NULL, `textColor` TEXT NOT NULL, `border` TEXT NOT NULL, `bg` TEXT NOT NULL, `isLock` INTEGER NOT NULL, `isPrime` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in a fixed row with id 42 so later opens can detect a schema
        // that no longer matches the first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f04cb71b28eaa42be80e52c79dec2ac')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for destructive migration; the tables are dropped first, then every registered
        // callback is told via onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `Draft`");
        _db.execSQL("DROP TABLE IF EXISTS `Fonts`");
        _db.execSQL("DROP TABLE IF EXISTS `Logo`");
        final List<RoomDatabase.Callback> _callbacks = DraftDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<RoomDatabase.Callback> _callbacks = DraftDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before the tracker is set up and callbacks run, so both already
        // see an open database.
        DraftDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = DraftDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, NOT NULL flag, primary key position (1 for id, 0
        // otherwise), and a null default. For example, if Fonts on disk had prime declared NOT
        // NULL, the flags would differ and validation would fail with both descriptions.
        final HashMap<String, TableInfo.Column> _columnsDraft = new HashMap<String, TableInfo.Column>(7);
        _columnsDraft.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDraft.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
        _columnsDraft.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, 1));
        _columnsDraft.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
        _columnsDraft.put("stickerList", new TableInfo.Column("stickerList", "TEXT", true, 0, null, 1));
        _columnsDraft.put("combo", new TableInfo.Column("combo", "TEXT", true, 0, null, 1));
        _columnsDraft.put("watermark", new TableInfo.Column("watermark", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDraft = new HashSet(0);
        final HashSet _indicesDraft = new HashSet(0);
        final TableInfo _infoDraft = new TableInfo("Draft", _columnsDraft, _foreignKeysDraft, _indicesDraft);
        final TableInfo _existingDraft = TableInfo.read(_db, "Draft");
        // Validation stops at the first table that differs, so later tables are not checked and
        // the message names only that table.
        if (!_infoDraft.equals(_existingDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "Draft(com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.Draft).\n"
                  + " Expected:\n" + _infoDraft + "\n"
                  + " Found:\n" + _existingDraft);
        }
        final HashMap<String, TableInfo.Column> _columnsFonts = new HashMap<String, TableInfo.Column>(8);
        _columnsFonts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFonts.put("fontName", new TableInfo.Column("fontName", "TEXT", true, 0, null, 1));
        _columnsFonts.put("flag", new TableInfo.Column("flag", "TEXT", true, 0, null, 1));
        _columnsFonts.put("prime", new TableInfo.Column("prime", "INTEGER", false, 0, null, 1));
        _columnsFonts.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, null, 1));
        _columnsFonts.put("zipFile", new TableInfo.Column("zipFile", "TEXT", true, 0, null, 1));
        _columnsFonts.put(UBHtPLQhU.HiCRPZlDrVE, new TableInfo.Column("thumbImage", "TEXT", false, 0, null, 1));
        _columnsFonts.put("LineShow", new TableInfo.Column("LineShow", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFonts = new HashSet(0);
        final HashSet _indicesFonts = new HashSet(0);
        final TableInfo _infoFonts = new TableInfo("Fonts", _columnsFonts, _foreignKeysFonts, _indicesFonts);
        final TableInfo _existingFonts = TableInfo.read(_db, "Fonts");
        if (!_infoFonts.equals(_existingFonts)) {
          return new RoomOpenHelper.ValidationResult(false, "Fonts(com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.Fonts).\n"
                  + " Expected:\n" + _infoFonts + "\n"
                  + " Found:\n" + _existingFonts);
        }
        final HashMap<String, TableInfo.Column> _columnsLogo = new HashMap<String, TableInfo.Column>(17);
        // The Logo id is not NOT NULL even though it is primary key position 1, which matches its
        // CREATE statement.
        _columnsLogo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLogo.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, 1));
        _columnsLogo.put("tag", new TableInfo.Column("tag", "TEXT", true, 0, null, 1));
        _columnsLogo.put("verticalBias", new TableInfo.Column("verticalBias", "TEXT", true, 0, null, 1));
        _columnsLogo.put("x", new TableInfo.Column("x", "TEXT", true, 0, null, 1));
        _columnsLogo.put("y", new TableInfo.Column("y", "TEXT", true, 0, null, 1));
        _columnsLogo.put("rotation", new TableInfo.Column("rotation", "TEXT", true, 0, null, 1));
        _columnsLogo.put("stroke", new TableInfo.Column("stroke", "TEXT", true, 0, null, 1));
        _columnsLogo.put("fontFamily", new TableInfo.Column("fontFamily", "TEXT", true, 0, null, 1));
        _columnsLogo.put("height", new TableInfo.Column("height", "TEXT", true, 0, null, 1));
        _columnsLogo.put("width", new TableInfo.Column("width", "TEXT", true, 0, null, 1));
        _columnsLogo.put("textColor", new TableInfo.Column("textColor", "TEXT", true, 0, null, 1));
        _columnsLogo.put("border", new TableInfo.Column("border", "TEXT", true, 0, null, 1));
        _columnsLogo.put("bg", new TableInfo.Column("bg", abmZQVwwVFt.tcbYeUQnH, true, 0, null, 1));
        _columnsLogo.put("isLock", new TableInfo.Column("isLock", "INTEGER", true, 0, null, 1));
        _columnsLogo.put("isPrime", new TableInfo.Column("isPrime", "INTEGER", true, 0, null, 1));
        _columnsLogo.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysLogo = new HashSet(0);
        final HashSet _indicesLogo = new HashSet(0);
        final TableInfo _infoLogo = new TableInfo("Logo", _columnsLogo, _foreignKeysLogo, _indicesLogo);
        final TableInfo _existingLogo = TableInfo.read(_db, "Logo");
        if (!_infoLogo.equals(_existingLogo)) {
          return new RoomOpenHelper.ValidationResult(false, "Logo(com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData).\n"
                  + " Expected:\n" + _infoLogo + "\n"
                  + " Found:\n" + _existingLogo);
        }
        // Reached only when Draft, Fonts and Logo all match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6f04cb71b28eaa42be80e52c79dec2ac", "7b0dab20b8752143614776460f6dd0ea");
    // The helper takes the database name and callback from the configuration, and the
    // configuration's factory decides which SQLite helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // No automatic migrations are declared, so Room receives an empty list here and an empty spec
    // set below.
    return new ArrayList<>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converters LogoDaoImpl needs are registered under the LogoDao class so Room can supply
    // them when the DAO is built.
    _typeConvertersMap.put(LogoDao.class, LogoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
