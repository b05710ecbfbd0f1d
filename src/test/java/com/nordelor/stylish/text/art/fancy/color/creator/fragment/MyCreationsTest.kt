/*
 * Drives the My creations flow under Robolectric, from the saved image on disk through the list,
 * the full-screen viewer, the delete prompt, drafts, sharing and wallpaper. Before each test,
 * setUp writes one 40×30 PNG into Pictures/TextArt. Each test then reaches the screens either by
 * clicking through from the home activity or by building the viewer straight from an intent.
 * Results are checked on the file, the started intents, the adapter counts and the recorded
 * wallpapers. Clicks that post work are followed by idling the main looper, or by polling with the
 * shared pace, before any fragment or view is read.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import android.Manifest
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.database.Draft
import com.nordelor.stylish.text.art.fancy.color.creator.Pace
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.activity.AddTextActivity1
import com.nordelor.stylish.text.art.fancy.color.creator.activity.FullMyPhotoActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.MainActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.NewHomeMainActivity
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.DiscardDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.nextStarted
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.nordelor.stylish.text.art.fancy.color.creator.row
import com.nordelor.stylish.text.art.fancy.color.creator.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** My creations: browse, view and delete saved images, open drafts, share and set as wallpaper. */
@RunWith(RobolectricTestRunner::class)
class MyCreationsTest {
    /**
     * A getter rather than a stored value, so each use reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp and deleted by the delete tests, which then assert on art.exists().
     */
    private lateinit var art: File

    /**
     * Runs before every test, so each one starts with exactly one creation in the folder.
     */
    @Before
    fun setUp() {
        // Granting these up front lets the app's permission checks pass without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.SET_WALLPAPER)
        // As on a device, Pictures lies under the external storage root (the FileProvider's external-path).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // A creation as the editor leaves it in Pictures/TextArt.
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES + "/TextArt")
        dir.mkdirs()
        // Removes files left by earlier tests, so the list's expected item count of 1 holds.
        dir.listFiles()?.forEach { it.delete() }
        art = File(dir, "TextArt_1.png")
        // The 40-pixel width is checked again on the recorded wallpapers at the end of the
        // wallpaper test.
        art.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Passed to every until and nextStarted call in this class.
     */
    private val pace = Pace(Duration.ofMillis(100), pauseMs = 20, tries = 500) // about 10 s

    /**
     * A long press is what selects a row (and shows the delete icon); a plain click opens it.
     */
    private fun RecyclerView.tap(position: Int, long: Boolean = false) {
        val item = row(position)
        if (long) item.performLongClick() else item.performClick()
    }

    /**
     * Builds MainActivity from the very intent the home screen started, so it gets whatever extras
     * the home screen set.
     */
    private fun openMyCreations(): ActivityController<MainActivity> {
        val home = Robolectric.buildActivity(NewHomeMainActivity::class.java).setup().get()
        home.findViewById<View>(ViewIds.myCreation).performClick()
        // The !! fails the test if the click started no activity.
        val intent = nextStarted(home, pace)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    @Test
    fun aDeletePromptOpenWhenTheViewerIsRecreatedClosesAndKeepsTheImage() {
        val viewer = Robolectric.buildActivity(FullMyPhotoActivity::class.java,
            Intent(app, FullMyPhotoActivity::class.java).putExtra("image", art.absolutePath)).setup()
        viewer.get().findViewById<View>(ViewIds.delete_image).performClick()
        // Idling commits the dialog's fragment transaction before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        viewer.recreate() // a rotation
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewer.get().supportFragmentManager.findFragmentByTag("dialog"))
        assertTrue(art.exists())
    }

