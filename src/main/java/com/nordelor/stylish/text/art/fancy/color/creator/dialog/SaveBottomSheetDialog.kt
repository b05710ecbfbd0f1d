/*
 * Builds and shows a bottom sheet where the user picks an export format and one of two sizes, then
 * hands both choices back through m_type. All the work happens in init: the sheet is styled, the
 * size labels are computed from the given width and height, and two radio groups update fileType
 * and sizeOption as the user taps. Save dismisses the sheet and calls m_type with the current
 * pair. The sheet appears 100 ms after construction unless the activity is finishing by then.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.dialog

import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.binding.SaveQualityDialogBinding
import com.nordelor.stylish.text.art.fancy.color.creator.utils.MySharedPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.comman.Constants
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.makeVisible
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setOnClickAction
import com.nordelor.stylish.text.art.fancy.color.creator.utils.log
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.revenuecat.purchases.common.offerings.HRb.sncVt

@Suppress("DEPRECATION")
class SaveBottomSheetDialog(
    activity: Activity,
    width: Int,
    height: Int,
    var m_type: (fileType: String, size: String) -> Unit
) {
    var bottomSheet = BottomSheetDialog(activity)
    /**
     * Inflated with the activity's inflater at construction, before init sets it as the sheet's
     * content.
     */
    var binding = SaveQualityDialogBinding.inflate(LayoutInflater.from(activity))

    /**
     * fileType and sizeOption hold the current selection. init starts them at "JPG" and "0", which
     * is what m_type receives if the user saves without touching either group.
     */
    var fileType = ""
    var sizeOption = ""

    init {

        Constants.applyStoredLocale(activity)
        bottomSheet.setContentView(binding.root)
        bottomSheet.setCancelable(true)

        // Both the window and Material's design_bottom_sheet container are made transparent, so
        // only the inflated layout's own background shows.
        bottomSheet.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val bottomSheetView = bottomSheet.window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetView.setBackgroundResource(android.R.color.transparent)

        // For a width of 500 and a height of 400, the labels read the normal string over "500 X
        // 400" and the high string over "1000 X 800". The high option doubles each side.
        val firstwidth = "${getLocalizedString(activity, R.string.normal)}\n $width X $height"
        val secheight =
            "${getLocalizedString(activity, R.string.high)}\n${width * 2} X ${height * 2}"

        binding.closeid.setOnClickAction {
            bottomSheet.dismiss()
        }

        // The pro badge and its icon show only when MySharedPreferences reports no subscription.
        // The flag is read again on every format change.
        binding.pdfproid.isVisible = !MySharedPreferences(activity).isSubscribe
        binding.pdfproiconid.isVisible = !MySharedPreferences(activity).isSubscribe
        binding.dimentiononeid.text = firstwidth
        binding.dimentiontwoid.text = secheight

        fileType = "JPG"
        sizeOption = "0"

        binding.formategroupid.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.jpgid -> {
                    "JPG ".log()

                    fileType = "JPG"
                    binding.dimentiononeid.text = firstwidth
                    binding.dimentiontwoid.text = secheight
                    if (!MySharedPreferences(activity).isSubscribe) {
                        binding.pdfproid.makeVisible()
                        binding.pdfproiconid.makeVisible()
                    }
                }

                R.id.pngid -> {
                    sncVt.SRpLAaZ.log()

                    // This branch stores the value of sncVt.SRpLAaZ as the file type, the same
                    // value it logs.
                    fileType = sncVt.SRpLAaZ
                    binding.dimentiononeid.text = firstwidth
                    binding.dimentiontwoid.text = secheight
                    if (!MySharedPreferences(activity).isSubscribe) {
                        binding.pdfproid.makeVisible()
                        binding.pdfproiconid.makeVisible()
                    }
                }

                // For PDF the size labels switch to fixed text with no pixel sizes. For
                // non-subscribers the pro icon is hidden while the badge stays visible.
                R.id.pdfid -> {
                    "PDF".log()

                    fileType = "PDF"
                    binding.dimentiononeid.text = "NORMAL SIZE"
                    binding.dimentiontwoid.text = "HIGH QUALITY"
                    if (!MySharedPreferences(activity).isSubscribe) {
                        binding.pdfproid.makeVisible()
                        binding.pdfproiconid.hideView()
                    }
                }
            }
        }

        // sizeOption is "0" for the first size button and "1" for the second. Any other id leaves
        // it unchanged.
        binding.dimentionid.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.dimentiononeid -> {
                    sizeOption = "0"
                    "JPG 0".log()
                }

                R.id.dimentiontwoid -> {
                    "PNG 1".log()
                    sizeOption = "1"
                }
            }
        }



        // The sheet is dismissed before the callback runs, so the callback starts while the sheet
        // is already closing.
        binding.savebtn.setOnClickAction {
            bottomSheet.dismiss()
            m_type(fileType, sizeOption)
        }

        // The no-argument Handler binds to the looper of the constructing thread. The check skips
        // showing the sheet if the activity began finishing during the 100 ms.
        Handler().postDelayed({
            if (!activity.isFinishing) {
                bottomSheet.show()
            }
        }, 100)
    }

    /**
     * A plain getString on the activity, used for the two size labels after init has applied the
     * stored locale.
     */
    fun getLocalizedString(context: Activity, stringId: Int): String {
        return context.getString(stringId)
    }
}
