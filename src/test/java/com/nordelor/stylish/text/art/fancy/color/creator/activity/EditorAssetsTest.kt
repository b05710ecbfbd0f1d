/*
 * Robolectric tests of the editor AddTextActivity1 and the screens it opens for results: font
 * selection, stickers, frames, the background page and the save sheet. Each for-result screen is
 * run through pick, which builds it from the recorded Intent, lets the test act, waits for it to
 * finish and hands its result back to the editor. Assertions then read the editor's stickerList,
 * background and frame path. Static lists on SplashScreenActivity carry fonts and categories
 * between screens, so tests add to or clear them, and subscribe flips the stored flag partway
 * through so free and subscriber paths run in one test.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.database.Font
import com.nordelor.stylish.text.art.fancy.color.creator.Pace
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.StandInApi
import com.nordelor.stylish.text.art.fancy.color.creator.appAsSplashLeavesIt
import com.nordelor.stylish.text.art.fancy.color.creator.bgapi.BGtDataFragment
import com.nordelor.stylish.text.art.fancy.color.creator.click
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.WatchAdDialogFragment
import com.nordelor.stylish.text.art.fancy.color.creator.frameapi.FrameDataFragment
import com.nordelor.stylish.text.art.fancy.color.creator.stickerapi.StickerDataFragment
import com.nordelor.stylish.text.art.fancy.color.creator.until
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import database.DatabaseHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/** The editor's fonts, its stickers/frames/backgrounds from the stand-in API, and saving. */
@RunWith(RobolectricTestRunner::class)
class EditorAssetsTest {
    @get:Rule val api = StandInApi()
    private val base get() = api.base
    private val app get() = RuntimeEnvironment.getApplication()
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler() // StickerActivity replaces it for the process
    /**
     * The 50 ms Pace handed to every until call in this file.
     */
    private val pace = Pace(Duration.ofMillis(50))

    @Before fun setUp() = appAsSplashLeavesIt()
    /**
     * Restores the handler saved at construction, so later tests run with the original one.
     */
    @After fun tearDown() = Thread.setDefaultUncaughtExceptionHandler(crashHandler)

