/*
 * A DialogFragment that shows a lock prompt: a title, two titled descriptions, a logo and
 * positive, negative and close buttons. All texts and the image id come from the constructor. Each
 * lifecycle step re-applies the stored locale through Constants.applyStoredLocale. onCreate sets
 * the style, onCreateDialog clears the window background, onCreateView inflates the binding,
 * onViewCreated fills it and onActivityCreated sizes the window.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import app.binding.LockDialogBinding

import com.nordelor.stylish.text.art.fancy.color.creator.StyleRes
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants

class CustomLockDialog(
    private val txtMainTitle: String,
    private val txtProTitleName: String,
    private val txtProDiscription: String,
    private val resId: Int,
    private val txtAdsTitleDis: String,
    private val txtAdsDiscription: String,
    mListener: LockDialogListener?,
    private val type: String = ""
) : DialogFragment() {

    /**
     * Assigned in onCreateView. onViewCreated reads it afterwards, so using it earlier throws.
     */
    lateinit var binding: LockDialogBinding

    private var dialog: Dialog? = null

    // Set from the constructor argument; the button actions below rely on it.
    private var listener: LockDialogListener? = mListener

    /**
     * Declares no methods, so the button handlers have nothing to call on it.
     */
    interface LockDialogListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LockDialogBinding.inflate(inflater)
        Constants.applyStoredLocale(requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Constants.applyStoredLocale(requireActivity())
        // Exceptions from filling the texts are swallowed. The image and the click handlers are
        // still set up after a failure here.
        try {
            binding.txtTitle.text = txtMainTitle
            binding.txtProTitle.text = txtProTitleName
            binding.txtProDis.text = txtProDiscription
            binding.txtAdsTitle.text = txtAdsTitleDis
            binding.txtAdsDis.text = txtAdsDiscription
        } catch (e: Exception) {

        }
        try {
            binding.ivDialogLogo.setImageResource(resId)
        } catch (e: Exception) {
        }

        binding.btnPositive.setOnClickListener {
            listener!!
        }
        binding.btnNegative.setOnClickListener {
            listener!!
        }

        // The close icon only dismisses the dialog; it does not touch the listener.
        binding.ivClose.setOnClickAction {
            dismiss()
        }

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Constants.applyStoredLocale(requireActivity())

        dialog = getDialog()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // The window gets seven eighths of the screen width, with integer division. For example,
        // 1080 px gives 1080 - 135 = 945 px, and 1001 px gives 1001 - 125 = 876 px.
        val newWidth = width - width / 8
        dialog!!.window!!.setLayout(newWidth, WindowManager.LayoutParams.WRAP_CONTENT)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Constants.applyStoredLocale(requireActivity())
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.applyStoredLocale(requireActivity())
        // setStyle must run here, before onCreateDialog builds the dialog, or the no-title style
        // would not apply.
        setStyle(STYLE_NO_TITLE, StyleRes.materialButton)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        Constants.applyStoredLocale(requireActivity())
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        Constants.applyStoredLocale(requireActivity())
    }

}
