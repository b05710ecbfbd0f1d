package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model

import com.google.gson.annotations.SerializedName

/**
 * One image of a category page. coin 20 marks an item unlocked by watching an ad.
 */
data class CategoryItem(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("image") var image: String? = null,
    @SerializedName("thumb_image") var thumbImage: String? = null,
    @SerializedName("is_premium") var isPremium: Int? = null,
    @SerializedName("is_lock") var isLock: Int? = null,
    @SerializedName("coin") var coin: Int? = null
)
