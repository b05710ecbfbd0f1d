package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model

import com.google.gson.annotations.SerializedName

/**
 * A home category, found by its name ("Logo", "Name Art", "Background", "Sticker", "Frames").
 */
data class DataModel(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("sub_category") val subCategory: List<SubCategory>? = null
)
