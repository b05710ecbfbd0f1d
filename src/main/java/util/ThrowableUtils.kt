/*
 * rethrowUnchecked never returns; the property walks the class and superclass chain by canonical
 * name, so subclasses also match.
 */
package util

fun rethrowUnchecked(e: Throwable): RuntimeException = throw e

val Throwable.isProcessCanceledException: Boolean get() {
    var clazz: Class<*>? = this.javaClass
    do {
        if (clazz?.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") return true
        clazz = clazz?.superclass
    } while (clazz != null)
    return false
}
