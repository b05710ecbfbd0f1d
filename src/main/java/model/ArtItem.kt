package model

/**
 * An entry of MainActivity's art list, which nothing fills yet.
 */
class ArtItem
