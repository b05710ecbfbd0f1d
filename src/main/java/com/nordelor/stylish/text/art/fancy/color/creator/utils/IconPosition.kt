/*
 * Holds exactly two placement values, so a Kotlin `when` over them can be exhaustive.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.utils

// Enum for icon position options
enum class IconPosition {
    /**
     * Declaration order sets the ordinals: LEFT is 0, RIGHT is 1.
     */
    LEFT, RIGHT;
}
