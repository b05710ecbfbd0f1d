/*
 * Gson maps a JSON font response into this holder: a response code and message, a list of font
 * items and the total page count, each null when absent.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.categorys.fontresponsenew

import com.google.gson.annotations.SerializedName
import fontmodel.FontItem

data class FontRespomseFromNewApi (
    @SerializedName("ResponseCode")
    val responseCode: String? = null,
    @SerializedName("data")
    val data: List<FontItem>? = null,
    @SerializedName("total_page")
    val totalPage: Int? = null,
    @SerializedName("ResponseMessage")
    val responseMessage: String? = null
)
