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
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.ViewIds
import com.nordelor.stylish.text.art.fancy.color.creator.colorPickerDialog.ColorPickerDialog
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.ycropN.YCropActvity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ApiServer
import java.io.File
import java.time.Duration

/** Creating on a blank background (colour, transparent, API image, own colour, a subcategory grid) and on a gallery photo. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp") // a phone, so the editor's canvas has room
class BackgroundsTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        server = ApiServer.start(0)
        base = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("textart.api.baseUrl", base + "api/")
        SplashScreenActivity.setFonts(app.assets.list("fontsNewAll")!!) // what the splash loads
        @Suppress("DEPRECATION") app.sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) // as the system keeps it
    }
    @After fun tearDown() { server.stop(0); System.clearProperty("textart.api.baseUrl") }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the screens' tap debounce
    private fun until(what: String, done: () -> Boolean) {
        repeat(400) { if (done()) return; idle(); Thread.sleep(15) }
        throw AssertionError("timed out: $what")
    }
    /** The next screen opened; the home's notification-permission prompt is passed over. */
    private fun nextStarted(from: Activity): Intent? {
        var next: Intent? = null
        until("a screen opened from ${from.javaClass.simpleName}") {
            next = shadowOf(from).nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
            next != null
        }
        return next
    }
    private fun <T : Activity> open(intent: Intent?, type: Class<T>): T {
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }
    private fun editor(from: Activity) = open(nextStarted(from), AddTextActivity1::class.java)
    private fun RecyclerView.click(position: Int) {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (item.findViewById<View>(ViewIds.imgBackground)?.takeIf { it.hasOnClickListeners() } ?: item).performClick()
    }
    private fun RecyclerView.rows() = adapter?.itemCount ?: 0
    private fun AddTextActivity1.backgroundColor() = (binding.editMain.imgBackground.background as ColorDrawable).color

    @Test
    fun aBlankCreationOpensTheEditorOnTheChosenBackground() {
        val home = Robolectric.buildActivity(NewHomeMainActivity::class.java).setup().get()
        idle()
        home.findViewById<View>(ViewIds.card_edit_1).performClick()
        val screen = open(nextStarted(home), CustomBackGroundActivity::class.java)

        screen.binding.recyclerViewChooseColorBackground.click(1) // preset #6D8DFF
        assertEquals(Color.parseColor("#6D8DFF"), editor(screen).backgroundColor())

        screen.binding.txtSingleColorTextImage1.performClick() // the second transparent pattern
        assertEquals(R.drawable.transperent1, shadowOf(editor(screen).binding.editMain.imgBackground.drawable).createdFromResId)

        val nature = screen.binding.recyclerViewNature
        until("nature images") { nature.rows() > 0 }
        until("a nature image tapped once loaded") { nature.click(1); shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(base + "images/nature_2.png", editor(screen).background?.background)

        screen.binding.customSelectionColor.performClick() // own colour: the picker, which opens on transparent, then OK
        idle()
        val picker = screen.supportFragmentManager.findFragmentByTag("ColorPicker") as ColorPickerDialog
        val dialog = picker.dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(Color.TRANSPARENT, editor(screen).backgroundColor())
    }

    @Test
    fun aSubcategoryGridOpensFreeItemsUnlocksCoinItemsByAdAndSendsPremiumToThePaywall() {
        val screen = open(Intent(app, CustomBackGroundActivity::class.java), CustomBackGroundActivity::class.java)
        screen.binding.cardMoreBackGround.performClick()
        val more = open(nextStarted(screen), MoreBgActivity::class.java)
        until("background subcategories") { more.binding.backgroundRecycler.rows() == 3 }
        more.binding.backgroundRecycler.click(0) // Nature
        val grid = open(nextStarted(more), BgSubCategoryActivity::class.java)
        val list = grid.binding.recyclerViewCard
        until("nature items") { list.rows() == 12 }

        until("a free item tapped once loaded") { list.click(0); shadowOf(grid).peekNextStartedActivity() != null }
        assertEquals(base + "images/nature_1.png", editor(grid).background?.background)

        list.click(2) // premium
        assertEquals(NewSubscriptionActivity::class.java.name, nextStarted(grid)!!.component!!.className)

        list.click(3) // coin 20: the watch-ad dialog, then the rewarded ad
        idle()
        while (shadowOf(grid).nextStartedActivity != null) Unit // the paywall this screen opens beside the dialog
        val watchAd = grid.supportFragmentManager.findFragmentByTag("dialog_fragment") as WatchAdDialogFragment
        watchAd.binding.constraintLayout14.performClick()
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(database.DatabaseHelper(app).readableDatabase,
            "records", "type = 'background' AND image = ?", arrayOf(base + "images/nature_4.png")))
        assertEquals(base + "images/nature_4.png", editor(grid).background?.background)
    }

    @Test
    fun aGalleryPhotoIsCroppedToTheChosenRatioAndOpensAsTheBackground() {
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val screen = open(Intent(app, CustomBackGroundActivity::class.java), CustomBackGroundActivity::class.java)
        screen.binding.cardGalleryClick.performClick()
        idle()
        val pick = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        val crop = open(nextStarted(screen), YCropActvity::class.java)
        until("photo loaded") { crop.binding.cropImageView.getChildAt(0).visibility == View.GONE }
        crop.binding.rcvRatio.click(4) // 3:4
        crop.binding.linerBtnDone.performClick()
        val intent = nextStarted(crop)!!
        assertEquals("3:4", intent.getStringExtra("EXTRA_SELECTED_RATIO"))
        val cropped = BitmapFactory.decodeFile(Uri.parse(intent.getStringExtra("bgPath")).path)
        assertEquals(150, cropped.width)
        assertEquals(200, cropped.height)

        val editor = open(intent, AddTextActivity1::class.java)
        assertEquals(intent.getStringExtra("bgPath"), editor.background?.background)
        until("photo shown") { editor.binding.editMain.imgBackground.drawable != null }
        val canvas = editor.binding.editMain.saveView
        assertEquals(canvas.width * 4, canvas.height * 3) // the save area keeps the crop's 3:4
    }
}
