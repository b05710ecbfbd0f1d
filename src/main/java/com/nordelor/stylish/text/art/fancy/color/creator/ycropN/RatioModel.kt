/*
 * Holds one crop-ratio choice shown in the ratio list.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.ycropN

data class RatioModel(
    val id: Int,
    val ratio: String,
    var isSelect: Boolean,
    val res: Int
)
