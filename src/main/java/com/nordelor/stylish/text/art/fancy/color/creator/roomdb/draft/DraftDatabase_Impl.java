package com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft;

import androidx.room.RoomDatabase;
import androidx.room.f_2;
import androidx.room.n_2;
import androidx.room.u_2;

import com.google.android.gms.internal.ads.FDE.UBHtPLQhU;

import app.database.LogoDao;
import database.LogoDao_Impl;

import i3.g_2;
import i3.h_2;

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
   * The field is volatile so the unlocked read below sees a fully built LogoDao_Impl, not a
   * half-published one.
   */
  public volatile LogoDao _logoDao;

  @Override
  public LogoDao logoDao() {
    if (_logoDao != null) {
      return _logoDao;
    }
    LogoDao _dao;
    // The second null check inside the lock stops two threads that both missed the fast path from
    // each creating a DAO.
    synchronized (this) {
      if (_logoDao == null) {
        _logoDao = new LogoDao_Impl(this);
      }
      _dao = _logoDao;
    }
    return _dao;
  }

  @Override
  public n_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names passed here must match the three tables created in a().
    return new n_2(this, _shadowTablesMap, _viewTables, "Draft","Fonts","Logo");
  }

  @Override
  public h_2 h(f_2 configuration) {
    final u_2 _openCallback = new u_2(configuration, new u_2.b_2(19) {
      @Override
      public void a(g_2 _db) {
        // These CREATE statements and the column maps in g() describe the same schema. A change to
        // one without the other makes g() report a mismatch.
        _db.A("CREATE TABLE IF NOT EXISTS `Draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `preview` TEXT NOT NULL, `stickerList` TEXT NOT NULL, `combo` TEXT NOT NULL, `watermark` INTEGER NOT NULL)");
        _db.A("CREATE TABLE IF NOT EXISTS `Fonts` (`id` INTEGER NOT NULL, `fontName` TEXT NOT NULL, `flag` TEXT NOT NULL, `prime` INTEGER, `downloaded` INTEGER NOT NULL, `zipFile` TEXT NOT NULL, `thumbImage` TEXT, `LineShow` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.A("CREATE TABLE IF NOT EXISTS `Logo` (`id` INTEGER, `logo` TEXT, `tag` TEXT NOT NULL, `verticalBias` TEXT NOT NULL, `x` TEXT NOT NULL, `y` TEXT NOT NULL, `rotation` TEXT NOT NULL, `stroke` TEXT NOT NULL, `fontFamily` TEXT NOT NULL, `height` TEXT NOT NULL, `width` TEXT NOT NULL, `textColor` TEXT NOT NULL, `border` TEXT NOT NULL, `bg` TEXT NOT NULL, `isLock` INTEGER NOT NULL, `isPrime` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string written here must stay identical to the first string passed after
        // this callback.
        _db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f04cb71b28eaa42be80e52c79dec2ac')");
      }

      @Override
      public void b(g_2 _db) {
        // The tables are dropped before the callbacks run, so callbacks see the database without
        // them.
        _db.A("DROP TABLE IF EXISTS `Draft`");
        _db.A("DROP TABLE IF EXISTS `Fonts`");
        _db.A("DROP TABLE IF EXISTS `Logo`");
        final List<RoomDatabase.b_2> _callbacks = DraftDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        final List<RoomDatabase.b_2> _callbacks = DraftDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The database is stored before w() and the callbacks run, so they can reach it through
        // this instance.
        DraftDatabase_Impl.this.a = _db;
        w(_db);
        final List<RoomDatabase.b_2> _callbacks = DraftDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        g3.b_2.a(_db);
      }

      @Override
      public u_2.c_2 g(g_2 _db) {
        // The tables are checked in order. The first mismatch returns false with expected and
        // found text, and later tables are not examined.
        final HashMap<String, g3.e_2.a_2> _columnsDraft = new HashMap<String, g3.e_2.a_2>(7);
        // id is the only column with 1 in the fourth argument, matching its PRIMARY KEY in the
        // CREATE statement.
        _columnsDraft.put("id", new g3.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsDraft.put("date", new g3.e_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsDraft.put("time", new g3.e_2.a_2("time", "TEXT", true, 0, null, 1));
        _columnsDraft.put("preview", new g3.e_2.a_2("preview", "TEXT", true, 0, null, 1));
        _columnsDraft.put("stickerList", new g3.e_2.a_2("stickerList", "TEXT", true, 0, null, 1));
        _columnsDraft.put("combo", new g3.e_2.a_2("combo", "TEXT", true, 0, null, 1));
        _columnsDraft.put("watermark", new g3.e_2.a_2("watermark", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDraft = new HashSet(0);
        final HashSet _indicesDraft = new HashSet(0);
        final g3.e_2 _infoDraft = new g3.e_2("Draft", _columnsDraft, _foreignKeysDraft, _indicesDraft);
        final g3.e_2 _existingDraft = g3.e_2.a(_db, "Draft");
        if (!_infoDraft.equals(_existingDraft)) {
          return new u_2.c_2(false, "Draft(com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.Draft).\n"
                  + " Expected:\n" + _infoDraft + "\n"
                  + " Found:\n" + _existingDraft);
        }
        final HashMap<String, g3.e_2.a_2> _columnsFonts = new HashMap<String, g3.e_2.a_2>(8);
        _columnsFonts.put("id", new g3.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsFonts.put("fontName", new g3.e_2.a_2("fontName", "TEXT", true, 0, null, 1));
        _columnsFonts.put("flag", new g3.e_2.a_2("flag", "TEXT", true, 0, null, 1));
        // prime is nullable here because the CREATE statement declares it without NOT NULL.
        _columnsFonts.put("prime", new g3.e_2.a_2("prime", "INTEGER", false, 0, null, 1));
        _columnsFonts.put("downloaded", new g3.e_2.a_2("downloaded", "INTEGER", true, 0, null, 1));
        _columnsFonts.put("zipFile", new g3.e_2.a_2("zipFile", "TEXT", true, 0, null, 1));
        _columnsFonts.put(UBHtPLQhU.HiCRPZlDrVE, new g3.e_2.a_2("thumbImage", "TEXT", false, 0, null, 1));
        _columnsFonts.put("LineShow", new g3.e_2.a_2("LineShow", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysFonts = new HashSet(0);
        final HashSet _indicesFonts = new HashSet(0);
        final g3.e_2 _infoFonts = new g3.e_2("Fonts", _columnsFonts, _foreignKeysFonts, _indicesFonts);
        final g3.e_2 _existingFonts = g3.e_2.a(_db, "Fonts");
        if (!_infoFonts.equals(_existingFonts)) {
          return new u_2.c_2(false, "Fonts(com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.Fonts).\n"
                  + " Expected:\n" + _infoFonts + "\n"
                  + " Found:\n" + _existingFonts);
        }
        final HashMap<String, g3.e_2.a_2> _columnsLogo = new HashMap<String, g3.e_2.a_2>(17);
        // The Logo id is not marked required, matching `id INTEGER` without NOT NULL in its CREATE
        // statement.
        _columnsLogo.put("id", new g3.e_2.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsLogo.put("logo", new g3.e_2.a_2("logo", "TEXT", false, 0, null, 1));
        _columnsLogo.put("tag", new g3.e_2.a_2("tag", "TEXT", true, 0, null, 1));
        _columnsLogo.put("verticalBias", new g3.e_2.a_2("verticalBias", "TEXT", true, 0, null, 1));
        _columnsLogo.put("x", new g3.e_2.a_2("x", "TEXT", true, 0, null, 1));
        _columnsLogo.put("y", new g3.e_2.a_2("y", "TEXT", true, 0, null, 1));
        _columnsLogo.put("rotation", new g3.e_2.a_2("rotation", "TEXT", true, 0, null, 1));
        _columnsLogo.put("stroke", new g3.e_2.a_2("stroke", "TEXT", true, 0, null, 1));
        _columnsLogo.put("fontFamily", new g3.e_2.a_2("fontFamily", "TEXT", true, 0, null, 1));
        _columnsLogo.put("height", new g3.e_2.a_2("height", "TEXT", true, 0, null, 1));
        _columnsLogo.put("width", new g3.e_2.a_2("width", "TEXT", true, 0, null, 1));
        _columnsLogo.put("textColor", new g3.e_2.a_2("textColor", "TEXT", true, 0, null, 1));
        _columnsLogo.put("border", new g3.e_2.a_2("border", "TEXT", true, 0, null, 1));
        _columnsLogo.put("bg", new g3.e_2.a_2("bg", abmZQVwwVFt.tcbYeUQnH, true, 0, null, 1));
        _columnsLogo.put("isLock", new g3.e_2.a_2("isLock", "INTEGER", true, 0, null, 1));
        _columnsLogo.put("isPrime", new g3.e_2.a_2("isPrime", "INTEGER", true, 0, null, 1));
        _columnsLogo.put("text", new g3.e_2.a_2("text", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysLogo = new HashSet(0);
        final HashSet _indicesLogo = new HashSet(0);
        final g3.e_2 _infoLogo = new g3.e_2("Logo", _columnsLogo, _foreignKeysLogo, _indicesLogo);
        final g3.e_2 _existingLogo = g3.e_2.a(_db, "Logo");
        if (!_infoLogo.equals(_existingLogo)) {
          // This message names the model package class rather than the draft package, unlike the
          // two messages above.
          return new u_2.c_2(false, "Logo(com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData).\n"
                  + " Expected:\n" + _infoLogo + "\n"
                  + " Found:\n" + _existingLogo);
        }
        return new u_2.c_2(true, null);
      }
    }, "6f04cb71b28eaa42be80e52c79dec2ac", "7b0dab20b8752143614776460f6dd0ea");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a).c(configuration.b).b(_openCallback).a();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List j(Map autoMigrationSpecs) {
    // No automatic migrations are supplied, so the list is always empty.
    return new ArrayList<>();
  }

  @Override
  public Set p() {
    // This set is always empty.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // LogoDao is the only DAO entered in this map.
    _typeConvertersMap.put(LogoDao.class, LogoDao_Impl.getEmptyList());
    return _typeConvertersMap;
  }
}
