/*
 * Creates no bus of its own: every call returns the same default EventBus.
 */
package selection

import org.greenrobot.eventbus.EventBus

/** The bus a picked font is posted on; FontSelectionActivity subscribes on EventBus.getDefault(). */
object FontSelectionManager {
    fun getInstance(): EventBus = EventBus.getDefault()
}
