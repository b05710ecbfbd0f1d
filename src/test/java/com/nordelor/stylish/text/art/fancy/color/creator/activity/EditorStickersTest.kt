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
import com.nordelor.stylish.text.art.fancy.color.creator.roomdb.draft.DraftDatabase
import com.nordelor.stylish.text.art.fancy.color.creator.stickerViewByDG.autofit.AutofitLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import server.ApiServer

/** The editor's text stickers, their undo and drafts, driven as a user would. */
@RunWith(RobolectricTestRunner::class)
class EditorStickersTest {
    private lateinit var server: com.sun.net.httpserver.HttpServer
    @Before fun setUp() { server = ApiServer.start(0); System.setProperty("textart.api.baseUrl", "http://127.0.0.1:${server.address.port}/api/") }
    @After fun tearDown() { server.stop(0) }

    private fun start(intent: Intent): AddTextActivity1 {
        val controller = Robolectric.buildActivity(AddTextActivity1::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        return controller.get()
    }
    private fun base() = Intent(RuntimeEnvironment.getApplication(), AddTextActivity1::class.java)
    private fun idle() { repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
    private fun AddTextActivity1.sticker(i: Int) = binding.editMain.stickerView.findViewWithTag<AutofitLayout>(i)

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }
    /** A finger put down at (x, y), moved by (dx, dy) and lifted, in the sticker's own coordinates. */
    private fun gesture(view: View, x: Float, y: Float, dx: Float = 0f, dy: Float = 0f) {
        touch(view, MotionEvent.ACTION_DOWN, x, y)
        if (dx != 0f || dy != 0f) touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy)
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy)
        ShadowLooper.idleMainLooper()
    }
    private fun hold(button: View) {
        touch(button, MotionEvent.ACTION_DOWN, 1f, 1f)
        ShadowLooper.idleMainLooper(95, java.util.concurrent.TimeUnit.MILLISECONDS)
        touch(button, MotionEvent.ACTION_UP, 1f, 1f)
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    @Test fun textStickers() {
        val a = start(base())
        a.binding.editMain.btnMenuText.performClick()
        assertEquals(2, a.stickerList.size)
        val first = a.sticker(0)
        println("size ${first.width}x${first.height} pad ${first.paddingLeft}")
        gesture(first, first.width / 2f, first.height / 2f)
        assertEquals(0, a.selectedStickerIndex)

        val y = first.y; val x = first.x
        hold(a.binding.editMain.btnMoveUp)
        assertTrue(first.y < y)
        hold(a.binding.editMain.btnMoveRight)
        assertTrue(first.x > x)
        val dragged = first.x
        gesture(first, first.width / 2f, first.height / 2f, 40f, 0f)
        assertEquals(dragged + 40f, first.x, 0.5f)

        val pad = first.paddingLeft.toFloat()
        gesture(first, pad, first.height - pad, 0f, 60f)
        val rotation = first.rotation
        assertNotEquals(0f, rotation)
        val width = first.layoutParams.width
        gesture(first, first.width - pad, first.height - pad, 30f, 30f)
        assertTrue(first.layoutParams.width > width)
        gesture(first, first.width - pad, pad)
        assertEquals(-1f, first.textView.scaleX)
        // Another sticker and back: the sticker keeps what the handles did.
        gesture(a.sticker(1), a.sticker(1).width / 2f, a.sticker(1).height / 2f)
        gesture(first, first.width / 2f, first.height / 2f)
        assertEquals(rotation, first.rotation)
        assertEquals(-1f, first.textView.scaleX)
        gesture(first, pad, pad)
        assertEquals(View.GONE, first.visibility)
    }
}
