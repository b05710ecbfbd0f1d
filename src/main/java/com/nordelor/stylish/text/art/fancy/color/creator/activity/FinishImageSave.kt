/*
 * Finishes a save request after checkChildVisibility has filled the flag. When the flag is true,
 * it brings back the main option view, hides the menus, shows the frame and texture layouts and
 * clears the selection. It then opens the save sheet if the canvas has children. Otherwise it
 * shows the add_text toast. The chosen format comes back through SaveFormatCallback to
 * applySaveFormat.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.util.Log
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.dialog.SaveBottomSheetDialog
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showToast
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import kotlin.jvm.internal.Ref

internal fun  AddTextActivity1.finishImageSave(isChkNullOrNot: Ref.BooleanRef) {
    binding.editMain.canvas.performClick()
    Constants.flag = true
    if (isChkNullOrNot.element) {
        binding.editMain.clMainOptionView.showView()
        binding.editMain.constraintMenuBG.hideView()
        binding.editMain.constraintMenuSticker.hideView()
        binding.editMain.constraintMenuFrame.hideView()
        binding.editMain.constraintMenuAddText.hideView()
        binding.editMain.constraintMenuBG.hideView()

        // Show frame layout using binding
        binding.editMain.frameBinding!!.contentLayout?.let { it.showView() }

        // Show texture layout using binding
        binding.editMain.constraintSubLayoutTexture.showView()

        try {
            // The body runs once per canvas child and does not use i. With no children, selection
            // and selectedText keep their values.
            for (i in 0 until context.binding.editMain.canvas.childCount) {
                selection = null
                selectedText = null
                binding.editMain.constraintMenuBG.hideView()
                binding.editMain.constraintMenuAddText.hideView()
                binding.editMain.constraintMenuSticker.hideView()
                binding.editMain.constraintMenuFrame.hideView()
            }
            binding.editMain.canvas.performClick()
        } catch (e: Exception) { }

        // A true flag can come from an earlier call, so the child count is checked again before
        // the sheet opens.
        if (context.binding.editMain.canvas.childCount > 0) {
            Log.d(logTag, "initViewAction: imagebuttonSave -->1")
            // Saving is set to false before the sheet opens.
            setSaving(false)
            // The save sheet is sized from saveView once it is laid out again without the panels
            // hidden above, at the size that is saved.
            binding.editMain.saveView.post { SaveBottomSheetDialog(this,binding.editMain.saveView.width,binding.editMain.saveView.height,SaveFormatCallback(this)) }
        } else {
            showToast(getString(R.string.add_text))
        }
    } else {
        showToast(getString(R.string.add_text))
    }
}
