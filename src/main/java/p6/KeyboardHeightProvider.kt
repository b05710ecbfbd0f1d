/*
 * init() hooks this into the decor view's layout passes; each pass derives the keyboard height
 * from the root height minus the visible frame's bottom, and notifies the observer only when that
 * height changes.
 */
package p6

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches how much of the activity's window is left visible and reports when the soft keyboard
 * opens or closes, with its height in px (0 when closed).
 */
class KeyboardHeightProvider(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    interface Listener {
        fun onKeyboardStateChanged(isOpen: Boolean, keyboardHeight: Int)
    }

    private var observer: Listener? = null
    /**
     * Starts at -1, which no computed height equals, so the first layout pass always reports.
     */
    private var lastHeight = -1

    fun init(): KeyboardHeightProvider {
        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
        return this
    }

    fun setObserver(observer: Listener) {
        this.observer = observer
    }

    override fun onGlobalLayout() {
        val root = activity.window.decorView.rootView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        // A few percent of the screen below the visible frame is the navigation bar, not a keyboard.
        val covered = root.height - visible.bottom
        // With a 2000 px root the threshold is 300 px, so 800 px covered counts as open and 120 px
        // counts as closed.
        val height = if (covered > root.height * 0.15) covered else 0
        if (height != lastHeight) {
            lastHeight = height
            observer?.onKeyboardStateChanged(height > 0, height)
        }
    }
}
