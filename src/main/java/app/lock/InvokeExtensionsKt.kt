/*
 * Adds two-argument invoke overloads to LazyValue and ComputedValue. Both ignore their arguments
 * and return the result of the no-argument invoke().
 */
package app.lock

import kotlin.reflect.KProperty

object InvokeExtensionsKt {
    @JvmStatic
    operator fun LazyValue.invoke(
        o: Any?,
        p: KProperty<*>
    ): Any? {
        return invoke()
    }

    @JvmStatic
    operator fun ComputedValue.invoke(
        o: Any?,
        p: KProperty<*>
    ): Any? {
        return invoke()
    }
}
