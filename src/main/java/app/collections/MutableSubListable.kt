/*
 * Adds to the sub-listable list contract an add operation that returns a MutableSubListable.
 */
package app.collections

interface MutableSubListable : SubListableList, ReadOnlyCollection {
    fun add(element: Any?): MutableSubListable
}
