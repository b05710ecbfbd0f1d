package fontmodel

/**
 * One entry of the font_new answer; nothing in the app reads its fields yet.
 */
class FontItem
