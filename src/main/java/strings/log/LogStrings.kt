/*
 * One string field, empty by default, that Java reads as a static field.
 */
package strings.log

/**
 * String constants held as mutable JvmFields; reassigning one affects every reader in the process.
 */
object LogStrings {

    @JvmField var ON_DRAW_SUFFIX = ""
}
