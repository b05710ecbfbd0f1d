/*
 * Builds the sticker, background and frame pager adapters from the data models that
 * SplashScreenActivity holds. Models are matched by exact name. For each match with a non-null
 * subCategory, the category list is replaced with a fresh copy and a new adapter is made. If
 * several models share a name, the last one wins. If a name has no match, or its subCategory is
 * null, the earlier list and adapter stay as they were.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import com.nordelor.stylish.text.art.fancy.color.creator.bgapi.AddTextPagerAdapter
import com.nordelor.stylish.text.art.fancy.color.creator.utils.hideView

internal fun  AddTextActivity1.loadCategories() {
    // setup runs first so that getDataModels reads the loaded data.
    SplashScreenActivity.setup(this)

    try {
        val categoryName = "Sticker"
        val matchingCategories = SplashScreenActivity.getDataModels().filter { it.name == categoryName }

        for (dataModel in matchingCategories) {
            val subCategory = dataModel.subCategory
            if (subCategory != null) {
                stickerCategories = ArrayList()

                for (category in subCategory) {
                    stickerCategories.add(category)
                }

                // The count passed in equals the size of the list just built.
                stickerAdapter = AddTextPagerAdapter(this, stickerCategories, subCategory.size)
            }
        }

        val categoryName1 = "Background"
        val matchingCategories1 = SplashScreenActivity.getDataModels().filter { it.name == categoryName1 }

        for (dataModel in matchingCategories1) {
            val subCategory = dataModel.subCategory
            if (subCategory != null) {
                backgroundCategories = ArrayList()

                for (category in subCategory) {
                    backgroundCategories.add(category)
                }

                backgroundAdapter = AddTextPagerAdapter(this, backgroundCategories, subCategory.size)

                // Tab 1 is selected only when background data was found.
                selectTab(1)
            }
        }

        val categoryName2 = "Frames"
        val matchingCategories2 = SplashScreenActivity.getDataModels().filter { it.name == categoryName2 }

        for (dataModel in matchingCategories2) {
            val subCategory = dataModel.subCategory
            if (subCategory != null) {
                frameCategories = ArrayList()

                for (category in subCategory) {
                    frameCategories.add(category)
                }

                frameAdapter = AddTextPagerAdapter(this, frameCategories, subCategory.size)
            }
        }
    } catch (e: Exception) {
        // On any failure, the background, frame and add-text menus are hidden. The sticker menu is
        // left as it is.
        e.message
        try {
            binding.editMain.constraintMenuBG.hideView()
            binding.editMain.constraintMenuFrame.hideView()
            binding.editMain.constraintMenuAddText.hideView()
        } catch (e: Exception) {
            e.message
        }
    }
}
