/*
 * Maps one font row to the names the pickers use and decides where the font loads from. The
 * getters read the row on every call, so they always match it.
 */
package app.database

/**
 * A row of the Fonts table. flag "0" is a font file on disk, "1" an asset; prime 1 marks a pro
 * font; zipFile is the font's path.
 */
data class Font(
    val id: Int,
    val fontName: String,
    val flag: String,
    val prime: Int?,
    val downloaded: Int,
    val zipFile: String,
    val thumbImage: String? = null,
    val lineShow: Boolean = false
) {
    /**
     * The font pickers' names for the same columns: the asset path or file name, the flag, the file.
     * path is where the font loads from: the file for a flag "0" font, the asset path otherwise.
     */
    val name: String get() = fontName
    /**
     * For example, flag "0" with zipFile /cache/a.ttf loads from that file, while flag "1" with
     * fontName fonts/a.ttf loads that asset path.
     */
    val path: String get() = if (flag == "0") zipFile else fontName
    val type: String get() = flag
    val filePath: String get() = zipFile
    val isPremium: Boolean get() = prime == 1

    /** List state of the font picker, not part of the row. */
    var sortOrder = 0
    var isAd = false
}
