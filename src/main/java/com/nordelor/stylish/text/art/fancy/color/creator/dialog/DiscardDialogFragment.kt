/*
 * A reusable confirm dialog fragment: the caller passes a title, message, icon resource, button
 * labels and a callback, and onViewCreated writes them into the inflated ExitDialogBinding views.
 * The positive button, the negative button and the close icon each disable both buttons and then
 * report "ok" or "cancel" to the callback, passing the fragment itself. None of these handlers
 * dismisses the dialog, so closing it is left to the callback. The stored locale is reapplied in
 * each lifecycle callback overridden here, and onActivityCreated sizes the window once the dialog
 * exists.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.binding.ExitDialogBinding
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.TextArtApplication
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction

/**
 * The constructor arguments carry all of the content. The default action ignores both of its
 * arguments, so a dialog built without one only disables its buttons when tapped.
 */
class DiscardDialogFragment(
    private val mTitle: String = "",
    private val mMessage: String = "",
    private val resId: Int = 0,
    private val cancelText: String = "",
    private val okText: String = "",
    private val action: (String, DiscardDialogFragment) -> Unit = { _, _ -> }
) : DialogFragment() {


    // Assigned in onCreateView. onViewCreated and the close handler read it, so touching it before
    // the view exists throws.
    lateinit var binding: ExitDialogBinding


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Applied before any window or view work, here and in every other overridden callback.
        Constants.applyStoredLocale(requireActivity())

        // Any failure here, such as a null window, is caught and printed, and the dialog keeps its
        // theme's default size.
        try {
            mDialog = dialog
            val dm = DisplayMetrics()
            // Width comes from the activity's default display. On a 1080-pixel-wide screen
            // dialogWidth is 1080 - 135 = 945, and the height wraps the content.
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            val width: Int = dm.widthPixels
            // The dialog takes seven eighths of the screen width
            val dialogWidth: Int = width - width / 8
            mDialog!!.window!!.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            Constants.applyStoredLocale(requireActivity())
            // Registers the context with the application's network monitor on every attach.
            // Exceptions, including one from requireActivity, are swallowed.
            TextArtApplication.NetworkMonitor.register(context)
        } catch (e: Exception) {
            e.message
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Constants.applyStoredLocale(requireActivity())

        // Sets no title bar with the materialButton style. This has to run in onCreate, before
        // onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.materialButton)
        Log.d("TAG", "initViewAction onCreate: Dialog Open");
        // Re-created after a rotation or a restart, it has lost its texts and its caller's action, so it closes.
        if (savedInstanceState != null) dismiss()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        Constants.applyStoredLocale(requireActivity())

        // Make the DialogFragment background transparent
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        Constants.applyStoredLocale(requireActivity())

        // Inflated with the fragment's own layoutInflater rather than the inflater passed in, and
        // not attached to container. The returned root becomes the dialog's content.
        binding = ExitDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        Constants.applyStoredLocale(requireActivity())

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Constants.applyStoredLocale(requireActivity())

        // Text and icon binding sit in their own try block, apart from the listeners below, so a
        // failure here still leaves the buttons wired.
        try {
            val txtDialogTitle: TextView = view.findViewById(R.id.txtDialogTitle)
            val txtMessage: TextView = view.findViewById(R.id.txtMessage)
            val btnClose: ImageView = view.findViewById(R.id.btnClose)

            binding.ivDialogLogo.setImageResource(resId)

            txtMessage.text = mMessage
            txtDialogTitle.text = mTitle

            binding.btnPositive.text = okText
            binding.btnNegative.text = cancelText
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {

            // Both buttons are disabled before the callback so a second tap cannot report twice.
            // Nothing here re-enables them.
            view.findViewById<View>(R.id.btnPositive).setOnClickListener { v: View? ->
                view.findViewById<View>(R.id.btnPositive).setEnabled(false)
                view.findViewById<View>(R.id.btnNegative).setEnabled(false)
                action("ok", this@DiscardDialogFragment)
            }
            view.findViewById<View>(R.id.btnNegative).setOnClickListener { v: View? ->
                view.findViewById<View>(R.id.btnNegative).setEnabled(false)
                view.findViewById<View>(R.id.btnPositive).setEnabled(false)
                action("cancel", this@DiscardDialogFragment)
            }

            // The close icon reports the same "cancel" as the negative button, so the callback
            // cannot tell the two apart.
            binding.btnClose.setOnClickAction {
                view.findViewById<View>(R.id.btnNegative).setEnabled(false)
                view.findViewById<View>(R.id.btnPositive).setEnabled(false)
                action("cancel", this@DiscardDialogFragment)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Captured in onActivityCreated and used only there for sizing. isDialogShowing reads the
    // framework's dialog property instead.
    private var mDialog: Dialog? = null
    // False before the dialog is created or once the fragment no longer holds one; otherwise it
    // mirrors Dialog.isShowing.
    val isDialogShowing: Boolean
        get() = dialog != null && dialog!!.isShowing


}
