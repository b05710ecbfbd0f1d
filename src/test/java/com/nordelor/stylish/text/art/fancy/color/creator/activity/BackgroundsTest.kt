/*
 * Robolectric tests that drive the real screens from a tap to the editor. Each step taps a view,
 * reads the Intent the shadow recorded, starts the next activity from it with open and settle, and
 * asserts on what the editor shows. The StandInApi rule gives base, the prefix every asserted API
 * image path starts with, and until waits on a condition while list items load. Screens started
 * for a result get their answer by hand through receiveResult.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.StandInApi
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.appAsSplashLeavesIt
import com.nordelor.stylish.text.art.fancy.color.creator.click
import com.nordelor.stylish.text.art.fancy.color.creator.colorPickerDialog.ColorPickerDialog
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.nextStarted
import com.nordelor.stylish.text.art.fancy.color.creator.open
import com.nordelor.stylish.text.art.fancy.color.creator.settle
import com.nordelor.stylish.text.art.fancy.color.creator.until
import com.nordelor.stylish.text.art.fancy.color.creator.ycropN.YCropActvity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Creating on a blank background (colour, transparent, API image, own colour, a subcategory grid) and on a gallery photo. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp") // a phone, so the editor's canvas has room
class BackgroundsTest {
    @get:Rule val api = StandInApi()
    private val base get() = api.base
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() = appAsSplashLeavesIt()

    /** The next screen opened; the home's notification-permission prompt is passed over. */
    private fun nextScreen(from: Activity) = nextStarted(from) { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
    /**
     * opened also settles the looper, so the returned screen has finished its startup work.
     */
    private fun <T : Activity> opened(intent: Intent?, type: Class<T>): T = open(intent, type).also { settle() }
    private fun editor(from: Activity) = opened(nextScreen(from), AddTextActivity1::class.java)
    /** A row's background image where it listens, else the row. */
    private val imageOrRow: (View) -> View? = { item -> item.findViewById<View>(ViewIds.imgBackground)?.takeIf { it.hasOnClickListeners() } ?: item }
    private fun RecyclerView.rows() = adapter?.itemCount ?: 0
    /**
     * The cast throws if the background is not a ColorDrawable, so these checks also prove a plain
     * colour was set.
     */
    private fun AddTextActivity1.backgroundColor() = (binding.editMain.imgBackground.background as ColorDrawable).color

    @Test
    fun aBlankCreationOpensTheEditorOnTheChosenBackground() {
        val home = Robolectric.buildActivity(NewHomeMainActivity::class.java).setup().get()
        settle()
        home.findViewById<View>(ViewIds.card_edit_1).performClick()
        val screen = opened(nextScreen(home), CustomBackGroundActivity::class.java)

        // Each editor(screen) call takes the next started Intent, so every choice below is checked
        // against a fresh editor.
        screen.binding.recyclerViewChooseColorBackground.click(1, imageOrRow) // preset #6D8DFF
        assertEquals(Color.parseColor("#6D8DFF"), editor(screen).backgroundColor())

        screen.binding.txtSingleColorTextImage1.performClick() // the second transparent pattern
        assertEquals(R.drawable.transperent1, shadowOf(editor(screen).binding.editMain.imgBackground.drawable).createdFromResId)

        val nature = screen.binding.recyclerViewNature
        until("nature images") { nature.rows() > 0 }
        // The click repeats until an activity has started, since a tap before the image loads may
        // start nothing.
        until("a nature image tapped once loaded") { nature.click(1, imageOrRow); shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(base + "images/nature_2.png", editor(screen).background?.background)

        screen.binding.customSelectionColor.performClick() // own colour: the picker, which opens on transparent, then OK
        settle()
        val picker = screen.supportFragmentManager.findFragmentByTag("ColorPicker") as ColorPickerDialog
        val dialog = picker.dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(Color.TRANSPARENT, editor(screen).backgroundColor())
    }

    @Test
    fun aColourPickerOpenWhenTheScreenIsRecreatedCloses() {
        val screen = Robolectric.buildActivity(CustomBackGroundActivity::class.java).setup()
        screen.get().binding.customSelectionColor.performClick()
        settle()
        // recreate destroys the activity and rebuilds it from saved state, which is what gives the
        // picker's onCreate a non-null bundle.
        screen.recreate() // a rotation: the picker's colour and listener are gone with the old screen
        settle()
        // Null means the re-created picker dismissed itself and was removed from the fragment
        // manager.
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("ColorPicker"))
    }

    @Test
    fun aSubcategoryGridOpensFreeItemsUnlocksCoinItemsByAdAndSendsPremiumToThePaywall() {
        val screen = opened(Intent(app, CustomBackGroundActivity::class.java), CustomBackGroundActivity::class.java)
        screen.binding.cardMoreBackGround.performClick()
        val more = opened(nextScreen(screen), MoreBgActivity::class.java)
        // The test expects three subcategories with Nature first, and twelve Nature items, where
        // index 2 is premium and index 3 costs 20 coins.
        until("background subcategories") { more.binding.backgroundRecycler.rows() == 3 }
        more.binding.backgroundRecycler.click(0, imageOrRow) // Nature
        val gridScreen = Robolectric.buildActivity(BgSubCategoryActivity::class.java, nextScreen(more)).setup().also { settle() }
        val grid = gridScreen.get()
        val list = grid.binding.recyclerViewCard
        until("nature items") { list.rows() == 12 }

        until("a free item tapped once loaded") { list.click(0, imageOrRow); shadowOf(grid).peekNextStartedActivity() != null }
        assertEquals(base + "images/nature_1.png", editor(grid).background?.background)

        list.click(2, imageOrRow) // premium
        assertEquals(NewSubscriptionActivity::class.java.name, nextScreen(grid)!!.component!!.className)

        list.click(3, imageOrRow) // coin 20: the watch-ad dialog, then the rewarded ad
        settle()
        while (shadowOf(grid).nextStartedActivity != null) Unit // the paywall this screen opens beside the dialog
        val watchAd = grid.supportFragmentManager.findFragmentByTag("dialog_fragment") as WatchAdDialogFragment
        // Clicking the watch-ad area runs the rewarded flow. The records table is then counted
        // directly to check that exactly one row was stored for this image.
        watchAd.binding.constraintLayout14.performClick()
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(database.DatabaseHelper(app).readableDatabase,
            "records", "type = 'background' AND image = ?", arrayOf(base + "images/nature_4.png")))
        assertEquals(base + "images/nature_4.png", editor(grid).background?.background)

        // A purchase on the paywall a premium item opens (its own result path; no store here) reloads the grid unlocked.
        list.click(2, imageOrRow)
        // This premium tap is read as a for-result request so the paywall's answer can be handed
        // back to the grid.
        val request = shadowOf(grid).nextStartedActivityForResult
        val paywall = open(request.intent, NewSubscriptionActivity::class.java)
        // Calling onPurchaseSuccess directly sets the paywall's result, which its shadow's
        // resultCode and resultIntent then carry back.
        paywall.onPurchaseSuccess("", "", 0)
        shadowOf(grid).receiveResult(request.intent, shadowOf(paywall).resultCode, shadowOf(paywall).resultIntent)
        // Unlocked means none of the twelve reloaded items keeps a premium flag or a coin cost.
        until("the grid reloaded unlocked") { list.rows() == 12 && grid.items.none { it.isPremium == 1 || it.coin != 0 } }
        gridScreen.destroy() // leaving the grid lets its connectivity receiver go
        // === compares instances, so the check is that this grid's own networkReceiver is no
        // longer registered.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver === grid.networkReceiver })
    }

    @Test
    fun aGalleryPhotoIsCroppedToTheChosenRatioAndOpensAsTheBackground() {
        // A 300 by 200 red PNG. Cropping to 3:4 keeps the full height of 200 and a width of 200 ×
        // 3/4 = 150, which the size checks below expect.
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // With READ_MEDIA_IMAGES granted, the gallery tap goes straight to the pick Intent.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val screen = opened(Intent(app, CustomBackGroundActivity::class.java), CustomBackGroundActivity::class.java)
        screen.binding.cardGalleryClick.performClick()
        settle()
        val pick = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The pick result is delivered by hand with the file's URI.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        val crop = opened(nextScreen(screen), YCropActvity::class.java)
        // The test treats the first child of cropImageView turning GONE as the photo having
        // loaded.
        until("photo loaded") { crop.binding.cropImageView.getChildAt(0).visibility == View.GONE }
        crop.binding.rcvRatio.click(4, imageOrRow) // 3:4
        crop.binding.linerBtnDone.performClick()
        val intent = nextScreen(crop)!!
        assertEquals("3:4", intent.getStringExtra("EXTRA_SELECTED_RATIO"))
        // bgPath holds a URI string, so its path is parsed out before decoding.
        val cropped = BitmapFactory.decodeFile(Uri.parse(intent.getStringExtra("bgPath")).path)
        assertEquals(150, cropped.width)
        assertEquals(200, cropped.height)

        val editor = opened(intent, AddTextActivity1::class.java)
        assertEquals(intent.getStringExtra("bgPath"), editor.background?.background)
        until("photo shown") { editor.binding.editMain.imgBackground.drawable != null }
        val canvas = editor.binding.editMain.saveView
        // Cross-multiplied so nothing is rounded: width to height is 3:4 exactly when width × 4
        // equals height × 3, as with 300 by 400.
        assertEquals(canvas.width * 4, canvas.height * 3) // the save area keeps the crop's 3:4
    }
}
