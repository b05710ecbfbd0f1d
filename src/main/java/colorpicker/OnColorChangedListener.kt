/*
 * Each callback carries the dialog id, so one listener can serve several dialogs.
 */
package colorpicker

/** Told when ColorPickerDialog is shown and when it picks a colour. */
interface OnColorChangedListener {
    fun onColorSelected(dialogId: Int, color: Int)

    fun onDialogShown(dialogId: Int)
}
