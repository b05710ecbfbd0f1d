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
)