    private fun start(intent: Intent = Intent(app, AddTextActivity1::class.java)): AddTextActivity1 =
        Robolectric.buildActivity(AddTextActivity1::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    /**
     * Later checks in the same test see the change, as the premium-font step relies on.
     */
    private fun subscribe() = MySharedPreferences(app).setSubscribe(true)
    /**
     * nextStartedActivity removes the Intent it returns, so each call uses up one started
     * activity.
     */
    private fun paywallOpened(from: Activity) =
        shadowOf(from).nextStartedActivity?.component?.className == NewSubscriptionActivity::class.java.name

    /** Runs the screen the editor opened for a result, lets [act] pick, and hands the result back. */
    private fun <T : Activity> pick(editor: AddTextActivity1, type: Class<T>, act: (T) -> Unit) {
        // nextStartedActivityForResult also removes the request it returns, so each pick reads the
        // next for-result start.
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(type.name, request.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, request.intent).setup().get()
        act(screen)
        // The result is read only after the screen is finishing, when it has been set.
        until("result of ${type.simpleName}", pace) { screen.isFinishing }
        shadowOf(editor).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        ShadowLooper.idleMainLooper()
    }
    private inline fun <reified F : Fragment> FragmentActivity.page(): F {
        // A fragment counts only once its view exists, so its RecyclerViews can be used right
        // away.
        until(F::class.java.simpleName, pace) { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.first { it is F } as F
    }
    private fun RecyclerView.loaded(min: Int) = until("items", pace) { (adapter?.itemCount ?: 0) >= min }

    @Test fun fonts() {
        // The editor's own list: a font that comes as a zip is downloaded, unzipped and applied.
        SplashScreenActivity.fontList.add(Font(9, "DejaVuSansMono-Oblique.ttf", "0", 0, 0, base + "fonts/Font.zip"))
        val a = start()
        val bundled = SplashScreenActivity.fontList.map { it.fontName }
        a.binding.editMain.fontRecycler.click(SplashScreenActivity.fontList.size - 1)
        until("zip font", pace) { a.stickerList[0].fontName == "DejaVuSansMono-Oblique.ttf" }
        // The unzipped font must exist as a file under cacheDir/DownloadedFont.
        assertTrue(File(a.cacheDir, "DownloadedFont/DejaVuSansMono-Oblique.ttf").isFile)

        // The bundled tab of FontSelectionActivity.
        a.binding.editMain.caseBar.fontText.performClick()
        pick(a, FontSelectionActivity::class.java) { p ->
            p.binding.fontStyleList.loaded(1)
            p.binding.fontStyleList.click(0)
            p.binding.saveText.performClick()
        }
        // Bundled fonts are applied by their asset path under fontsNewAll/.
        until("bundled font", pace) { a.stickerList[0].fontName.startsWith("fontsNewAll/") }

        // The premium tab: its zip comes from the server; a free user is sent to the paywall, a subscriber gets the font.
        a.binding.editMain.caseBar.fontText.performClick()
        pick(a, FontSelectionActivity::class.java) { p ->
            p.binding.selectPremiumText.performClick()
            p.binding.proFontList.loaded(1)
            p.binding.proFontList.click(0)
            // A free user's tap on a premium font or on import opens the paywall. After subscribe
            // the same tap selects the font.
            assertTrue(paywallOpened(p))
            p.binding.importImage.performClick() // the import tab needs a subscription as well
            assertTrue(paywallOpened(p))
            subscribe()
            p.binding.proFontList.click(0)
            p.binding.saveText.performClick()
        }
        // The premium font is applied by bare name. The global fontList then holds the bundled
        // names captured earlier with this one appended.
        until("premium font", pace) { a.stickerList[0].fontName == "DejaVuSansMono-Oblique" }
        assertEquals(bundled + "DejaVuSansMono-Oblique", SplashScreenActivity.fontList.map { it.fontName }) // beside the bundled ones
    }

    @Test fun importedFontsKeepTheirFileNames() {
        subscribe()
        val a = start()
        a.binding.editMain.caseBar.fontText.performClick()
        pick(a, FontSelectionActivity::class.java) { p ->
            p.binding.selectImportText.performClick()
            for (name in listOf("DejaVuSans.ttf", "DejaVuSerif-Bold.ttf")) {
                // Each imported file copies a bundled font's bytes under a new name, so only the
                // handling of file names is under test.
                val file = File(app.filesDir, name).apply { writeBytes(app.assets.open("fontsNewAll/Crystasea.ttf").readBytes()) }
                // The first visible of the two buttons is clicked, so the loop works whichever one
                // the tab shows.
                listOf(p.binding.importImage, p.binding.addImage).first { it.isShown }.performClick()
                // The file picker's answer is delivered by hand with a file URI.
                shadowOf(p).receiveResult(shadowOf(p).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
            }
            p.binding.importFontList.loaded(2)
            assertEquals(setOf("DejaVuSans.ttf", "DejaVuSerif-Bold.ttf"), SplashScreenActivity.importFonts.map { it.fontName }.toSet())
            p.binding.importFontList.click(SplashScreenActivity.importFonts.indexOfFirst { it.fontName == "DejaVuSans.ttf" })
            p.binding.saveText.performClick()
        }
        until("imported font", pace) { a.stickerList[0].fontName.endsWith("DejaVuSans.ttf") }
    }

    @Test fun apiItems() {
        val a = start()
        // Backgrounds in the editor's tab: a free item is applied at once.
        a.binding.editMain.btnMenuBg.performClick()
        val bg = a.page<BGtDataFragment>()
        until("backgrounds", pace) { bg.items.size >= 4 }
        // The click repeats until the editor's background equals the first item's image, since an
        // early tap may not apply.
        until("free background", pace) { bg.recyclerView!!.click(0); a.background?.background == bg.items[0].image }
        // A premium item opens the paywall for a free user; a coin item asks for a rewarded ad, whose reward unlocks and records it.
        val premium = bg.items.indexOfFirst { it.isPremium == 1 && it.coin != 20 }
        until("paywall", pace) { bg.recyclerView!!.click(premium); paywallOpened(a) }
        val coin = bg.items.indexOfFirst { it.coin == 20 }
        until("watch-ad dialog", pace) { bg.recyclerView!!.click(coin); bg.childFragmentManager.findFragmentByTag("dialog_fragment") != null }
        // The reward callback is called directly. The editor's background and one records row for
        // the image show it was applied and stored.
        BGtDataFragment.RewardCallback(bg, coin).onRewardEarned()
        assertEquals(bg.items[coin].image, a.background?.background)
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(DatabaseHelper(a).readableDatabase, "records", "type = 'background' AND image = ?", arrayOf(bg.items[coin].image)))

        // StickerActivity returns its sticker with result code 1010; a coin sticker only once its rewarded ad is watched.
        a.binding.editMain.btnMenuSticker.performClick()
        a.binding.editMain.constraintMenuSticker.performClick()
        pick(a, StickerActivity::class.java) { s ->
            val page = s.page<StickerDataFragment>()
            val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerViewCard)
            list.loaded(4)
            until("watch-ad dialog", pace) { list.click(3); page.childFragmentManager.findFragmentByTag("dialog_fragment") != null }
            // No sticker is selected while only the dialog is up; the watch-ad click then
            // completes the pick.
            assertTrue(s.selectedSticker.isEmpty())
            (page.childFragmentManager.findFragmentByTag("dialog_fragment") as WatchAdDialogFragment).binding.constraintLayout14.performClick()
        }
        // The returned sticker is appended last as an IMAGE entry whose text ends with the image
        // file name.
        assertEquals("IMAGE", a.stickerList.last().type)
        assertTrue(a.stickerList.last().text.endsWith("emoji_4.png"))

        // FrameActivity returns its frame with PICK_FRAME_REQUEST; FrameImageTarget puts it over the canvas.
        a.binding.editMain.btnMenuFrame.performClick()
        a.binding.editMain.constraintMenuFrame.performClick()
        pick(a, FrameActivity::class.java) { f ->
            val frames = f.page<FrameDataFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerViewCard)
            frames.loaded(1)
            // The click repeats until FrameActivity's static isNavigateLock is set, which the test
            // takes as a frame having been chosen.
            until("frame picked", pace) { frames.click(0); FrameActivity.isNavigateLock }
        }
        until("frame", pace) { a.currentFramePath.endsWith(".png") }
        assertNotNull(a.binding.editMain.imgFrame.drawable)
    }

