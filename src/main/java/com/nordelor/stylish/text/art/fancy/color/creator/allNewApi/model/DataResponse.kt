package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model

import com.google.gson.annotations.SerializedName

/**
 * The home_category_images answer: every home category with its subcategories.
 */
data class DataResponse(
    @SerializedName("data") val data: List<DataModel>? = null
)
