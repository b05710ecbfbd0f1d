/*
 * A mutable data class whose equality covers all eight fields, so toggling isSelected changes
 * equals and hashCode.
 */
package model

/**
 * One entry of the My creations lists: a saved image, draft preview or video with its date label
 * and section. isImage is false for videos.
 */
data class MyCreationItem(
    var imgPath: String?,
    var date: String?,
    var section: Int,
    var isSelected: Boolean,
    var isHeader: Boolean,
    var header: String?,
    var isLocked: Boolean,
    var isImage: Boolean
) {
    val path: String? get() = imgPath
}
