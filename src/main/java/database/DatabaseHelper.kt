/*
 * Keeps unlock records in a SQLite file at version 1; the tables are created the first time the
 * file is opened. Each kind of item has a method that inserts a row tagged with its type and a
 * method that queries rows of that type. Several public names are aliases for the same call. Every
 * returned Cursor belongs to the caller, who must close it.
 */
package database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Remembers what the user unlocked by watching an ad. `records` holds frames, backgrounds and
 * logos by type; `other_records` holds textures. Column 1 of both is the image or asset path.
 */
open class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "TextArtUnlocked.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // Inserts here leave value at its default '1'; only the two update methods change it.
        db.execSQL("CREATE TABLE records (id INTEGER PRIMARY KEY AUTOINCREMENT, image TEXT NOT NULL, position INTEGER NOT NULL, type TEXT NOT NULL, value TEXT NOT NULL DEFAULT '1')")
        db.execSQL("CREATE TABLE other_records (id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT NOT NULL, value TEXT NOT NULL DEFAULT '1')")
    }

    /**
     * Never runs while the version stays at 1; raising the version with this empty body would keep
     * the old tables unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    private fun insert(type: String, position: Int, image: String) {
        // Nothing checks for duplicates, so unlocking the same item twice adds two rows. insert
        // returns -1 on failure, and that result is discarded.
        writableDatabase.insert("records", null, ContentValues().apply {
            put("image", image)
            put("position", position)
            put("type", type)
        })
    }

    private fun records(type: String): Cursor =
        readableDatabase.rawQuery("SELECT * FROM records WHERE type = ?", arrayOf(type))

    /** Frames. */
    fun insertData(position: Int, image: String) = insert("frame", position, image)

    fun getAllData(): Cursor = records("frame")

    /** Backgrounds. */
    fun saveImage(position: Int, image: String) = insert("background", position, image)

    fun saveBackgroundImage(position: Int, image: String) = saveImage(position, image)

    /**
     * Removes only background rows; frames and logos stay.
     */
    fun reset() {
        writableDatabase.delete("records", "type = ?", arrayOf("background"))
    }

    /** Logos, found by their image URL. */
    fun addUnlocked(id: Int, image: String) = insert("logo", id, image)

    fun saveUnlockedLogo(id: Int, image: String) = addUnlocked(id, image)

    /**
     * Matches the type and the exact image string, so the same logo stored under a different URL
     * string counts as not unlocked.
     */
    fun isUnlocked(image: String): Boolean =
        DatabaseUtils.queryNumEntries(readableDatabase, "records", "type = ? AND image = ?", arrayOf("logo", image)) > 0

    fun isLogoUnlocked(image: String) = isUnlocked(image)

    fun hasLogoImage(image: String) = isUnlocked(image)

    fun isLogoDownloaded(image: String) = isUnlocked(image)

    /** Textures. */
    fun getAllRecords(): Cursor = readableDatabase.rawQuery("SELECT * FROM other_records", null)

    /** Every row's value, reset to "0" when the user subscribes. */
    fun getRecords(): Cursor = readableDatabase.rawQuery("SELECT * FROM records", null)

    /**
     * id is bound as text, and the INTEGER key column's affinity converts it for the comparison,
     * so "7" matches row 7.
     */
    fun updateRecord(id: String, value: String) {
        writableDatabase.update("records", ContentValues().apply { put("value", value) }, "id = ?", arrayOf(id))
    }

    fun getOtherRecords(): Cursor = getAllRecords()

    fun updateOtherRecord(id: String, value: String) {
        writableDatabase.update("other_records", ContentValues().apply { put("value", value) }, "id = ?", arrayOf(id))
    }
}
