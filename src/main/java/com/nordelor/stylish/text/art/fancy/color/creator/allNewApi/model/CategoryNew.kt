/*
 * Gson model for a category whose fields stay null when absent from JSON.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model

import com.google.gson.annotations.SerializedName

data class CategoryNew(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null

)
