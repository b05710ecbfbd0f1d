package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model

import com.google.gson.annotations.SerializedName

/**
 * One page of category_images_new. ResponseCode "0" means the server found nothing.
 */
data class CategoryResponse(
    @SerializedName("ResponseCode") val responseCode: String? = null,
    @SerializedName("data") val data: List<CategoryItem?>? = null,
    @SerializedName("total_page") val totalPage: Int? = null
)
