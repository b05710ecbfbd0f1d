/*
 * Implements LogoDao on a RoomDatabase by turning each call into SQLite statements and mapping
 * cursor rows back into Draft, Font and plain values. Writes use insertion adapters and shared
 * statements that the constructor builds once and reuses: each call acquires a compiled statement,
 * binds arguments by position, runs it inside a transaction and releases it in a finally block.
 * Reads acquire a pooled RoomSQLiteQuery, bind it, query, copy rows into objects, then close the
 * cursor and release the query. insertDraft runs as a coroutine on Room's transaction executor,
 * and the other methods block the caller.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The reusable statements are the only state held between calls. SharedSQLiteStatement hands out a
 * fresh statement when its cached one is already in use, so overlapping calls do not share bound
 * arguments.
 */
public final class LogoDaoImpl implements LogoDao {
    /**
     * Every query, transaction and adapter goes through this one database object.
     */
    public final RoomDatabase __db;

    /**
     * Insertion adapters build their INSERT text and bind one entity's fields, where bind position
     * N must match the Nth column named in createQuery.
     */
    public final EntityInsertionAdapter<Draft> __insertionAdapterOfDraft;
    public final EntityInsertionAdapter<Font> __insertionAdapterOfFont;
    public final EntityInsertionAdapter<LogoData> __insertionAdapterOfLogoData;
    /**
     * Update adapters bind every column, then bind the key once more for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<Font> __updateAdapterOfFont;
    public final EntityDeletionOrUpdateAdapter<LogoData> __updateAdapterOfLogoData;
    /**
     * Each shared statement wraps one fixed SQL string that is acquired, bound by position,
     * executed and then released.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteDraftByPreview;
    public final SharedSQLiteStatement __preparedStmtOfDeleteDraftById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAllFonts;
    public final SharedSQLiteStatement __preparedStmtOfUpdateAllFontPrimeFlag;
    public final SharedSQLiteStatement __preparedStmtOfUpdateFontDownloaded;
    public final SharedSQLiteStatement __preparedStmtOfUpdateFontPrimeFlagById;
    public final SharedSQLiteStatement __preparedStmtOfDeleteFontById;
    public final SharedSQLiteStatement __preparedStmtOfUpdateAllLogoPrimeLock;
    public final SharedSQLiteStatement __preparedStmtOfUpdateLogoPrimeLockById;
    public final SharedSQLiteStatement __preparedStmtOfUpdateAllLogoText;

    /**
     * Building the adapters here only attaches their SQL text and binders to this database; the
     * statements are compiled when first acquired.
     */
    public LogoDaoImpl(RoomDatabase roomDatabase) {
        __db = roomDatabase;
        __insertionAdapterOfDraft = new EntityInsertionAdapter<Draft>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so SQLite picks the key itself. For example,
                // Draft(0, ...) becomes a new row, while Draft(7, ...) keeps 7, and OR REPLACE
                // then overwrites an existing row 7.
                return "INSERT OR REPLACE INTO `Draft` (`id`,`date`,`time`,`preview`,`stickerList`,`combo`,`watermark`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Draft value) {
                // The id is bound without a null check, and 0 is the value that nullif rewrites.
                statement.bindLong(1, (long) value.getId());
                // bindString rejects a null value, so each nullable text column binds SQL NULL
                // instead.
                if (value.getDate() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDate());
                }
                if (value.getTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTime());
                }
                if (value.getPreview() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPreview());
                }
                if (value.getStickerList() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getStickerList());
                }
                if (value.getCombo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getCombo());
                }
                final int _tmp;
                // SQLite has no boolean type, so true is stored as 1 and false as 0, and the
                // readers treat any non-zero value as true.
                _tmp = value.getWatermark() ? 1 : 0;
                statement.bindLong(7, (long) _tmp);
            }
        };
        __insertionAdapterOfFont = new EntityInsertionAdapter<Font>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a Font that clashes with an existing key. The id has no nullif
                // here, so 0 is stored as a literal 0.
                return "INSERT OR IGNORE INTO `Fonts` (`id`,`fontName`,`flag`,`prime`,`downloaded`,`zipFile`,`thumbImage`,`LineShow`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Font value) {
                statement.bindLong(1, (long) value.getId());
                if (value.getFontName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFontName());
                }
                if (value.getFlag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFlag());
                }
                // A null prime is kept as SQL NULL rather than being turned into 0.
                if (value.getPrime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) value.getPrime());
                }
                // downloaded is bound as a number with no null check.
                statement.bindLong(5, (long) value.getDownloaded());
                if (value.getZipFile() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getZipFile());
                }
                if (value.getThumbImage() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getThumbImage());
                }
                final int _tmp;
                _tmp = value.getLineShow() ? 1 : 0;
                statement.bindLong(8, (long) _tmp);
            }
        };
        __insertionAdapterOfLogoData = new EntityInsertionAdapter<LogoData>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR IGNORE here matches the interface's IGNORE, so a LogoData with an existing
                // key leaves the stored row in place and insertLogo gives no sign of it.
                return "INSERT OR IGNORE INTO `Logo` (`id`,`logo`,`tag`,`verticalBias`,`x`,`y`,`rotation`,`stroke`,`fontFamily`,`height`,`width`,`textColor`,`border`,`bg`,`isLock`,`isPrime`,`text`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LogoData value) {
                // A null id binds NULL instead of a number.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) value.getId());
                }
                if (value.getLogo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLogo());
                }
                if (value.getTag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTag());
                }
                if (value.getVerticalBias() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getVerticalBias());
                }
                if (value.getX() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getX());
                }
                if (value.getY() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getY());
                }
                if (value.getRotation() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getRotation());
                }
                if (value.getStroke() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getStroke());
                }
                if (value.getFontFamily() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getFontFamily());
                }
                if (value.getHeight() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getHeight());
                }
                if (value.getWidth() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getWidth());
                }
                if (value.getTextColor() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTextColor());
                }
                if (value.getBorder() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getBorder());
                }
                if (value.getBg() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getBg());
                }
                // isLock and isPrime are bound directly as numbers with no null check.
                statement.bindLong(15, (long) value.isLock());
                statement.bindLong(16, (long) value.isPrime());
                if (value.getText() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getText());
                }
            }
        };
        __updateAdapterOfFont = new EntityDeletionOrUpdateAdapter<Font>(roomDatabase) {
            @Override
            public String createQuery() {
                // Every column, including id, is set from the entity and the row is matched by
                // that same id, so the key does not change. OR ABORT stops only this statement if
                // a constraint fails.
                return "UPDATE OR ABORT `Fonts` SET `id` = ?,`fontName` = ?,`flag` = ?,`prime` = ?,`downloaded` = ?,`zipFile` = ?,`thumbImage` = ?,`LineShow` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Font value) {
                statement.bindLong(1, (long) value.getId());
                if (value.getFontName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getFontName());
                }
                if (value.getFlag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getFlag());
                }
                if (value.getPrime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) value.getPrime());
                }
                statement.bindLong(5, (long) value.getDownloaded());
                if (value.getZipFile() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getZipFile());
                }
                if (value.getThumbImage() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getThumbImage());
                }
                final int _tmp;
                _tmp = value.getLineShow() ? 1 : 0;
                statement.bindLong(8, (long) _tmp);
                // Position 9 repeats the id for the WHERE clause.
                statement.bindLong(9, (long) value.getId());
            }
        };
        __updateAdapterOfLogoData = new EntityDeletionOrUpdateAdapter<LogoData>(roomDatabase) {
            @Override
            public String createQuery() {
                // The 17 SET columns take positions 1 to 17, and the WHERE id takes position 18.
                return "UPDATE OR ABORT `Logo` SET `id` = ?,`logo` = ?,`tag` = ?,`verticalBias` = ?,`x` = ?,`y` = ?,`rotation` = ?,`stroke` = ?,`fontFamily` = ?,`height` = ?,`width` = ?,`textColor` = ?,`border` = ?,`bg` = ?,`isLock` = ?,`isPrime` = ?,`text` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LogoData value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) value.getId());
                }
                if (value.getLogo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLogo());
                }
                if (value.getTag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTag());
                }
                if (value.getVerticalBias() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getVerticalBias());
                }
                if (value.getX() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getX());
                }
                if (value.getY() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getY());
                }
                if (value.getRotation() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getRotation());
                }
                if (value.getStroke() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getStroke());
                }
                if (value.getFontFamily() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getFontFamily());
                }
                if (value.getHeight() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getHeight());
                }
                if (value.getWidth() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getWidth());
                }
                if (value.getTextColor() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getTextColor());
                }
                if (value.getBorder() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getBorder());
                }
                if (value.getBg() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getBg());
                }
                statement.bindLong(15, (long) value.isLock());
                statement.bindLong(16, (long) value.isPrime());
                if (value.getText() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getText());
                }
                // A null id binds NULL at the WHERE position, and "id = NULL" matches no row.
                if (value.getId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, (long) value.getId());
                }
            }
        };
        __preparedStmtOfDeleteDraftByPreview = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM Draft WHERE preview = ?";
            }
        };
        __preparedStmtOfDeleteDraftById = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM Draft WHERE id = ?";
            }
        };
        __preparedStmtOfDeleteAllFonts = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM Fonts";
            }
        };
        __preparedStmtOfUpdateAllFontPrimeFlag = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every Fonts row receives the same prime and flag.
                return "UPDATE Fonts SET prime = ? , flag = ?";
            }
        };
        __preparedStmtOfUpdateFontDownloaded = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE Fonts SET downloaded = ? , zipFile = ? WHERE id = ?";
            }
        };
        __preparedStmtOfUpdateFontPrimeFlagById = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE Fonts SET prime = ? , flag = ? WHERE id = ?";
            }
        };
        __preparedStmtOfDeleteFontById = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE from Fonts WHERE id = ?";
            }
        };
        __preparedStmtOfUpdateAllLogoPrimeLock = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Every Logo row receives the same isPrime and isLock values.
                return "UPDATE Logo SET isPrime = ? , isLock = ?";
            }
        };
        __preparedStmtOfUpdateLogoPrimeLockById = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE Logo SET isPrime = ? , isLock = ? WHERE id = ?";
            }
        };
        __preparedStmtOfUpdateAllLogoText = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Every Logo row receives the same text.
                return "UPDATE Logo SET text = ?";
            }
        };
    }

    // This DAO needs no type converters.
    public static List getRequiredConverters() {
        // The returned list is immutable, so adding to it throws.
        return Collections.emptyList();
    }

    @Override
    public void insertLogo(LogoData logoData) {
        // Room rejects this blocking call if it is made while a suspending transaction is active
        // on the current thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLogoData.insert(logoData);
            // The insert commits only if this line is reached. If insert throws, endTransaction
            // rolls back and the exception propagates.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object insertDraft(Draft draft, Continuation<? super Long> continuation) {
        // Passing true dispatches the callable to Room's transaction executor, and the caller
        // suspends until it finishes. The Object returned is either the row id or the coroutine
        // suspension marker.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // insertAndReturnId gives the rowid of the written row, which for an id of 0
                    // is the key SQLite assigned.
                    Long insertionResult = __insertionAdapterOfDraft.insertAndReturnId(draft);
                    __db.setTransactionSuccessful();
                    return insertionResult;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<Draft> getAllDrafts() {
        // Rows come back highest id first, so stored ids 3, 1, 2 are returned as 3, 2, 1.
        final String _sql = "SELECT * from Draft ORDER BY id DESC";
        // Zero bind arguments. The pooled query must be released after use, which the finally
        // block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once before the loop, so the table's column
            // order does not matter. A missing column throws IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
            final int _cursorIndexOfStickerList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerList");
            final int _cursorIndexOfCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "combo");
            final int _cursorIndexOfWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark");
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            final List<Draft> _result = new ArrayList<Draft>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Draft _item;
                final int _tmpId;
                // id is read without a null check.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                final String _tmpPreview;
                if (_cursor.isNull(_cursorIndexOfPreview)) {
                    _tmpPreview = null;
                } else {
                    _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                }
                final String _tmpStickerList;
                if (_cursor.isNull(_cursorIndexOfStickerList)) {
                    _tmpStickerList = null;
                } else {
                    _tmpStickerList = _cursor.getString(_cursorIndexOfStickerList);
                }
                final String _tmpCombo;
                if (_cursor.isNull(_cursorIndexOfCombo)) {
                    _tmpCombo = null;
                } else {
                    _tmpCombo = _cursor.getString(_cursorIndexOfCombo);
                }
                final boolean _tmpWatermark;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfWatermark);
                // A stored 1 gives true and 0 gives false, and any other non-zero value also gives
                // true.
                _tmpWatermark = _tmp != 0;
                _item = new Draft(_tmpId, _tmpDate, _tmpTime, _tmpPreview, _tmpStickerList, _tmpCombo, _tmpWatermark);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query goes back to the pool, and the query must not
            // be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteDraft(int id) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftById.acquire();
        _stmt.bindLong(1, (long) id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Release sits in the outer finally, so the statement goes back to its holder even
            // when execution or the transaction throws.
            __preparedStmtOfDeleteDraftById.release(_stmt);
        }
    }

    @Override
    public boolean existsDraft(int id) {
        final String _sql = "SELECT EXISTS(SELECT * FROM Draft WHERE id = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Draft getDraftById(Integer id) {
        final String _sql = "SELECT * FROM Draft WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
            final int _cursorIndexOfStickerList = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerList");
            final int _cursorIndexOfCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "combo");
            final int _cursorIndexOfWatermark = CursorUtil.getColumnIndexOrThrow(_cursor, "watermark");
            final Draft _result;
            // Only the first row is read, since a lookup by id expects at most one match.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = _cursor.getString(_cursorIndexOfDate);
                }
                final String _tmpTime;
                if (_cursor.isNull(_cursorIndexOfTime)) {
                    _tmpTime = null;
                } else {
                    _tmpTime = _cursor.getString(_cursorIndexOfTime);
                }
                final String _tmpPreview;
                if (_cursor.isNull(_cursorIndexOfPreview)) {
                    _tmpPreview = null;
                } else {
                    _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
                }
                final String _tmpStickerList;
                if (_cursor.isNull(_cursorIndexOfStickerList)) {
                    _tmpStickerList = null;
                } else {
                    _tmpStickerList = _cursor.getString(_cursorIndexOfStickerList);
                }
                final String _tmpCombo;
                if (_cursor.isNull(_cursorIndexOfCombo)) {
                    _tmpCombo = null;
                } else {
                    _tmpCombo = _cursor.getString(_cursorIndexOfCombo);
                }
                final boolean _tmpWatermark;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfWatermark);
                _tmpWatermark = _tmp != 0;
                _result = new Draft(_tmpId, _tmpDate, _tmpTime, _tmpPreview, _tmpStickerList, _tmpCombo, _tmpWatermark);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getDraftPreview(Integer id) {
        final String _sql = "SELECT preview from Draft WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindLong(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteDraftByPreview(String preview) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDraftByPreview.acquire();
        if (preview == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, preview);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteDraftByPreview.release(_stmt);
        }
    }

    @Override
    public Font getFontByName(String fontName) {
        final String _sql = "SELECT * from Fonts WHERE fontName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (fontName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, fontName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "fontName");
            final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            final int _cursorIndexOfPrime = CursorUtil.getColumnIndexOrThrow(_cursor, "prime");
            final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded");
            final int _cursorIndexOfZipFile = CursorUtil.getColumnIndexOrThrow(_cursor, "zipFile");
            final int _cursorIndexOfThumbImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbImage");
            final int _cursorIndexOfLineShow = CursorUtil.getColumnIndexOrThrow(_cursor, "LineShow");
            final Font _result;
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpFontName;
                if (_cursor.isNull(_cursorIndexOfFontName)) {
                    _tmpFontName = null;
                } else {
                    _tmpFontName = _cursor.getString(_cursorIndexOfFontName);
                }
                final String _tmpFlag;
                if (_cursor.isNull(_cursorIndexOfFlag)) {
                    _tmpFlag = null;
                } else {
                    _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
                }
                // Integer keeps a NULL prime apart from 0.
                final Integer _tmpPrime;
                if (_cursor.isNull(_cursorIndexOfPrime)) {
                    _tmpPrime = null;
                } else {
                    _tmpPrime = _cursor.getInt(_cursorIndexOfPrime);
                }
                final int _tmpDownloaded;
                _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded);
                final String _tmpZipFile;
                if (_cursor.isNull(_cursorIndexOfZipFile)) {
                    _tmpZipFile = null;
                } else {
                    _tmpZipFile = _cursor.getString(_cursorIndexOfZipFile);
                }
                final String _tmpThumbImage;
                if (_cursor.isNull(_cursorIndexOfThumbImage)) {
                    _tmpThumbImage = null;
                } else {
                    _tmpThumbImage = _cursor.getString(_cursorIndexOfThumbImage);
                }
                final boolean _tmpLineShow;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfLineShow);
                _tmpLineShow = _tmp != 0;
                _result = new Font(_tmpId, _tmpFontName, _tmpFlag, _tmpPrime, _tmpDownloaded, _tmpZipFile, _tmpThumbImage, _tmpLineShow);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateFontDownload(int downloaded, String zipFile, int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFontDownloaded.acquire();
        _stmt.bindLong(1, (long) downloaded);
        if (zipFile == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, zipFile);
        }
        _stmt.bindLong(3, (long) id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateFontDownloaded.release(_stmt);
        }
    }

    @Override
    public void updateFontPrime(int id, int prime, String flag) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFontPrimeFlagById.acquire();
        _stmt.bindLong(1, (long) prime);
        if (flag == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, flag);
        }
        _stmt.bindLong(3, (long) id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateFontPrimeFlagById.release(_stmt);
        }
    }

    @Override
    public int getDraftIdByPreview(String preview) {
        final String _sql = "SELECT id from Draft WHERE preview = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (preview == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, preview);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<String> getDownloadedFontNames(int downloaded) {
        final String _sql = "SELECT fontName from Fonts WHERE downloaded = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, downloaded);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAllFonts() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFonts.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllFonts.release(_stmt);
        }
    }
}
