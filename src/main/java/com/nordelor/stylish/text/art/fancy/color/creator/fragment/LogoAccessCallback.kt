/*
 * Opens the logo editor, AddTextActivity1, once openLogoEditor's permission grant and ad flow call
 * back. onGranted starts the editor directly; onRewarded first shows another ad through showAd and
 * starts the editor from either of that ad's callbacks, so all three paths send the same extras.
 * The fragment is held by reference, so isGameSelected is read when the callback runs, and
 * requireActivity throws if the fragment is no longer attached by then.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.fragment

import android.content.Intent
import com.nordelor.stylish.text.art.fancy.color.creator.utils.AppPreferences
import com.nordelor.stylish.text.art.fancy.color.creator.activity.AddTextActivity1
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.model.LogoData
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.AccessCallback
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.NativeAdHelper as NativeAdLoader
import com.nordelor.stylish.text.art.fancy.color.creator.adsnew.PlainAccessCallback
import com.nordelor.stylish.text.art.fancy.color.creator.utils.SubscriptionPrefs

class LogoAccessCallback(
    private val fragment: CategoryFragment,
    private val category: SubCategory,
    private val data: LogoData,
    private val logoText: String
) : AccessCallback {

    override fun onGranted() {
        // The permission flag is cleared before each launch, as in the fragment's denial paths.
        AppPreferences(fragment.requireActivity()).setPermissionAsked(false)
        val intent = Intent(fragment.requireActivity(), AddTextActivity1::class.java)
        intent.putExtra("isGameSelected", fragment.isGameSelected)
        // The key joins the category name and the logo id, so "Neon" and 12 give "Neon_12".
        intent.putExtra("subCategory", category.name + "_" + data.id)
        intent.putExtra("LOGO", data)
        intent.putExtra("TEXT", logoText)
        intent.putExtra("mode", "LOGO")
        fragment.startActivity(intent)
    }

    override fun onRewarded() {
        // The editor opens from whichever of the two ad callbacks fires.
        NativeAdLoader.AdLoaderBuilder().showAd(
            fragment.requireContext(),
            SubscriptionPrefs(fragment.requireActivity()).isSubscribe(),
            object : PlainAccessCallback {
            override fun onGranted() {
                AppPreferences(fragment.requireActivity()).setPermissionAsked(false)
                val intent = Intent(fragment.requireActivity(), AddTextActivity1::class.java)
                intent.putExtra("isGameSelected", fragment.isGameSelected)
                intent.putExtra("subCategory", category.name + "_" + data.id)
                intent.putExtra("LOGO", data)
                intent.putExtra("TEXT", logoText)
                intent.putExtra("mode", "LOGO")
                fragment.startActivity(intent)
            }

            override fun onRewarded() {
                AppPreferences(fragment.requireActivity()).setPermissionAsked(false)
                val intent = Intent(fragment.requireActivity(), AddTextActivity1::class.java)
                intent.putExtra("isGameSelected", fragment.isGameSelected)
                intent.putExtra("subCategory", category.name + "_" + data.id)
                intent.putExtra("LOGO", data)
                intent.putExtra("TEXT", logoText)
                intent.putExtra("mode", "LOGO")
                fragment.startActivity(intent)
            }
        })
    }
}
