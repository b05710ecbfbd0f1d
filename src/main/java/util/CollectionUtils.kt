/*
 * Small collection helpers for null-skipping adds, presized hash containers and list compaction.
 */
package util

fun <T : Any> MutableCollection<in T>.addIfNotNull(element: T?) {
    if (element != null) add(element)
}

fun <K, V> newHashMapWithCapacity(expectedSize: Int) = HashMap<K, V>(calculateCapacity(expectedSize))

fun <T> newHashSetWithCapacity(expectedSize: Int) = HashSet<T>(calculateCapacity(expectedSize))

fun <T> newLinkedHashSetWithCapacity(expectedSize: Int) = LinkedHashSet<T>(calculateCapacity(expectedSize))

/**
 * Example: 6 gives 6 + 2 + 1 = 9; sizes below 3 give 3.
 */
fun calculateCapacity(expectedSize: Int): Int = when {
    expectedSize < 3 -> 3
    else -> expectedSize + expectedSize / 3 + 1
}

/**
 * A single element becomes a new immutable list; larger lists are trimmed in place and returned.
 */
fun <T> ArrayList<T>.optimizeList(): List<T> = when (size) {
    0 -> emptyList()
    1 -> listOf(last())
    else -> this.apply { trimToSize() }
}

/**
 * A repeated element keeps its last index.
 */
fun <T> Iterable<T>.associateWithIndex(): Map<T, Int> = mutableMapOf<T, Int>().also { forEachIndexed { index, element -> it[element] = index } }
