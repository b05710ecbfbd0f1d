/*
 * Drives the text editor under Robolectric and checks each style twice, once on the drawn TextView
 * and once on the sticker's entry in stickerList. Each test starts AddTextActivity1 with one
 * selected text sticker. It then taps rows of a panel's recycler lists or pushes seek bar progress
 * through the registered listener. awayAndBack selects a second sticker and then taps the first
 * again. Assertions inside its lambda see the panels holding the second sticker's values, and
 * assertions after it check that the first sticker's values came back. The helpers measure and lay
 * views out by hand so that touches and view holder lookups have sizes to work with.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.StandInApi
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorSelectionAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.ColorSwatchAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.FontHelper
import com.nordelor.stylish.text.art.fancy.color.creator.adepter.TextAlignHelper
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Styling the selected text through the editor's panels; each style stays with its sticker. */
@RunWith(RobolectricTestRunner::class)
class EditorStylingTest {
    @get:Rule val api = StandInApi()

    /**
     * Set by start(); every getter below reads through it, so touching them before start() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var a: AddTextActivity1
    private val content get() = a.binding.content
    /**
     * findViewWithTag compares with equals, so the boxed Int 0 matches the sticker view tagged 0,
     * which these tests pair with stickerList[0].
     */
    private val first get() = a.binding.editMain.stickerView.findViewWithTag<AutofitLayout>(0)
    private val text get() = first.textView
    /**
     * These getters look up again on each read, so after awayAndBack they still reach sticker 0
     * and not the newly selected one.
     */
    private val model get() = a.stickerList[0]

    /** The editor with one text sticker, selected. */
    private fun start(words: String = "Hello World") {
        // The "TEXT" extra gives the sticker its words; the default "Hello World" is what the case
        // test expects back as "HELLO WORLD".
        val intent = Intent(RuntimeEnvironment.getApplication(), AddTextActivity1::class.java).putExtra("TEXT", words)
        // setup() takes the activity through create, start, resume and visible; idling the main
        // looper then runs posted work so the sticker exists and is selected before any assertion.
        a = Robolectric.buildActivity(AddTextActivity1::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
    }

    /** Adds a second sticker (selecting it), then taps the first one again. */
    private fun awayAndBack(whileAway: () -> Unit = {}) {
        // This button adds a new sticker and selects it, so the index moves to 1, as the next line
        // checks.
        a.binding.editMain.btnMenuText.performClick()
        assertEquals(1, a.selectedStickerIndex)
        // Runs while sticker 1 is selected, so callers can assert that the panels were reset and
        // do not still show sticker 0's style.
        whileAway()
        // Gives the view a 400 by 200 size so the touch at (200, 100) lands in its centre.
        first.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        first.layout(0, 0, 400, 200)
        // A DOWN followed by an UP at the same point, each with equal down and event times, is
        // read as a tap that selects the sticker.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            first.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 200f, 100f, 0))
        }
        ShadowLooper.idleMainLooper()
        assertEquals(0, a.selectedStickerIndex)
    }

