/*
 * Builds the picker's whole view in code. Builder writes the colour, type, id and flags into one
 * fragment's fields. onCreateDialog turns the colour into HSV and keeps hue, saturation,
 * brightness and alpha in local state that the preset swatches and SeekBars write and the preview
 * reads. The listeners are set separately and are only called back: onDialogShown when the
 * fragment starts, onColorSelected with dialogId on OK, and onDialogDismissed on any dismissal.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.colorPickerDialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import colorpicker.ColorPickerDialogListener
import colorpicker.OnColorChangedListener

/**
 * Picks a colour with hue, saturation, brightness and (optionally) alpha sliders. With the presets
 * type or allowPresets, a row of preset colours is shown above them. OK reports the colour.
 */
class ColorPickerDialog : DialogFragment() {

    /**
     * Set only through Builder before the fragment is shown; none of these is written to arguments
     * or saved state.
     */
    private var dialogType = TYPE_CUSTOM
    private var allowPresets = false
    private var dialogId = 0
    private var showAlphaSlider = false
    private var color = Color.BLACK
    private var dialogListener: ColorPickerDialogListener? = null
    private var changedListener: OnColorChangedListener? = null

    class Builder {
        /**
         * Builder holds one fragment and create returns that same instance, so each Builder yields
         * one dialog.
         */
        private val dialog = ColorPickerDialog()

        fun setDialogType(type: Int) = apply { dialog.dialogType = type }

        fun setAllowPresets(allow: Boolean) = apply { dialog.allowPresets = allow }

        fun setDialogId(id: Int) = apply { dialog.dialogId = id }

        fun setShowAlphaSlider(show: Boolean) = apply { dialog.showAlphaSlider = show }

        fun setColor(color: Int) = apply { dialog.color = color }

        fun create(): ColorPickerDialog = dialog
    }

    fun setColorPickerDialogListener(listener: ColorPickerDialogListener) {
        dialogListener = listener
    }

    fun setOnColorChangedListener(listener: OnColorChangedListener) {
        changedListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a restart, it has lost its colour, type and listeners, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        // Without the alpha slider the result is always opaque: a colour passed in with alpha is
        // shown and returned at 255.
        var alpha = if (showAlphaSlider) Color.alpha(color) else 255
        val preview = View(context).apply { minimumHeight = 120 }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(40, 20, 40, 0)
        }
        // current rebuilds the colour from hsv and alpha on every call, so the preview and the OK
        // result always follow the latest change.
        fun current() = Color.HSVToColor(alpha, hsv)
        fun refresh() = preview.setBackgroundColor(current())

        if (dialogType == TYPE_PRESETS || allowPresets) {
            val row = LinearLayout(context)
            // Each swatch takes an equal share of the row's width (width 0, weight 1). Tapping one
            // overwrites all three HSV values but keeps alpha.
            for (preset in PRESETS) {
                row.addView(View(context).apply {
                    setBackgroundColor(preset)
                    setOnClickListener {
                        Color.colorToHSV(preset, hsv)
                        refresh()
                    }
                }, LinearLayout.LayoutParams(0, 90, 1f))
            }
            layout.addView(row)
        }
        layout.addView(preview)
        // progress is set before the listener is attached, so building the sliders triggers no
        // onChange. After that, each move writes one component and repaints the preview.
        fun slider(max: Int, value: Int, onChange: (Int) -> Unit) = layout.addView(SeekBar(context).apply {
            this.max = max
            progress = value
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    onChange(progress)
                    refresh()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        })
        // Hue runs 0 to 360 in whole degrees; saturation and brightness run 0 to 100 as
        // hundredths. For example, a brightness of 0.5 starts the slider at 50, and moving it to
        // 73 stores 0.73. hsv is written only on a move, so a slider left alone keeps the exact
        // starting float.
        slider(360, hsv[0].toInt()) { hsv[0] = it.toFloat() }
        slider(100, (hsv[1] * 100).toInt()) { hsv[1] = it / 100f }
        slider(100, (hsv[2] * 100).toInt()) { hsv[2] = it / 100f }
        if (showAlphaSlider) slider(255, alpha) { alpha = it }
        // Paints the preview for the starting colour, since no slider has fired yet.
        refresh()

        return AlertDialog.Builder(context)
            .setView(layout)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                dialogListener?.onColorSelected(dialogId, current())
                // Both listeners, when set, receive the same id and colour.
                changedListener?.onColorSelected(dialogId, current())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment starts, so this can fire more than once for one
        // dialog.
        changedListener?.onDialogShown(dialogId)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for OK, cancel and any other dismissal, including the self-dismiss of a re-created
        // instance.
        dialogListener?.onDialogDismissed(dialogId)
    }

    companion object {
        const val TYPE_CUSTOM = 0
        /**
         * TYPE_PRESETS shows the swatch row; any other type shows only the sliders unless
         * allowPresets is set.
         */
        const val TYPE_PRESETS = 1
        private val PRESETS = intArrayOf(
            Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA
        )

        @JvmStatic
        fun newBuilder() = Builder()
    }
}
