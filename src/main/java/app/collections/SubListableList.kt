/*
 * Lets a list hand out sublists as views that read through to the original list on every get.
 * Nested views collapse onto the same source by adding offsets, so a view of a view indexes the
 * source directly.
 */
package app.collections

import indexing.IndexChecks

interface SubListableList : List<Any?>, ReadOnlyCollection {
    override fun subList(fromIndex: Int, toIndex: Int): SubListableList {
        return SubListView(this, fromIndex, toIndex)
    }

    class SubListView(
        private val source: SubListableList,
        private val offset: Int,
        private val end: Int
    ) : AbstractList<Any?>(), SubListableList {
        override val size: Int = end - offset

        init {
            IndexChecks.checkRangeIndexes(offset, end, source.size)
        }

        override fun subList(from: Int, to: Int): SubListableList {
            IndexChecks.checkRangeIndexes(from, to, size)

            // Offsets are relative to this view. For example, offset 2 with from 1 and to 3 gives
            // a view over source indexes 3 until 5.
            return SubListView(
                source = source,
                offset = offset + from,
                end = offset + to,
            )
        }

        override operator fun get(index: Int): Any? {
            IndexChecks.checkElementIndex(index, size)

            return source[offset + index]
        }
    }
}
