package com.nordelor.stylish.text.art.fancy.color.creator.logoData

import com.google.gson.annotations.SerializedName
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.Logo

/**
 * One page of logo_new.
 */
data class LogoResponse(
    @SerializedName("data") val data: List<Logo>? = null
)
