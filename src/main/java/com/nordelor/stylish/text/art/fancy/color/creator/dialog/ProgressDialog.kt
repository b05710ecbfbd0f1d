/*
 * A plain Dialog that shows a progress bar and a message from restore_purchase_dialog, with the
 * text refreshed by a coroutine while the dialog is started. onStart launches the loop on the main
 * dispatcher and onStop cancels it, so the loop runs only between those two calls.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.nordelor.stylish.text.art.fancy.color.creator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressDialog(context: Context) : Dialog(context) {

    lateinit var progressBar: ProgressBar
    lateinit var messageView: TextView
    /**
     * Non-null only between onStart and onStop.
     */
    private var loaderJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.restore_purchase_dialog)
        window?.setBackgroundDrawableResource(R.color.transpernt) // Optional transparent background
        progressBar = findViewById(R.id.progressBar)
        messageView = findViewById(R.id.textViewMessage)
    }

    override fun onStart() {
        super.onStart()
        // A fresh scope is created on each start and is tied to no lifecycle, so the cancel in
        // onStop is what ends it.
        loaderJob = CoroutineScope(Dispatchers.Main).launch {
            recurciveLoader(0)
        }
    }

    override fun onStop() {
        loaderJob?.cancel()
        loaderJob = null
        super.onStop()
    }
    /**
     * Cycles through steps 0, 1 and 2 and back to 0, waiting 400 ms before each update.
     * messageView must already be set by onCreate. Cancellation takes effect at the next delay.
     */
    private suspend fun recurciveLoader(step: Int) {
        delay(400)
        when (step) {
            0 -> {
                messageView.text = context.getString(R.string.restorepurchse)
                recurciveLoader(1)
            }
            1 -> {
                messageView.text = context.getString(R.string.restorepurchse)
                recurciveLoader(2)
            }
            else -> {

                messageView.text = context.getString(R.string.restorepurchse)
                recurciveLoader(0) // Loop back to 0
            }
        }
    }


}
