package com.nordelor.stylish.text.art.fancy.color.creator.model

/**
 * A row of the language list: its title, selection, locale code, native name, row colour and flag.
 */
data class LanguageModel(
    val language: String,
    var isSelected: Boolean,
    val code: String,
    val centerfont: String,
    val color: String,
    val icon: Int
)
