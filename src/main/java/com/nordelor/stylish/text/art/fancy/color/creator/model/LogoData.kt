package com.nordelor.stylish.text.art.fancy.color.creator.model

import java.io.Serializable

/**
 * A row of the Logo table, and the logo handed to the editor as the "LOGO" extra. isLock 0 means
 * unlocked.
 */
data class LogoData(
    var id: Int?,
    var logo: String?,
    var tag: String,
    var verticalBias: String,
    var x: String,
    var y: String,
    var rotation: String,
    var stroke: String,
    var fontFamily: String,
    var height: String,
    var width: String,
    var textColor: String,
    var border: String,
    var bg: String,
    var isLock: Int = 0,
    var isPrime: Int = 0,
    var text: String
) : Serializable
