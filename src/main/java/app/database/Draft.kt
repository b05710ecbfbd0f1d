package app.database

/**
 * A row of the Draft table: preview is the image path, stickerList and combo are Gson JSON.
 */
data class Draft(
    val id: Int,
    val date: String,
    val time: String,
    val preview: String,
    val stickerList: String,
    val combo: String,
    val watermark: Boolean
)
