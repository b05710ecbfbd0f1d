package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityComboBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.comboapi.ComboPagerAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.utils.goneView
import com.nordelor.stylish.text.art.fancy.color.creator.utils.isOnline
import com.nordelor.stylish.text.art.fancy.color.creator.utils.showView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Tabs of the "Combo" category (a background with its frame); each tab is a ComboDataFragment
 * grid of one subcategory.
 */
class ComboActivity : AppCompatActivity() {

    lateinit var binding: ActivityComboBinding
    var categoryId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComboBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.icBack.setOnClickListener { finish() }
        if (!isOnline) {
            binding.constraintOffline.showView()
            return
        }
        binding.constraintProgressLayout.showView()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (SplashScreenActivity.categories.isEmpty()) {
                    SplashScreenActivity.loadCategoriesData(this@ComboActivity)
                }
            }
            binding.constraintProgressLayout.goneView()
            val category = SplashScreenActivity.categories.firstOrNull { it.name.equals("Combo", ignoreCase = true) }
                ?: return@launch
            categoryId = category.id ?: 0
            binding.btnHeaderText.text = category.name
            val tabs = ArrayList<SubCategory>(category.subCategory.orEmpty())
            binding.viewPagerCard.adapter = ComboPagerAdapter(this@ComboActivity, tabs, tabs.size)
            TabLayoutMediator(binding.meterialTabLayout, binding.viewPagerCard) { tab, position ->
                tab.text = tabs[position].name
            }.attach()
        }
    }

    companion object {
        /** Whether interstitials may show; cleared before a rewarded ad. */
        var connected = true

        @JvmStatic
        fun setAdState(enabled: Boolean) {
            connected = enabled
        }

        @JvmStatic
        fun setInterstitialEnabled(enabled: Boolean) = setAdState(enabled)
    }
}
