/*
 * A mutable singleton for the whole process; its values last between screens until something
 * overwrites them.
 */
package g6

import android.graphics.Typeface

/** The text being typed for a new text sticker, with its font. */
object TextState {
    var text: String = ""
    var hasText = false
    var fontPath: String = ""
    var typeface: Typeface? = null
}
