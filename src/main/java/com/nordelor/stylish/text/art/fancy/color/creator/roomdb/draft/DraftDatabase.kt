/*
 * Builds and hands out one shared Room database file named TextArtDB, along with the migrations
 * that bring older schemas up to date. getDatabase creates the instance on its first call and
 * returns the cached one after that. Room chains the registered migrations, so a version 8
 * database can pass through 8→18 and then 18→19. Any version with no registered path has its
 * tables dropped and recreated, and the stored rows are lost.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.database.LogoDao
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class DraftDatabase : RoomDatabase() {
    abstract fun draftDao(): LogoDao

    companion object {
        private var instance: DraftDatabase? = null

        /**
         * Adds the LineShow column to Fonts. SQLite accepts a NOT NULL column here only because of
         * DEFAULT 0, which also gives every existing row the value 0.
         */
        val MIGRATION_18_19 : Migration = object : Migration(18, 19){
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE Fonts ADD COLUMN LineShow INTEGER NOT NULL DEFAULT 0")

            }
        }
        /**
         * Every table is created only if it is absent, so a database that already has Draft, Fonts
         * or Logo keeps those rows as they are. The Fonts table created here has no LineShow
         * column, and MIGRATION_18_19 adds it next.
         */
        val MIGRATION_8_18 : Migration = object :  Migration(8, 18){
            override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `Draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `preview` TEXT NOT NULL, `stickerList` TEXT NOT NULL, `combo` TEXT NOT NULL, `watermark` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Fonts` (`id` INTEGER NOT NULL, `fontName` TEXT NOT NULL, `flag` TEXT NOT NULL, `prime` INTEGER, `downloaded` INTEGER NOT NULL, `zipFile` TEXT NOT NULL, `thumbImage` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Logo` (`id` INTEGER, `logo` TEXT, `tag` TEXT NOT NULL, `verticalBias` TEXT NOT NULL, `x` TEXT NOT NULL, `y` TEXT NOT NULL, `rotation` TEXT NOT NULL, `stroke` TEXT NOT NULL, `fontFamily` TEXT NOT NULL, `height` TEXT NOT NULL, `width` TEXT NOT NULL, `textColor` TEXT NOT NULL, `border` TEXT NOT NULL, `bg` TEXT NOT NULL, `isLock` INTEGER NOT NULL, `isPrime` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");

            }
        }
        private val MIGRATION_7_18 : Migration = object :  Migration(7, 18){
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `Draft` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, `preview` TEXT NOT NULL, `stickerList` TEXT NOT NULL, `combo` TEXT NOT NULL, `watermark` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Fonts` (`id` INTEGER NOT NULL, `fontName` TEXT NOT NULL, `flag` TEXT NOT NULL, `prime` INTEGER, `downloaded` INTEGER NOT NULL, `zipFile` TEXT NOT NULL, `thumbImage` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Logo` (`id` INTEGER, `logo` TEXT, `tag` TEXT NOT NULL, `verticalBias` TEXT NOT NULL, `x` TEXT NOT NULL, `y` TEXT NOT NULL, `rotation` TEXT NOT NULL, `stroke` TEXT NOT NULL, `fontFamily` TEXT NOT NULL, `height` TEXT NOT NULL, `width` TEXT NOT NULL, `textColor` TEXT NOT NULL, `border` TEXT NOT NULL, `bg` TEXT NOT NULL, `isLock` INTEGER NOT NULL, `isPrime` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))");
            }
        }

        /**
         * allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
         * Passing the migrations means only upgrades outside the 8→18→19 chain fall back to the
         * destructive rebuild.
         */
        fun getDatabase(context: Context): DraftDatabase {
            if (instance == null) {
                instance =
                    Room.databaseBuilder(context, DraftDatabase::class.java, "TextArtDB")
                        .allowMainThreadQueries().fallbackToDestructiveMigration().addMigrations(MIGRATION_8_18,MIGRATION_18_19)
                        .build()
            }
            return instance!!
        }
    }
}
