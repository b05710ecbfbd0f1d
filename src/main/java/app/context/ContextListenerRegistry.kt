/*
 * Keeps an optional Context and a thread-safe listener set; setContext stores the context and then
 * notifies every registered listener, while clearContext only drops the context and leaves
 * listeners registered.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener as ContextListener
import java.util.concurrent.CopyOnWriteArraySet

class ContextListenerRegistry {
    @Volatile private var context: Context? = null
    val listeners = CopyOnWriteArraySet<ContextListener>()

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach { it.onContextAvailable(context) }
    }

    fun addListener(listener: ContextListener) {
        // A listener added after setContext is called back immediately, before it joins the set.
        context?.let { listener.onContextAvailable(it) }
        listeners.add(listener)
    }

    fun clearContext() {
        this.context = null
    }

    fun getContext(): Context? {
        return context
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }
}
