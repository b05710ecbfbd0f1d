/*
 * Each test opens the editor through open() and works it with clicks, touches and drags, then
 * checks the text view's paint, the background drawable, the undo stack or the saved files. idle()
 * moves the main looper on in steps while giving other threads real time, and pick() carries a
 * launched screen's result back. Any step that starts another activity or loads data therefore
 * needs one of them before the next check. Native graphics mode lets the font checks compare drawn
 * pixels and lets the saved image be decoded.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.threeD

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.graphics.toColorInt
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.StandInApi
import com.nordelor.stylish.text.art.fancy.color.creator.activity.CustomBackGroundActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.FontSelectionActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.FullMyPhotoActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.NewSubscriptionActivity
import com.nordelor.stylish.text.art.fancy.color.creator.activity.SplashScreenActivity
import com.nordelor.stylish.text.art.fancy.color.creator.appAsSplashLeavesIt
import com.nordelor.stylish.text.art.fancy.color.creator.click
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/** 3D text: the background screen's 3D card opens the editor; text, colour, depth, font, background, undo/redo, save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThreeDTextTest {
    @get:Rule val api = StandInApi()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        appAsSplashLeavesIt(network = false)
        // Granted up front, so permission checks for reading images and writing to storage pass
        // without a prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Twenty rounds, each moving the main looper's clock on by ms and sleeping 10 ms of real time
     * for other threads: 1 simulated second by default, 2 with idle(100).
     */
    private fun idle(ms: Long = 50) = repeat(20) { ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS); Thread.sleep(10) }
    private fun View.touch(action: Int, x: Float) { val t = SystemClock.uptimeMillis(); dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, height / 2f, 0)) }
    private fun View.drag(toX: Float) { touch(MotionEvent.ACTION_DOWN, width / 2f); touch(MotionEvent.ACTION_MOVE, toX); touch(MotionEvent.ACTION_UP, toX) }
    /**
     * Takes the activity that from started for a result and checks its class. It builds that
     * activity with the same intent and lets act work it, then returns its result code and intent
     * to from and idles. The request is consumed, so each launch can be picked only once.
     */
    private fun <T : Activity> pick(from: Activity, type: Class<T>, act: (T) -> Unit) {
        val request = shadowOf(from).nextStartedActivityForResult
        assertEquals(type.name, request.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, request.intent).setup().get()
        act(screen)
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** Opens the editor as the background screen's 3D card does (no extras). */
    private fun open(): ThreeDItemActivity {
        val home = Robolectric.buildActivity(CustomBackGroundActivity::class.java).setup().get()
        home.findViewById<View>(R.id.card3D).performClick()
        // The editor is built from the intent that the card click started, and each call gives a
        // new editor with a history of its own.
        return Robolectric.buildActivity(ThreeDItemActivity::class.java, shadowOf(home).nextStartedActivity).setup().get().also { idle() }
    }
    private fun save(a: ThreeDItemActivity, vararg choices: Int) {
        idle(100) // taps within 900 ms of the last are dropped
        a.binding.imgBtnSave.performClick()
        idle()
        // The latest dialog is the save sheet that the button just opened.
        val sheet = ShadowDialog.getLatestDialog()
        // Choices are view ids, clicked in order before savebtn, for example R.id.pngid then
        // R.id.dimentiontwoid.
        choices.forEach { sheet.findViewById<View>(it).performClick() }
        sheet.findViewById<View>(R.id.savebtn).performClick()
        idle(100)
    }
    /** "3D Text" drawn with [paint]: the bundled fonts share their widths, not their strokes. */
    private fun drawn(paint: Paint) = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888).also { Canvas(it).drawText("3D Text", 0f, 45f, paint) }
    /**
     * listFiles gives null while Pictures/TextArt does not exist, which orEmpty turns into an
     * empty array.
     */
    private fun saved() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TextArt").listFiles().orEmpty()

    @Test fun threeDText() {
        val a = open()
        val b = a.binding
        val text = b.threeDTextView

        // A tap on the 3D text opens the text dialog; its text replaces the 3D text.
        ShadowDialog.getLatestDialog().dismiss()
        // The dialog the editor showed on opening was dismissed above, so the dialog read next can
        // only be the one this tap opens.
        text.touch(MotionEvent.ACTION_DOWN, 10f); text.touch(MotionEvent.ACTION_UP, 10f)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.edtTextSticker).setText("Hello")
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        assertEquals("Hello", text.texthh)

        // Colours through ColorItemClickListener; undo goes back to the colour before, redo forward again.
        b.constraintColor.performClick()
        b.include13.singleColorList.click(1)
        b.include13.singleColorList.click(4)
        // Two picks make two undo steps: the second gives #fe6a42, one undo brings back #2379ff
        // from the first, and redo reapplies the second.
        assertEquals("#fe6a42".toColorInt(), text.textPaint.color)
        b.imgBtnUndo.performClick()
        assertEquals("#2379ff".toColorInt(), text.textPaint.color)
        b.imgBtnRedo.performClick()
        assertEquals("#fe6a42".toColorInt(), text.textPaint.color)

        // A pattern from assets/textures.
        b.constraintPattern.performClick()
        b.include10.recyclerTexture.click(0)
        // The newest undo entry names the last change, so choosing a pattern must push
        // CHANGE_PATTERN.
        assertEquals("CHANGE_PATTERN", a.undoStack.last().action)

        // Rotation X by a drag on its seek bar; the drag's end records an undo step.
        b.constraint3D.performClick()
        idle() // the panel is laid out
        val seekX = b.contentText3d.seekBarX
        // Dragging to the bar's full width goes past the end of its track, so progress is pinned
        // at max.
        seekX.drag(seekX.width.toFloat())
        assertEquals(seekX.max, seekX.progress)
        assertEquals("FOR_3Dx_TEXT", a.undoStack.last().action)

        // A font from FontSelectionActivity, which shows the 3D text.
        lateinit var chosen: String
        b.constraintFontStyle.performClick()
        pick(a, FontSelectionActivity::class.java) { p ->
            assertEquals("Hello", p.binding.demoFontText.text.toString())
            // The font list fills later, so each empty check idles, up to 100 times.
            repeat(100) { if ((p.binding.fontStyleList.adapter?.itemCount ?: 0) == 0) idle() }
            chosen = SplashScreenActivity.mainFonts[0].path // the 3D text starts in the other bundled font, Crystasea
            p.binding.fontStyleList.click(0)
            p.binding.saveText.performClick()
        }
        // The copied paint differs from the text's only in the chosen typeface, so equal bitmaps
        // show that the font was applied.
        assertTrue(drawn(Paint(text.textPaint).apply { typeface = Typeface.createFromAsset(app.assets, chosen) }).sameAs(drawn(text.textPaint)))

        // Background colour.
        b.constraintchangeBg.performClick()
        b.llBgColor.recyclerColorBack.click(2)
        // Item 2 of the background list gives #e99ac1 as a plain ColorDrawable.
        assertEquals("#e99ac1".toColorInt(), (b.backgroundView.background as ColorDrawable).color)

        // Save with the sheet's defaults (JPG, normal size) into Pictures/TextArt; FullMyPhotoActivity shows it.
        save(a)
        val shown = shadowOf(a).nextStartedActivity
        assertEquals(FullMyPhotoActivity::class.java.name, shown.component!!.className)
        val image = File(shown.getStringExtra("image")!!)
        assertEquals("TextArt", image.parentFile!!.name)
        // Waits up to 100 × 20 ms, 2 seconds, for the file to have bytes before it is decoded.
        repeat(100) { if (image.length() == 0L) Thread.sleep(20) }
        // The file is decoded with javax.imageio, apart from Android, and the normal size must
        // match the container view pixel for pixel.
        assertEquals(b.container.width to b.container.height, javax.imageio.ImageIO.read(image).let { it.width to it.height })
        val viewer = Robolectric.buildActivity(FullMyPhotoActivity::class.java, shown).setup().get()
        idle()
        assertNotNull(viewer.findViewById<android.widget.ImageView>(R.id.full_image).drawable)
    }

    @Test fun backgroundUndoAndRedo() {
        // An earlier opening changed its background; each opening keeps a history of its own.
        open().apply { binding.constraintchangeBg.performClick(); binding.llBgColor.recyclerColorBack.click(2); finish() }
        // b is a var, so colour() and gradient() read whichever editor was opened last.
        var b = open().binding
        fun colour() = (b.backgroundView.background as ColorDrawable).color
        fun gradient() = (b.backgroundView.background as GradientDrawable).colors!!.toList()
        val blue = "#1e7bd2".toColorInt()
        val gold = listOf("#D5B33E".toColorInt(), "#CB403C".toColorInt())
        b.constraintchangeBg.performClick()
        b.llBgColor.recyclerColorBack.click(4)
        b.llBgColor.txtGradientBack.performClick()
        b.llBgColor.recyclerColorGradient.click(1)
        // This history holds three backgrounds: black at the start, blue from item 4, then the
        // gold gradient from gradient item 1.
        assertEquals(gold, gradient())

        // Each undo steps back one background, down to the starting black; redo goes forward again.
        b.imgBtnUndo.performClick()
        assertEquals(blue, colour())
        b.imgBtnUndo.performClick()
        assertEquals(Color.BLACK, colour())
        b.llBgColor.txtColorBackNew.performClick() // back on the colour list, a redone gradient still shows
        b.imgBtnRedo.performClick()
        assertEquals(blue, colour())
        b.imgBtnRedo.performClick()
        assertEquals(gold, gradient())

        // A gradient as the first background, after a text: one undo goes back to the starting black.
        b = open().binding
        // Confirming the opening dialog's text records a text step before the background step.
        ShadowDialog.getLatestDialog().apply { findViewById<EditText>(R.id.edtTextSticker).setText("Hello"); findViewById<View>(R.id.btnPositive).performClick() }
        b.constraintchangeBg.performClick()
        b.llBgColor.txtGradientBack.performClick()
        b.llBgColor.recyclerColorGradient.click(1)
        b.imgBtnUndo.performClick()
        // One undo removed only the gradient: black returns and the text stays Hello.
        assertEquals(Color.BLACK, colour())
        assertEquals("Hello", b.threeDTextView.texthh)
    }

    @Test fun sizeSliderSizesTheText() {
        val b = open().binding
        val text = b.threeDTextView
        b.constraintTextSize.performClick()
        idle()
        val slider = b.stickerSizeText.seekBar
        slider.drag(slider.width / 3f)
        // Drawing the view into a bitmap of its own size runs its drawing code before the size is
        // checked.
        text.draw(Canvas(Bitmap.createBitmap(text.width, text.height, Bitmap.Config.ARGB_8888)))
        // The text size is progress times 1.5, so a progress of 40 should give 60.
        assertEquals(slider.progress * 1.5f, text.textPaint.textSize, 0.01f)
        assertTrue(text.textPaint.measureText(text.texthh) < text.width)
    }

    @Test fun downloadedFont() {
        MySharedPreferences(app).setSubscribe(true) // the premium tab's fonts are for subscribers
        val a = open()
        val text = a.binding.threeDTextView
        lateinit var file: String
        a.binding.constraintFontStyle.performClick()
        pick(a, FontSelectionActivity::class.java) { p ->
            p.binding.selectPremiumText.performClick()
            repeat(100) { if ((p.binding.proFontList.adapter?.itemCount ?: 0) == 0) idle() }
            p.binding.proFontList.click(0)
            file = SplashScreenActivity.onlineFonts[0].filePath
            p.binding.saveText.performClick()
        }
        // Compared against a typeface loaded from the font's file, as the bundled font was checked
        // against its asset.
        assertTrue(drawn(Paint(text.textPaint).apply { typeface = Typeface.createFromFile(file) }).sameAs(drawn(text.textPaint)))
    }

    @Test fun freeUserIsRefusedDoubleSizeAndPdf() {
        val a = open()
        // PNG with R.id.dimentiontwoid sends a free user to the subscription screen instead of
        // saving.
        save(a, R.id.pngid, R.id.dimentiontwoid)
        assertEquals(NewSubscriptionActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        save(a, R.id.pdfid)
        assertEquals(NewSubscriptionActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // Only the two subscription screens started, so FullMyPhotoActivity never opened.
        assertNull(shadowOf(a).nextStartedActivity)
        assertTrue(saved().isEmpty())
    }
}
