package com.nordelor.stylish.text.art.fancy.color.creator.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.MoreBgBinding
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.SubCategory
import com.nordelor.stylish.text.art.fancy.color.creator.bgapi.SubCategoryAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.utils.setupEdgeToEdge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the subcategories of the "Background" category; a tap opens BgSubCategoryActivity for it,
 * with the category as the parent id that screen loads under.
 */
class MoreBgActivity : AppCompatActivity() {

    lateinit var binding: MoreBgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MoreBgBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupEdgeToEdge(binding.root, binding.statusBarView, true)
        binding.backButton.setOnClickListener { finish() }
        binding.backgroundRecycler.layoutManager = GridLayoutManager(this, 2)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                if (SplashScreenActivity.allCategory.isEmpty()) {
                    SplashScreenActivity.getAllCategory(this@MoreBgActivity)
                }
            }
            val category = SplashScreenActivity.allCategory.firstOrNull { it.name.equals("Background", ignoreCase = true) }
                ?: return@launch
            BGActivityFragment.cachedPosition = category.id
            binding.termsTitleText.text = category.name
            binding.backgroundRecycler.adapter = SubCategoryAdapter(
                this@MoreBgActivity,
                category.subCategory.orEmpty(),
                object : SubCategoryAdapter.OnSubCategoryClickListener {
                    override fun onSubCategoryClick(position: Int, subCategory: SubCategory) {
                        startActivity(
                            Intent(this@MoreBgActivity, BgSubCategoryActivity::class.java)
                                .putExtra("CategoryId", subCategory.id)
                                .putExtra("CategoryName", subCategory.name)
                        )
                    }
                })
        }
    }
}