    @Test fun everyFourthBundledFontKeepsItsRowBesideItsAdRow() {
        // Four fonts and one ad row after the third font make five rows, so only position 3 is
        // flagged isAd.
        SplashScreenActivity.setFonts(arrayOf("AffirmativeItalic.ttf", "Crystasea.ttf", "AffirmativeItalic.ttf", "Crystasea.ttf"))
        SplashScreenActivity.mainFonts.clear()
        try {
            val p = Robolectric.buildActivity(FontSelectionActivity::class.java).setup().get()
            p.binding.fontStyleList.loaded(5)
            assertEquals(listOf(false, false, false, true, false), SplashScreenActivity.mainFonts.map { it.isAd })
        } finally {
            // Cleared in finally so the short font list does not carry into other tests in the
            // process.
            SplashScreenActivity.mainFonts.clear()
        }
    }

    @Test fun theFrameScreenEndsItsProgressWithoutItsCategoryOrItsFrames() {
        fun FrameActivity.loaded() = until("the frame screen loaded", pace) {
            binding.constraintProgressLayout.visibility == View.GONE && binding.viewPagerCard.adapter != null
        }
        Robolectric.buildActivity(FrameActivity::class.java).setup().get().loaded()
        val categories = ArrayList(SplashScreenActivity.categories)
        // The category holding subcategory 61 is taken as the frames category. The loop runs the
        // screen once without that category and once with its subCategory set to null.
        val frames = categories.first { category -> category.subCategory.orEmpty().any { it.id == 61 } }
        // The second list copies only the frames category, so the others are shared unchanged.
        for (without in listOf(categories - frames, categories.map { if (it === frames) it.copy(subCategory = null) else it })) {
            SplashScreenActivity.categories = ArrayList(without)
            // Each variant passes only if the progress layout gets hidden and the pager gets an
            // adapter.
            Robolectric.buildActivity(FrameActivity::class.java).setup().get().loaded()
        }
    }