    /**
     * A 3000 by 200 layout gives the list room to bind the rows these tests tap;
     * findViewHolderForAdapterPosition only finds bound rows, and the !! fails the test if the row
     * was not bound.
     */
    private fun RecyclerView.tap(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        layout(0, 0, 3000, 200)
        // Depth-first search that checks the view itself, then each child in order, and returns
        // the first view with a click listener, because a row's listener may sit on an inner view
        // and not on itemView; it yields null if none has one.
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }
        clickable(findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Sets the progress and then calls the listener that the activity registered with fromUser
     * true, as a real drag would report it.
     */
    private fun SeekBar.drag(value: Int) {
        progress = value
        shadowOf(this).onSeekBarChangeListener.onProgressChanged(this, value, true)
    }

    @Test fun colourGradientMulticolourTexture() {
        start()
        content.colorPickerLayout.bgColorRV.tap(2)
        // Row 2 of the colour list is red; the colour goes both to the TextView and to the model.
        assertEquals(Color.RED, text.currentTextColor)
        assertEquals(Color.RED, model.textColor)
        content.gradientBar.recyclerView.tap(1)
        assertTrue(text.paint.shader is LinearGradient)
        // The gradient, multicolour and texture choices exclude one another: picking one sets its
        // position and the model shows -1 for the one it replaced, as the pairs below check.
        assertEquals(1, model.positionGradient)
        content.multiColorBar.recyclerGradiantColorStyle.tap(1)
        // Multicolour drops the gradient shader and colours the letters with ForegroundColorSpans
        // instead.
        assertEquals(null, text.paint.shader)
        assertTrue((text.text as Spanned).getSpans(0, text.text.length, ForegroundColorSpan::class.java).isNotEmpty())
        assertEquals(listOf(-1, 1), listOf(model.positionGradient, model.positionMultiple))
        content.textureBar.recyclerTexture.tap(0)
        assertTrue(text.paint.shader is BitmapShader)
        // A texture is drawn through a BitmapShader, so the multicolour spans are removed.
        assertEquals(0, (text.text as Spanned).getSpans(0, text.text.length, ForegroundColorSpan::class.java).size)
        assertEquals(listOf(0, -1), listOf(model.positionTexture, model.positionMultiple))
        // While sticker 1 is selected the alignment list shows no choice (-1); after returning it
        // shows 0 again, and the font list still shows none.
        awayAndBack { assertEquals(-1, TextAlignHelper.selectedPosition) }
        assertEquals(0, TextAlignHelper.selectedPosition)
        assertEquals(-1, FontHelper.selectedPosition)
        assertTrue(text.paint.shader is BitmapShader)
    }

    @Test fun stroke() {
        start()
        content.strokeBar.strokeColorList.tap(2)
        content.strokeBar.strokeSeekBar.drag(8)
        // Row 2 of the stroke colours is red and the width comes straight from the seek bar, so 8
        // becomes outlineSize 8.
        assertEquals(Color.RED, text.outlineColor)
        assertEquals(8, text.outlineSize)
        assertTrue(text.stroked)
        assertEquals(listOf(Color.RED, 8), listOf(model.strokeColor, model.storeWidth))
        awayAndBack { assertEquals(0, content.strokeBar.strokeSeekBar.progress) }
        assertEquals(8, content.strokeBar.strokeSeekBar.progress)
        // This adapter's selectedPosition holds a colour value and not a row index, so it is
        // compared with Color.RED.
        assertEquals(Color.RED, ColorSelectionAdapter.selectedPosition)
    }

    @Test fun strokeWidthBeforeAnyColourIsBlack() {
        start()
        content.strokeBar.strokeSeekBar.drag(5)
        // Dragging the width before any colour is tapped outlines the text in black.
        assertEquals(Color.BLACK, text.outlineColor)
        assertEquals(5, text.outlineSize)
    }

    @Test fun shadow() {
        start()
        content.shadowBar.shadowColorList.tap(6)
        content.shadowBar.seekSpace.drag(6)
        content.shadowBar.seekOpacityX.drag(4)
        content.shadowBar.seekOpacityY.drag(5)
        // seekSpace sets the shadow radius, seekOpacityX the x offset and seekOpacityY the y
        // offset, so 6, 4 and 5 map to radius 6, dx 4 and dy 5.
        assertEquals(listOf(6f, 4f, 5f), listOf(text.shadowRadius, text.shadowDx, text.shadowDy))
        assertEquals(Color.BLUE, text.shadowColor)
        // Row 6 of the shadow colours is blue; shadowColorPos stores the colour itself, not the
        // row.
        assertEquals(listOf(6, 4, 5, Color.BLUE), listOf(model.shadowBlur, model.shadowX, model.shadowY, model.shadowColorPos))
        assertEquals(0, model.shadowOpacity) // the colour is not taken for the opacity
        val bars = listOf(content.shadowBar.seekSpace, content.shadowBar.seekOpacityX, content.shadowBar.seekOpacityY)
        awayAndBack { assertEquals(listOf(0, 0, 0), bars.map { it.progress }) }
        assertEquals(listOf(6, 4, 5), bars.map { it.progress })
    }

    @Test fun glow() {
        start()
        content.toolbar.glowColorRecycler.tap(2)
        content.toolbar.seekTextGlowBar.drag(20)
        // Glow reuses the TextView's shadow: the bar value becomes the radius and both offsets
        // stay 0, so the glow spreads evenly.
        assertEquals(listOf(20f, 0f, 0f), listOf(text.shadowRadius, text.shadowDx, text.shadowDy))
        assertEquals(Color.RED, text.shadowColor)
        assertTrue(model.isGlow)
        assertEquals(Color.RED, model.glowColorPos)
        awayAndBack { assertNotEquals(20, content.toolbar.seekTextGlowBar.progress) }
        assertEquals(20, content.toolbar.seekTextGlowBar.progress)
        // getSelectedPosition returns the chosen colour value, here red, just as the model's
        // glowColorPos does.
        assertEquals(Color.RED, ColorSwatchAdapter.getSelectedPosition())
    }

    /**
     * Native graphics makes draw() paint real pixels, which the curve check below reads back.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun spacedLettersOutsideTheBasicPlaneAndASingleCurvedLetterStayWhole() {
        start("\uD835\uDCD7\uD835\uDCF2") // two script letters, each a surrogate pair
        content.letterSpacingBar.seekTextSpaceSize.drag(20)
        // Spacing puts one no-break space between letters and keeps each surrogate pair together,
        // so the two letters give 5 chars and not a split pair.
        assertEquals("\uD835\uDCD7\u00A0\uD835\uDCF2", first.text)

        // A single letter with a curve must still be drawn; the check passes if any pixel of the
        // 400 by 200 bitmap is not fully transparent.
        first.text = "A"
        content.shadowYBar.seekTextCurve.drag(40)
        text.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        text.layout(0, 0, 400, 200)
        val drawn = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).also { text.draw(Canvas(it)) }
        val pixels = IntArray(400 * 200).also { drawn.getPixels(it, 0, 400, 0, 0, 400, 200) }
        assertTrue(pixels.any { Color.alpha(it) != 0 })
    }

    @Test fun spacingAlignmentCaseOpacitySizeCurveAnd3D() {
        start()
        val bars = listOf(content.letterSpacingBar.seekTextSpaceSize, content.lineSpacingBar.seekTextSpaceSize,
            content.opacityBar.opacitySeekBar, content.sizeBar.seekSizeSticker, content.shadowYBar.seekTextCurve,
            content.l3Dds.seekBarX, content.l3Dds.seekBarY)
        val values = listOf(20, 15, 128, 300, 40, 30, 25)
        // Bars and values pair by index: letter spacing 20, line spacing 15, opacity 128, size
        // 300, curve 40, 3D x 30 and 3D y 25.
        bars.zip(values).forEach { (bar, value) -> bar.drag(value) }
        content.caseBar.fontTextRightLayout.performClick()
        content.caseBar.fontTypeAaLayout.performClick()

        assertEquals(20f, text.spacing)
        assertEquals(15f, text.lineSpacingExtra)
        // Opacity runs from 0 to 255 and becomes view alpha as progress / 255, so 128 gives about
        // 0.502.
        assertEquals(128 / 255f, text.alpha)
        assertEquals(300, first.layoutParams.width)
        assertEquals(40f, text.curve)
        assertTrue(text.curved)
        assertEquals(listOf(30f, 25f), listOf(text.rotationX, text.rotationY))
        // Masking with RELATIVE_HORIZONTAL_GRAVITY_MASK keeps only the horizontal part, which the
        // right-align layout sets to END.
        assertEquals(Gravity.END, text.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        // The no-break spaces that letter spacing adds are stripped before the comparison; the
        // first Aa tap turns the text to capitals.
        assertEquals("HELLO WORLD", first.text.replace("\u00A0", ""))
        assertEquals(listOf(20, 15, 128, 300), listOf(model.latterSpacing, model.lineSpacing, model.opacity, model.width))
        assertEquals(listOf(40f, 30f, 25f), listOf(model.curve, model.rotateX, model.rotateY))
        assertEquals(listOf("AA", "HELLO WORLD"), listOf(model.fontType, model.text))
        assertTrue(model.isRight)

        awayAndBack { assertNotEquals(values, bars.map { it.progress }) }
        assertEquals(values, bars.map { it.progress })
        // The shadowXBar bars also show the 3D x and y values, 30 and 25, after the sticker is
        // selected again.
        assertEquals(listOf(30, 25), listOf(content.shadowXBar.seekBarX.progress, content.shadowXBar.seekBarY.progress))
        content.caseBar.fontTypeAaLayout.performClick()
        // A second tap on the same case button turns the text to lower case.
        assertEquals("hello world", first.text.replace("\u00A0", ""))
    }
}
