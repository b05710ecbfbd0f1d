/*
 * Guesses whether a buffer holds text. It decodes up to 16 code points from a copy of the buffer's
 * first 64 bytes. A control character other than whitespace, or a sequence cut off at the end of
 * the copy, means the buffer is not text.
 */
package app.text

import java.io.EOFException
import okio.Buffer

object Utf8Probe {
    @JvmStatic
    fun isProbablyUtf8(source: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = source.size.coerceAtMost(64L)
            // Copies into prefix and leaves the source's readable bytes unconsumed.
            source.copyTo(prefix, 0L, byteCount)

            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    return true
                }

                val codePoint = prefix.readUtf8CodePoint()

                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }

            return true
        } catch (e: EOFException) {
            return false
        }
    }
}
