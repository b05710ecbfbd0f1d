/*
 * Holds one logo design as read from JSON through Gson, with each field bound to the key named in
 * its SerializedName annotation. Geometry, rotation and stroke values arrive as nullable strings,
 * so callers must parse them themselves. The flags are integers, apart from isAd, which has no
 * annotation. Being Serializable, the whole object can go through Java serialization as one piece.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model

import com.google.android.gms.ads.rewarded.ayQd.kPTDSmaF
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three colour fields are non-null and fall back to the white hex string when a Logo is built
 * without them.
 */
data class Logo(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("logo_image") var logoImage: String? = null,
    @SerializedName("background_image") var backgroundImage: String? = null,
    @SerializedName("font_family") var fontFamily: String? = null,
    @SerializedName("rotation") var rotation: String? = null,
    @SerializedName("stroke") var stroke: String? = null,
    @SerializedName("background_color") var backgroundColor: String = "#FFFFFF",
    @SerializedName("x") var x: String? = null,
    @SerializedName("y") var y: String? = null,
    @SerializedName("height") var height: String? = null,
    @SerializedName("width") var width: String? = null,
    @SerializedName("text_bias") var verticalBias: String? = null,
    @SerializedName("text") var text: String? = null,
    @SerializedName("text_color") var textColor: String = "#FFFFFF",
    @SerializedName("border_color") var borderColor: String = "#FFFFFF",
    @SerializedName("position") var position: Int? = null,
    @SerializedName("is_premium") var isPremium: Int? = null,
    @SerializedName("is_lock") var isLock: Int? = null,
    @SerializedName("is_show") var isShow: Int? = null,
    var isAd: Boolean = false
) : Serializable {
    // isAd is left out of the string form
    override fun toString(): String {
        // The text between x and y comes from a field of kPTDSmaF, not from a literal. Fields
        // appear under their Kotlin names, so verticalBias is printed for the text_bias key.
        return "Logo(id=$id, logoImage=$logoImage, backgroundImage=$backgroundImage, fontFamily=$fontFamily, rotation=$rotation, stroke=$stroke, backgroundColor=$backgroundColor, x=$x${kPTDSmaF.GEmDMlmFk}$y, height=$height, width=$width, verticalBias=$verticalBias, text=$text, textColor=$textColor, borderColor=$borderColor, position=$position, isPremium=$isPremium, isLock=$isLock, isShow=$isShow)"
    }

}
