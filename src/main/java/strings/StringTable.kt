/*
 * Holds a language code as a mutable static, with "id" as the default.
 */
package strings

object StringTable {
    object StringConstants {
        @JvmField var languageCode: String = "id"
    }
}
