/*
 * dialogId tells the listener which of its colour dialogs a callback comes from.
 */
package colorpicker

/** Told when ColorPickerDialog picks a colour and when it closes. */
interface ColorPickerDialogListener {
    fun onColorSelected(dialogId: Int, color: Int)

    fun onDialogDismissed(dialogId: Int)
}