    private fun save(a: AddTextActivity1, format: Int, double: Boolean) {
        a.binding.editMain.btnSave.performClick()
        // Lets the save sheet appear before it is read as the latest dialog.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<android.widget.RadioButton>(format).performClick()
        // dimentiontwoid is the double-size option; the sheet's save button is pressed last.
        if (double) sheet.findViewById<android.widget.RadioButton>(R.id.dimentiontwoid).performClick()
        sheet.findViewById<View>(R.id.savebtn).performClick()
        // Forty rounds of idling with 15 ms sleeps, at least 600 ms in all, give the save work
        // time to post back to the main thread.
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(15) }
    }
    /**
     * Files are looked up in Pictures/TextArt on public external storage; orEmpty covers a folder
     * that was never made.
     */
    private fun saved() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TextArt").listFiles().orEmpty()

    /**
     * ImageIO reads the file as written to disk, apart from Android's decoders.
     */
    private fun size(file: File) = javax.imageio.ImageIO.read(file).let { it.width to it.height }

    // Real graphics, so that the saved files are real images. (PdfDocument has no Robolectric support: PDF is left untested.)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Test fun saving() {
        // SELECTED_COLOR gives the canvas a plain blue background to save.
        val a = start(Intent(app, AddTextActivity1::class.java).putExtra("SELECTED_COLOR", Color.BLUE))
        save(a, R.id.pngid, false)
        val shown = shadowOf(a).nextStartedActivity
        assertEquals(FullMyPhotoActivity::class.java.name, shown.component!!.className)
        val png = File(shown.getStringExtra("image")!!)
        assertTrue(png.name.endsWith(".png") && png.parentFile!!.name == "TextArt" && png.length() > 0)
        val viewer = Robolectric.buildActivity(FullMyPhotoActivity::class.java, shown).setup().get()
        until("saved image shown", pace) { viewer.findViewById<android.widget.ImageView>(R.id.full_image).drawable != null }
        assertEquals(View.VISIBLE, viewer.findViewById<View>(R.id.fl_adplaceholder).visibility) // the ad that loaded is shown

        subscribe() // double size for a subscriber
        save(a, R.id.jpgid, true)
        val jpg = File(shadowOf(a).nextStartedActivity.getStringExtra("image")!!)
        // The PNG was saved at normal size, so the double-size JPG must be exactly twice as wide
        // and twice as tall, for example 360 by 640 becoming 720 by 1280.
        val (w, h) = size(png)
        assertEquals(2 * w to 2 * h, size(jpg))
    }

    @Test fun freeUserIsRefusedDoubleSizeAndPdf() {
        val a = start()
        save(a, R.id.jpgid, true)
        assertTrue(paywallOpened(a))
        save(a, R.id.pdfid, false)
        assertTrue(paywallOpened(a))
        // After both refusals no further activity was started and nothing was written to the
        // TextArt folder.
        assertNull(shadowOf(a).nextStartedActivity)
        assertTrue(saved().isEmpty())
    }
}
