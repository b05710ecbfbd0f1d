package r6

/** A text template offered in the template grid, shown by its preview image. */
data class TextTemplate(val preview: String)
