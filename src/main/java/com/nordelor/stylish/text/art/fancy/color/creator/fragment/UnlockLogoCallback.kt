/*
 * Completes a rewarded unlock once the follow-up interstitial reports back. onAdShown records the
 * logo in the fragment's LogoCache, inserts its LogoData into the draft database and reopens it
 * through openLogoEditor, which runs the permission check and another ad before the editor
 * appears. onFailed clears AdController.isAdShowing and shows a retry message, and dismissal does
 * nothing.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AdController
import com.nordelor.stylish.text.art.fancy.color.creator.R
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showFragmentToast
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.InterstitialCallback

class UnlockLogoCallback(
    private val fragment: CategoryFragment,
    private val logo: Logo,
    private val data: LogoData,
    private val category: SubCategory,
    private val logoText: String
) : InterstitialCallback {
    override fun onAdDismissed() {
    }

    override fun onAdShown() {
        fragment.logoCache?.saveLogoName(logo.id ?: 0, logo.logoImage ?: "logo")
        fragment.draftDb.draftDao().insertLogo(data)
        fragment.openLogoEditor(category, data, logoText)
        // isLock is cleared only after the insert and the editor call have received this object.
        data.isLock = 0
    }

    override fun onFailed() {
        AdController.isAdShowing = false
        fragment.showFragmentToast(fragment.requireActivity().resources.getString(R.string.try_again_later_))
    }
}
