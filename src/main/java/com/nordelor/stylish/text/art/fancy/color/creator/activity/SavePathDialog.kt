package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import app.binding.TvPathDialogBinding

/** Shows where a saved creation was written; Cancel closes it. */
class SavePathDialog(activity: Activity, imagePath: String) {
    init {
        val binding = TvPathDialogBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.tvPath.text = imagePath
        binding.cancelId.setOnClickListener { dialog.dismiss() }
        if (!activity.isFinishing) dialog.show()
    }
}
