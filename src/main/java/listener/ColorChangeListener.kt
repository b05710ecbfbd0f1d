/*
 * Implementers must supply both methods, since neither has a default.
 */
package listener

/** Told when a colour is picked, and when the colour at a position of a picker changes. */
interface ColorChangeListener {
    fun onColorPicked(color: Int)
    fun onColorChanged(positon: Int, color: Int)
}
