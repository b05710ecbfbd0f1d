/*
 * Shows a non-cancelable feedback dialog as soon as an instance is constructed, and turns the
 * user's input into an email. Four option toggles add or remove their label in a list that the
 * constructor owns and the listeners share. The submit handler checks that list together with the
 * free-text field. It then hands a subject and body to sendFeedbackEmail, which first tries one
 * specific mail app and then falls back to any app that handles a mailto link.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.binding.FeedbackBinding
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.utils.FlagHolder
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.log

class FeedBackDialog(activity: Activity) {

    init {
        val canvasDialog = Dialog(activity)
        val binding = FeedbackBinding.inflate(activity.layoutInflater)
        canvasDialog.setContentView(binding!!.root)
        canvasDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Not cancelable, so back presses and outside taps are ignored; only the cancel button or
        // a submit that passes validation closes it.
        canvasDialog.setCancelable(false)
        canvasDialog.show()

        binding.cancelButton.setOnClickAction{
            canvasDialog.dismiss()
        }
        // Holds the labels of the currently checked options. It is captured by the four toggle
        // listeners and the submit handler, and lives only as long as this dialog.
        val feedbackList: ArrayList<String> = ArrayList()
        feedbackList.clear()

        binding.radioOne.setOnCheckedChangeListener { _, isChecked ->
            toggleDesignFeedback(feedbackList, activity, isChecked)
        }

        binding.radioTwo.setOnCheckedChangeListener { _, isChecked ->
            toggleNeedFeedback(feedbackList, activity, isChecked)
        }

        binding.radioThree.setOnCheckedChangeListener { _, isChecked ->
            toggleUseFeedback(feedbackList, activity, isChecked)
        }

        binding.radioFour.setOnCheckedChangeListener { _, isChecked ->
            toggleComplicatedFeedback(feedbackList, activity, isChecked)
        }

        binding!!.submitButton.setOnClickAction(){

            // Rejects only when both inputs are empty: no option checked, and text that is blank
            // after trim. For example, "   " trims to length 0, so the toast shows and the dialog
            // stays open.
            if (feedbackList.isEmpty() && binding.edid.text.toString().trim().length <= 0){
                Toast.makeText(activity, "Please Ad one Feedback", Toast.LENGTH_SHORT).show()
            } else {

                // The body is the list's toString, such as "[a, b]" for two checked options, then
                // a blank line, then the raw typed text. The subject reuses the string resource of
                // the third option.
                sendFeedbackEmail(
                    activity,
                    activity.getString(R.string.use),
                    "${feedbackList.toList()} \n\n ${binding.edid.text}",
                    "feedback@mail.example",
                    listOf("feedback@mail.example")
                )
                // sendFeedbackEmail catches its own launch failures, so this flag is set and the
                // dialog closes even when no mail app opened.
                FlagHolder.INSTANCE.setFlagJ(true)
                canvasDialog.dismiss()
            }
        }

    }

    /**
     * Launch failures are logged rather than thrown, so the caller's next steps always run.
     */
    fun sendFeedbackEmail(
        context: Context,
        subject: String,
        body: String,
        toEmail: String,
        recipientEmail: List<String>
    ) {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                data = Uri.parse("mailto:$toEmail")

                // Set recipient using EXTRA_EMAIL
                if (recipientEmail.isNotEmpty()) {
                    putExtra(Intent.EXTRA_EMAIL, recipientEmail.toTypedArray())
                }



                // Set subject and body using EXTRA_SUBJECT and EXTRA_TEXT
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, body)

                // Explicitly set package to Gmail
                setPackage("com.google.android.gm") // Gmail package name
            }

            // Attempt to open Gmail
            context.startActivity(intent)

        } catch (e: ActivityNotFoundException) {
            // Gmail is not installed, fallback to other email apps
            val fallbackIntent = Intent(Intent.ACTION_VIEW).apply {
                // Uri.encode percent-encodes subject and body so spaces, newlines and '&' cannot
                // break the query; for example, "a b" becomes "a%20b".
                data = Uri.parse(
                    "mailto:$toEmail" +
                            "?subject=${Uri.encode(subject)}" +
                            "&body=${Uri.encode(body)}"
                )
            }

            // The catch clause below covers only the outer try block, so this fallback start has
            // its own handler.
            try {
                context.startActivity(fallbackIntent)
            } catch (ex: ActivityNotFoundException) {
                "Exception: ${ex.message}".log()
            }

        } catch (e: Exception) {
            // Handle other exceptions
            "Exception: ${e.message}".log()
        }
    }

    companion object {
        /**
         * Each toggle adds its label when checked and removes the first equal entry when
         * unchecked. Removing a label that is absent leaves the list unchanged, and the list keeps
         * the order in which options were checked.
         */
        private fun toggleDesignFeedback(
            feedbackList: ArrayList<String>,
            activity: Activity,
            isChecked: Boolean
        ) {
            if (isChecked) {
                feedbackList.add(activity.getString(R.string.design))
            } else {
                feedbackList.remove(activity.getString(R.string.design))
            }
        }

        private fun toggleNeedFeedback(
            feedbackList: ArrayList<String>,
            activity: Activity,
            isChecked: Boolean
        ) {
            if (isChecked) {
                feedbackList.add(activity.getString(R.string.need))
            } else {
                feedbackList.remove(activity.getString(R.string.need))
            }
        }

        private fun toggleUseFeedback(
            feedbackList: ArrayList<String>,
            activity: Activity,
            isChecked: Boolean
        ) {
            if (isChecked) {
                feedbackList.add(activity.getString(R.string.use))
            } else {
                feedbackList.remove(activity.getString(R.string.use))
            }
        }

        private fun toggleComplicatedFeedback(
            feedbackList: ArrayList<String>,
            activity: Activity,
            isChecked: Boolean
        ) {
            if (isChecked) {
                feedbackList.add(activity.getString(R.string.complicated))
            } else {
                feedbackList.remove(activity.getString(R.string.complicated))
            }
        }
    }
}
