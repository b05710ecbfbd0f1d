/*
 * Drives the editor's text stickers under Robolectric on a phone-sized screen, using synthetic
 * touches and button clicks. It covers selecting, moving, the corner handles, duplicating,
 * reordering layers, editing texts in EditTextDetailsActivity, undo/redo, and a draft that is
 * saved and reopened. A sticker is found in the sticker view by an integer tag that matches its
 * index in stickerList. touch builds single MotionEvents; gesture and hold combine them. The main
 * looper is idled after each step, so the editor's posted work has run before positions are read.
 * Each test starts a fresh AddTextActivity1 from an intent.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.StandInApi
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

/** The editor's text stickers, their undo and drafts, driven as a user would. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class EditorStickersTest {
    @get:Rule val api = StandInApi()

    private fun start(intent: Intent): AddTextActivity1 {
        val controller = Robolectric.buildActivity(AddTextActivity1::class.java, intent).setup()
        // Idling here lets layout and posted setup run, so the stickers have their sizes before
        // the first gesture.
        ShadowLooper.idleMainLooper()
        return controller.get()
    }
    private fun base() = Intent(RuntimeEnvironment.getApplication(), AddTextActivity1::class.java)
    /**
     * About a second of wall time (50 x 20 ms), with the looper idled between sleeps so
     * later-posted work lands.
     */
    private fun idle() { repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
    /**
     * findViewWithTag returns null if no sticker has that index.
     */
    private fun AddTextActivity1.sticker(i: Int) = binding.editMain.stickerView.findViewWithTag<AutofitLayout>(i)

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are the same instant and metaState is 0; x and y are in the
        // view's own coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }
    /** A finger put down at (x, y), moved by (dx, dy) and lifted, in the sticker's own coordinates. */
    private fun gesture(view: View, x: Float, y: Float, dx: Float = 0f, dy: Float = 0f) {
        touch(view, MotionEvent.ACTION_DOWN, x, y)
        // A move is sent only when there is an offset, so a plain tap is just a down and an up at
        // one point.
        if (dx != 0f || dy != 0f) touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy)
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy)
        ShadowLooper.idleMainLooper()
    }
    private fun hold(button: View) {
        touch(button, MotionEvent.ACTION_DOWN, 1f, 1f)
        // The button is held for 95 ms of looper time; the 100 ms after release lets anything it
        // posted run before positions are read.
        ShadowLooper.idleMainLooper(95, java.util.concurrent.TimeUnit.MILLISECONDS)
        touch(button, MotionEvent.ACTION_UP, 1f, 1f)
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test fun textStickers() {
        val a = start(base())
        a.binding.editMain.btnMenuText.performClick()
        // One menu click gives two stickers, so the editor opens with one already in place.
        assertEquals(2, a.stickerList.size)
        val first = a.sticker(0)
        gesture(first, first.width / 2f, first.height / 2f)
        // A tap at the centre with no move selects the sticker without moving it.
        assertEquals(0, a.selectedStickerIndex)

        val y = first.y; val x = first.x
        hold(a.binding.editMain.btnMoveUp)
        assertTrue(first.y < y)
        hold(a.binding.editMain.btnMoveRight)
        assertTrue(first.x > x)
        // The arrows must move both the view and stickerList's posX.
        assertEquals(first.x, a.stickerList[0].posX) // the model follows the arrows
        val dragged = first.x
        gesture(first, first.width / 2f, first.height / 2f, 40f, 0f)
        // A 40 px drag moves the sticker by the same 40 px, within half a pixel.
        assertEquals(dragged + 40f, first.x, 0.5f)

        // The corner handles: bottom-left turns, bottom-right resizes, top-right flips, top-left deletes.
        val pad = first.paddingLeft.toFloat()
        // pad is the sticker's left padding, so a point pad in from the edges lands on a corner
        // handle. Dragging the bottom-left handle 60 px down turns the sticker; only a non-zero
        // angle is checked.
        gesture(first, pad, first.height - pad, 0f, 60f)
        val rotation = first.rotation
        assertNotEquals(0f, rotation)
        val width = first.width
        gesture(first, first.width - pad, first.height - pad, 30f, 30f)
        assertTrue(first.layoutParams.width > width)
        gesture(first, first.width - pad, pad)
        // The flip mirrors the text view horizontally, which sets scaleX to -1.
        assertEquals(-1f, first.textView.scaleX)
        // Another sticker and back: the sticker keeps what the handles did.
        gesture(a.sticker(1), a.sticker(1).width / 2f, a.sticker(1).height / 2f)
        assertEquals(1, a.selectedStickerIndex)
        gesture(first, first.width / 2f, first.height / 2f)
        // Selecting another sticker and coming back must keep both the rotation and the flip.
        assertEquals(rotation, first.rotation)
        assertEquals(-1f, first.textView.scaleX)
        gesture(first, pad, pad)
        // Deletion is checked as the view becoming GONE, not as its removal from the container.
        assertEquals(View.GONE, first.visibility)
    }

    @Test fun duplicateCopiesTheTextWhereItWasLeftAndShowsTheWatermark() {
        val a = start(base().putExtra("TEXT", "Copy me"))
        // There is no watermark before anything is duplicated.
        assertEquals(View.GONE, a.binding.editMain.rlWaterMarlClick.visibility)
        val first = a.sticker(0)
        val pad = first.paddingLeft.toFloat()
        // Moved by (60, 45) and then enlarged with the resize handle, so the copy has a
        // non-default place and width to match.
        gesture(first, first.width / 2f, first.height / 2f, 60f, 45f)
        gesture(first, first.width - pad, first.height - pad, 30f, 30f)
        a.binding.editMain.opacityBar.duplicateStickerText.performClick()
        idle()
        assertEquals(listOf("Copy me", "Copy me"), (0..1).map { a.sticker(it).text })
        // The copy sits exactly on the original, with no offset.
        assertEquals(listOf(first.x, first.y), a.sticker(1).let { listOf(it.x, it.y) })
        assertEquals(first.layoutParams.width, a.sticker(1).layoutParams.width)
        assertEquals(View.VISIBLE, a.binding.editMain.rlWaterMarlClick.visibility)
    }

    @Test fun layersReorderByDrag() {
        val a = start(base())
        // Two clicks on top of the starting sticker make three.
        repeat(2) { a.binding.editMain.btnMenuText.performClick() }
        val stickers = (0..2).map { a.sticker(it) }
        a.binding.editMain.btnLayers.performClick()
        ShadowLooper.idleMainLooper()
        val list = a.binding.editMain.layerRecycler
        // One row per sticker.
        assertEquals(3, list.childCount)
        // The last row is dragged by its handle to the top of the list.
        val row = list.getChildAt(2)
        val handle = row.findViewById<View>(R.id.layer_ibv_swap)
        val hx = handle.left + handle.width / 2f
        // The handle's centre in the list's coordinates: for y, the row's top is added to the
        // handle's top within the row.
        var hy = row.top + handle.top + handle.height / 2f
        touch(list, MotionEvent.ACTION_DOWN, hx, hy)
        // Eight moves of a quarter row each, two rows in total. The 20 ms idles between moves let
        // the drag logic see a finger that keeps moving.
        repeat(8) { hy -= row.height / 4f; touch(list, MotionEvent.ACTION_MOVE, hx, hy); ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS) }
        touch(list, MotionEvent.ACTION_UP, hx, hy)
        // A second of looper time lets whatever was posted after the drop run.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        val layers = a.mDragDropAdapter.mList.map { it.autoResizeTextView }
        // Any index below 2 passes; the row only needs to have moved up.
        assertTrue(layers.indexOf(stickers[2]) < 2)
        // The canvas stacks the stickers in the order of the layer list.
        val container = a.binding.editMain.stickerContainer
        // The container's children must be in the adapter's list order, one for one.
        assertEquals(layers, (0 until container.childCount).map { container.getChildAt(it) })
    }

    @Test fun editAllTextsOutAndBack() {
        val a = start(base())
        a.binding.editMain.btnMenuText.performClick()
        a.binding.editMain.btnEditTexts.performClick()
        // Taken as a for-result request, so the result can be sent back against the same intent.
        val out = shadowOf(a).nextStartedActivityForResult.intent
        val details = Robolectric.buildActivity(EditTextDetailsActivity::class.java, out).setup().get()
        val rows = details.binding.recyclerView
        ShadowLooper.idleMainLooper()
        assertEquals(2, rows.childCount)
        listOf("One", "Two").forEachIndexed { i, text -> rows.getChildAt(i).findViewById<EditText>(R.id.ed).setText(text) }
        // The card acts as the save button and must finish the screen.
        details.binding.cardView.performClick()
        assertTrue(details.isFinishing)
        shadowOf(a).receiveResult(out, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        // Both the models and the views must show the new texts, in row order.
        assertEquals(listOf("One", "Two"), a.stickerList.map { it.text })
        assertEquals(listOf("One", "Two"), (0..1).map { a.sticker(it).text })
    }

    @Test fun undoRedoStickerAndColour() {
        val a = start(base())
        a.binding.editMain.btnMenuText.performClick()
        val glowColours = a.binding.editMain.toolbar.glowColorRecycler
        ShadowLooper.idleMainLooper()
        // The colour at adapter position 2 is expected to give a red glow to sticker(1), the
        // sticker just added.
        glowColours.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val text = a.sticker(1).textView
        assertEquals(Color.RED, text.shadowColor)
        a.binding.editMain.imgUndo.performClick() // back to before the first glow: none
        assertEquals(0f, text.shadowRadius)
        assertFalse(a.stickerList[1].isGlow)
        a.binding.editMain.imgRedo.performClick()
        assertEquals(Color.RED, text.shadowColor)
        repeat(3) { a.binding.editMain.imgUndo.performClick() }
        // After three undos the added sticker's view is hidden but still found by its tag; one
        // redo shows it again.
        assertEquals(View.GONE, a.sticker(1).visibility)
        a.binding.editMain.imgRedo.performClick()
        assertEquals(View.VISIBLE, a.sticker(1).visibility)
    }

    @Test fun draftSavedOnExitAndReopened() {
        val a = start(base().putExtra("SELECTED_COLOR", Color.GREEN))
        a.binding.editMain.btnMenuText.performClick()
        ShadowLooper.idleMainLooper()
        a.binding.editMain.toolbar.glowColorRecycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val second = a.sticker(1)
        val pad = second.paddingLeft.toFloat()
        // Moved by (40, 30) and then turned with the bottom-left handle, so the restored position
        // and angle differ from the defaults.
        gesture(second, second.width / 2f, second.height / 2f, 40f, 30f)
        gesture(second, pad, second.height - pad, 0f, 60f)
        val x = second.x; val y = second.y; val rotation = second.rotation

        a.onBackPressed(); ShadowLooper.idleMainLooper()
        // Back brings up a dialog; its positive button is the choice that saves the draft.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Up to 250 rounds of idling plus 20 ms, about 5 s, while the draft is written; once the
        // activity is finishing the rounds do nothing.
        repeat(250) { if (!a.isFinishing) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertTrue(a.isFinishing)
        // The newest draft is taken as the one with the highest id.
        val draft = DraftDatabase.getDatabase(a).draftDao().getAllDrafts().maxBy { it.id }
        assertTrue(java.io.File(draft.preview).length() > 0)

        // mode DRAFT, with the draft's id as position, reopens that draft.
        val b = start(base().putExtra("mode", "DRAFT").putExtra("position", draft.id))
        idle()
        assertEquals(2, b.stickerList.size)
        assertEquals(Color.GREEN, (b.binding.editMain.imgBackground.background as ColorDrawable).color)
        val restored = b.sticker(1)
        // Position and angle must come back within half a pixel and half a degree, which allows
        // for float rounding in storage.
        assertEquals(x, restored.x, 0.5f)
        assertEquals(y, restored.y, 0.5f)
        assertEquals(rotation, restored.rotation, 0.5f)
        assertTrue(b.stickerList[1].isGlow)
        assertEquals(Color.RED, restored.textView.shadowColor)
        // The first sticker's text was never changed and must come back as well.
        assertEquals(a.stickerList[0].text, b.sticker(0).text)
    }
}