    @Test
    fun myCreationsListsViewsAndDeletesASavedImage() {
        val screen = openMyCreations()
        val creations = screen.get()
        val list = creations.findViewById<RecyclerView>(ViewIds.recyclerMyPhotos)
        // Polls because the list fills after setup; adapter?. covers the time before an adapter is
        // attached.
        until("the saved image in the list", pace) { list.adapter?.itemCount == 1 }

        list.tap(0)
        val view = nextStarted(creations, pace)!!
        assertEquals(FullMyPhotoActivity::class.java.name, view.component!!.className)
        assertEquals(art.absolutePath, view.getStringExtra("image"))
        val viewer = Robolectric.buildActivity(FullMyPhotoActivity::class.java, view).setup().get()
        assertEquals(art.absolutePath, viewer.imagePath)

        viewer.findViewById<View>(ViewIds.delete_image).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if no fragment carries the "dialog" tag after idling.
        val dialog = viewer.supportFragmentManager.findFragmentByTag("dialog") as DiscardDialogFragment
        dialog.binding.btnPositive.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(art.exists())
        // Confirming the delete also finishes the viewer.
        assertTrue(viewer.isFinishing)

        // Back on My creations the deleted image is gone from the list.
        screen.pause().stop().restart().start().resume()
        // The lifecycle cycle above is what makes the list reload from the folder; the notice view
        // is looked up once and then polled.
        val nothingSaved = creations.findViewById<View>(ViewIds.constraintImagesNotFound)
        until("the nothing-saved notice", pace) { nothingSaved.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun selectedImagesAreDeletedInTheListAndADraftOpensTheEditor() {
        val db = DraftDatabase.getDatabase(app)
        // Room refuses clearAllTables on the main thread, so it runs on a worker thread, and join
        // makes it finish before the insert.
        Thread { db.clearAllTables() }.apply { start(); join() } // the database outlives other tests' activities
        // The returned row id becomes draftId, which later has to come back as the editor's
        // "position" extra.
        val draftId = runBlocking {
            db.draftDao().insertDraft(Draft(0, "1700000000000", "10:30", "/drafts/one.png", "[]", "{}", false))
        }.toInt()
        val creations = openMyCreations().get()
        // single() fails unless exactly one MyCreationFragment is attached; its child manager, not
        // the activity's, holds this screen's dialog.
        val page = creations.supportFragmentManager.fragments.filterIsInstance<MyCreationFragment>().single()
        val list = creations.findViewById<RecyclerView>(ViewIds.recyclerMyPhotos)
        until("the saved image in the list", pace) { list.adapter?.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // past the taps' debounce

        list.tap(0, long = true)
        val delete = creations.findViewById<View>(ViewIds.imgDelete)
        // A visible delete icon shows that the long press entered selection.
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        // Lets the delete prompt commit before its positive button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        (page.childFragmentManager.findFragmentByTag("dialog") as DiscardDialogFragment).binding.btnPositive.performClick()
        val nothingSaved = creations.findViewById<View>(ViewIds.constraintImagesNotFound)
        until("the nothing-saved notice", pace) { nothingSaved.visibility == View.VISIBLE }
        // The selection delete must remove both the file and the row.
        assertFalse(art.exists())
        assertEquals(0, list.adapter!!.itemCount)

        // The draft header's click shows the drafts list.
        creations.findViewById<View>(ViewIds.mCLDraftHeader).performClick()
        val drafts = creations.findViewById<RecyclerView>(ViewIds.recyclerMyPhotosDraft)
        until("the draft in its list", pace) { drafts.adapter?.itemCount == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        drafts.tap(0)
        val editor = nextStarted(creations, pace)!!
        assertEquals(AddTextActivity1::class.java.name, editor.component!!.className)
        assertEquals("DRAFT", editor.getStringExtra("mode"))
        // The draft's database id is expected here, not its adapter index 0.
        assertEquals(draftId, editor.getIntExtra("position", -1))
    }

    @Test
    @Config(shadows = [WallpaperRecorder::class])
    fun aCreationIsSharedThroughTheFileProviderAndSetAsWallpaper() {
        // The recorder's map lives in a companion object, so it is emptied before this test.
        WallpaperRecorder.set.clear()
        // WhatsApp and Facebook are installed, Instagram is not.
        shadowOf(app).checkActivities(true)
        for (pkg in listOf("com.whatsapp", "com.facebook.katana")) {
            val share = ComponentName(pkg, "$pkg.Share")
            shadowOf(app.packageManager).addActivityIfNotPresent(share)
            shadowOf(app.packageManager).addIntentFilterForActivity(share,
                IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("image/*") })
        }
        val viewer = Robolectric.buildActivity(FullMyPhotoActivity::class.java,
            Intent(app, FullMyPhotoActivity::class.java).putExtra("image", art.absolutePath).putExtra("type", "photo")).setup().get()

        for ((button, pkg) in listOf(ViewIds.ibWhastapp to "com.whatsapp", ViewIds.fbid to "com.facebook.katana")) {
            viewer.findViewById<View>(button).performClick()
            // The !! on the stream below, and the property reads, fail the test if the click
            // started nothing.
            val share = shadowOf(viewer).nextStartedActivity
            assertEquals(pkg, share.`package`)
            val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            // The URI authority must be the application id plus ".provider".
            assertEquals("${app.packageName}.provider", uri.authority)
            assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // The path segment follows from the Pictures directory being placed under external
            // storage in setUp.
            assertTrue(uri.path!!.endsWith("/Pictures/TextArt/TextArt_1.png"))
        }
        // No activity was registered for Instagram, so this button must only toast.
        viewer.findViewById<View>(ViewIds.ibInstagram).performClick()
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast())

        viewer.findViewById<View>(ViewIds.ibSetWallPaper).performClick()
        // btnBoth asks for both the home and lock screen wallpapers.
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.btnBoth).performClick()
        // Lets posted wallpaper work run before the recorder is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        for (which in listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK)) {
            // Each flag needs its own setBitmap call, because a single call with the flags
            // combined would leave both lookups null and the !! would throw.
            assertEquals(40, WallpaperRecorder.set[which]!!.width)
        }
    }
}

/** Robolectric 4.18's own wallpaper shadow needs an API 36 class that SDK 35 lacks; this one keeps what is set. */
@Implements(WallpaperManager::class)
class WallpaperRecorder {
    companion object {
        /**
         * Maps each which flag to the last bitmap set with it.
         */
        val set = HashMap<Int, Bitmap>()
    }

    @Implementation
    fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        // Keeps the bitmap as given, so the test can read its width.
        set[which] = bitmap
        return 1
    }
}
