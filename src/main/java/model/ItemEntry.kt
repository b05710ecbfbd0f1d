package model

/**
 * One text field of the text-details screen, passed as a JSON list in the "items" extra.
 */
data class ItemEntry(var text: String? = null)
