package com.nordelor.stylish.text.art.fancy.color.creator.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.WatchAdsDialogBinding

/**
 * "Watch a video ad or go PRO". Each button reports through onAction as "watchAd", "subscribe" or
 * "dismiss" and passes this fragment; the caller shows the rewarded ad and dismisses the dialog.
 */
class WatchAdDialogFragment(
    private val title: String = "",
    private val subtitle1: String = "",
    private val subtitle2: String = "",
    private val imageResId: Int = 0,
    private val getPro: String = "",
    private val buyOneBg: String = "",
    private val onAction: (String, WatchAdDialogFragment) -> Unit = { _, _ -> }
) : DialogFragment() {

    lateinit var binding: WatchAdsDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after a rotation or a restart, it has lost its texts and its caller's callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WatchAdsDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.txtDialogTitle.text = title
        binding.ivDialogLogo.setImageResource(imageResId)
        binding.txtProTitle.text = subtitle1
        binding.txtProDis.text = subtitle2
        binding.txtAdsTitle.text = getPro
        binding.txtAdsDis.text = buyOneBg
        binding.btnPro.setOnClickListener { onAction("subscribe", this) }
        binding.constraintLayout14.setOnClickListener { onAction("watchAd", this) }
        binding.closeAds.setOnClickListener { onAction("dismiss", this) }
        return binding.root
    }

    fun isDialogShowing(): Boolean = dialog?.isShowing == true

    fun isDialogVisible(): Boolean = isDialogShowing()
}
