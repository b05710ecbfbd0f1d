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
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.bgapi.BGtDataFragment
import com.nordelor.stylish.text.art.fancy.color.creator.frameapi.FrameDataFragment
import com.nordelor.stylish.text.art.fancy.color.creator.stickerapi.StickerDataFragment
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import database.DatabaseHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.ApiServer
import java.io.File

/** The editor's fonts, its stickers/frames/backgrounds from the stand-in API, and saving (issue 6, jobs 4-6). */
@RunWith(RobolectricTestRunner::class)
class EditorAssetsTest {
    private lateinit var server: com.sun.net.httpserver.HttpServer
    private lateinit var base: String
    private val app get() = RuntimeEnvironment.getApplication()
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler() // StickerActivity replaces it for the process

    @Before fun setUp() {
        server = ApiServer.start(0)
        base = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("textart.api.baseUrl", base + "api/")
        SplashScreenActivity.setFonts(app.assets.list("fontsNewAll")!!) // what the splash loads
        @Suppress("DEPRECATION") app.sendStickyBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) // as the system keeps it
    }
    @After fun tearDown() { server.stop(0); Thread.setDefaultUncaughtExceptionHandler(crashHandler) }

    private fun start(intent: Intent = Intent(app, AddTextActivity1::class.java)): AddTextActivity1 =
        Robolectric.buildActivity(AddTextActivity1::class.java, intent).setup().get().also { ShadowLooper.idleMainLooper() }
    private fun until(what: String, done: () -> Boolean) {
        repeat(400) { if (done()) return; ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(15) }
        throw AssertionError("timed out: $what")
    }
    /** Taps row [position] where its row listens: the row itself or its first listening child. */
    private fun RecyclerView.click(position: Int) {
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        fun View.listening(): View? = if (hasOnClickListeners()) this
            else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).listening() } }
        findViewHolderForAdapterPosition(position)!!.itemView.listening()!!.performClick()
    }
    private fun subscribe() = MySharedPreferences(app).setSubscribe(true)
    private fun paywallOpened(from: Activity) =
        shadowOf(from).nextStartedActivity?.component?.className == NewSubscriptionActivity::class.java.name

    /** Runs the screen the editor opened for a result, lets [act] pick, and hands the result back. */
    private fun <T : Activity> pick(editor: AddTextActivity1, type: Class<T>, act: (T) -> Unit) {
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(type.name, request.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, request.intent).setup().get()
        act(screen)
        until("result of ${type.simpleName}") { screen.isFinishing }
        shadowOf(editor).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        ShadowLooper.idleMainLooper()
    }
    private inline fun <reified F : Fragment> FragmentActivity.page(): F {
        until(F::class.java.simpleName) { supportFragmentManager.fragments.any { it is F && it.view != null } }
        return supportFragmentManager.fragments.first { it is F } as F
    }
    private fun RecyclerView.loaded(min: Int) = until("items") { (adapter?.itemCount ?: 0) >= min }

    @Test fun fonts() {
        // The editor's own list: a font that comes as a zip is downloaded, unzipped and applied.
        SplashScreenActivity.fontList.add(Font(9, "DejaVuSansMono-Oblique.ttf", "0", 0, 0, base + "fonts/Font.zip"))
        val a = start()
        a.binding.editMain.fontRecycler.click(SplashScreenActivity.fontList.size - 1)
        until("zip font") { a.stickerList[0].fontName == "DejaVuSansMono-Oblique.ttf" }
        assertTrue(File(a.cacheDir, "DownloadedFont/DejaVuSansMono-Oblique.ttf").isFile)

        // The bundled tab of FontSelectionActivity.
        a.binding.editMain.caseBar.fontText.performClick()
        pick(a, FontSelectionActivity::class.java) { p ->
            p.binding.fontStyleList.loaded(1)
            p.binding.fontStyleList.click(0)
            p.binding.saveText.performClick()
        }
        until("bundled font") { a.stickerList[0].fontName.startsWith("fontsNewAll/") }

        // The premium tab: its zip comes from the server; a free user is sent to the paywall, a subscriber gets the font.
        a.binding.editMain.caseBar.fontText.performClick()
        pick(a, FontSelectionActivity::class.java) { p ->
            p.binding.selectPremiumText.performClick()
            p.binding.proFontList.loaded(1)
            p.binding.proFontList.click(0)
            assertTrue(paywallOpened(p))
            p.binding.importImage.performClick() // the import tab needs a subscription as well
            assertTrue(paywallOpened(p))
            subscribe()
            p.binding.proFontList.click(0)
            p.binding.saveText.performClick()
        }
        until("premium font") { a.stickerList[0].fontName == "DejaVuSansMono-Oblique" }
        assertEquals(listOf("DejaVuSansMono-Oblique"), SplashScreenActivity.fontList.map { it.fontName })
    }

    @Test fun apiItems() {
        val a = start()
        // Backgrounds in the editor's tab: a free item is applied at once.
        a.binding.editMain.btnMenuBg.performClick()
        val bg = a.page<BGtDataFragment>()
        until("backgrounds") { bg.items.size >= 4 }
        until("free background") { bg.recyclerView!!.click(0); a.background?.background == bg.items[0].image }
        // A premium item opens the paywall for a free user; a coin item asks for a rewarded ad, whose reward unlocks and records it.
        val premium = bg.items.indexOfFirst { it.isPremium == 1 && it.coin != 20 }
        until("paywall") { bg.recyclerView!!.click(premium); paywallOpened(a) }
        val coin = bg.items.indexOfFirst { it.coin == 20 }
        until("watch-ad dialog") { bg.recyclerView!!.click(coin); bg.childFragmentManager.findFragmentByTag("dialog_fragment") != null }
        BGtDataFragment.RewardCallback(bg, coin).onRewardEarned()
        assertEquals(bg.items[coin].image, a.background?.background)
        assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(DatabaseHelper(a).readableDatabase, "records", "type = 'background' AND image = ?", arrayOf(bg.items[coin].image)))

        // StickerActivity returns its sticker with result code 1010.
        a.binding.editMain.btnMenuSticker.performClick()
        a.binding.editMain.constraintMenuSticker.performClick()
        pick(a, StickerActivity::class.java) { s ->
            val list = s.page<StickerDataFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerViewCard)
            list.loaded(1)
            until("sticker picked") { list.click(0); s.selectedSticker.isNotEmpty() }
        }
        assertEquals("IMAGE", a.stickerList.last().type)
        assertTrue(a.stickerList.last().text.endsWith(".png"))

        // FrameActivity returns its frame with PICK_FRAME_REQUEST; FrameImageTarget puts it over the canvas.
        a.binding.editMain.btnMenuFrame.performClick()
        a.binding.editMain.constraintMenuFrame.performClick()
        pick(a, FrameActivity::class.java) { f ->
            val frames = f.page<FrameDataFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerViewCard)
            frames.loaded(1)
            until("frame picked") { frames.click(0); FrameActivity.isNavigateLock }
        }
        until("frame") { a.currentFramePath.endsWith(".png") }
        assertNotNull(a.binding.editMain.imgFrame.drawable)
    }

    private fun save(a: AddTextActivity1, format: Int, double: Boolean) {
        a.binding.editMain.btnSave.performClick()
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<android.widget.RadioButton>(format).performClick()
        if (double) sheet.findViewById<android.widget.RadioButton>(R.id.dimentiontwoid).performClick()
        sheet.findViewById<View>(R.id.savebtn).performClick()
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(15) }
    }
    private fun saved() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TextArt").listFiles().orEmpty()

    private fun size(file: File) = javax.imageio.ImageIO.read(file).let { it.width to it.height }

    // Real graphics, so that the saved files are real images. (PdfDocument has no Robolectric support: PDF is left untested.)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @Test fun saving() {
        val a = start(Intent(app, AddTextActivity1::class.java).putExtra("SELECTED_COLOR", Color.BLUE))
        save(a, R.id.pngid, false)
        val shown = shadowOf(a).nextStartedActivity
        assertEquals(FullMyPhotoActivity::class.java.name, shown.component!!.className)
        val png = File(shown.getStringExtra("image")!!)
        assertTrue(png.name.endsWith(".png") && png.parentFile!!.name == "TextArt" && png.length() > 0)
        val viewer = Robolectric.buildActivity(FullMyPhotoActivity::class.java, shown).setup().get()
        until("saved image shown") { viewer.findViewById<android.widget.ImageView>(R.id.full_image).drawable != null }

        subscribe() // double size for a subscriber
        save(a, R.id.jpgid, true)
        val jpg = File(shadowOf(a).nextStartedActivity.getStringExtra("image")!!)
        val (w, h) = size(png)
        assertEquals(2 * w to 2 * h, size(jpg))
    }

    @Test fun freeUserIsRefusedDoubleSizeAndPdf() {
        val a = start()
        save(a, R.id.jpgid, true)
        assertTrue(paywallOpened(a))
        save(a, R.id.pdfid, false)
        assertTrue(paywallOpened(a))
        assertNull(shadowOf(a).nextStartedActivity)
        assertTrue(saved().none { it.length() > 0 })
    }
}
