package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model

import com.google.gson.annotations.SerializedName

/**
 * A subcategory of a home category. Logo subcategories carry their first logos; categoryNewId is
 * the home category id that logo_new expects.
 */
data class SubCategory(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("logo") val logo: List<Logo>? = null,
    @SerializedName("category_new_id") val categoryNewId: Int? = null
)
