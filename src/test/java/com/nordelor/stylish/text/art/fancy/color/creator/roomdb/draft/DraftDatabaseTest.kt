/*
 * Checks the draft DAO on a Room database kept in memory: a Draft is inserted, read back, found by
 * its preview and deleted, and a LogoData is inserted and read back with raw SQL. Each test gets a
 * fresh database from setUp, which tearDown closes, so no rows carry over from one test to the
 * next.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft

import androidx.room.Room
import app.database.Draft
import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DraftDatabaseTest {
    private lateinit var db: DraftDatabase

    @Before
    fun setUp() {
        // The generated DraftDatabase_Impl and LogoDaoImpl, on a fresh in-memory database.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DraftDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun draftSavedAndReadBack() {
        // insertDraft returns the new row's id, and the row read back must equal this draft with
        // that id in place of the 0 given here.
        val draft = Draft(0, "1700000000000", "10:30", "/drafts/a.png", "[]", "{}", true)
        val id = runBlocking { db.draftDao().insertDraft(draft) }.toInt()

        assertEquals(listOf(draft.copy(id = id)), db.draftDao().getAllDrafts())
        assertEquals(id, db.draftDao().getDraftIdByPreview("/drafts/a.png"))
        db.draftDao().deleteDraftByPreview("/drafts/a.png")
        assertTrue(db.draftDao().getAllDrafts().isEmpty())
    }

    @Test
    fun logoInsertedAndFound() {
        db.draftDao().insertLogo(
            LogoData(7, "http://127.0.0.1/logo.png", "Sports", "0.6", "0.5", "0.5", "0", "2", "",
                "300", "300", "#FFFFFF", "#000000", "#fe7742", 1, 0, "Sports")
        )

        // Raw SQL ties this check to the Logo table's name and to its logo, isLock and text
        // columns, not only to the DAO.
        db.query("SELECT logo, isLock, text FROM Logo WHERE id = ?", arrayOf(7)).use { cursor ->
            assertTrue(cursor.moveToFirst())
            assertEquals("http://127.0.0.1/logo.png", cursor.getString(0))
            assertEquals(1, cursor.getInt(1))
            assertEquals("Sports", cursor.getString(2))
        }
    }
}
