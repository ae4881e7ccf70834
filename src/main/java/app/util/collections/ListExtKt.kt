/*
 * List helpers for a copying append, a lazy nested search that stops at the first match, and
 * in-place replacement of the first match.
 */
package app.util.collections

inline fun <T> List<T>.add(item: T): List<T> =
    toMutableList().also { it.add(item) }

fun <O, I> List<O>.nestedFirstOrNull(
    flatMapBlock: (O) -> List<I>,
    firstOrNullBlock: (I) -> Boolean
): I? = asSequence().flatMap { flatMapBlock(it).asSequence() }.firstOrNull(firstOrNullBlock)

/**
 * Returns true after replacing the first match, or false when nothing matches.
 */
inline fun <T> MutableList<T>.updateFirst(item: T, predicate: (T) -> Boolean): Boolean =
    indexOfFirst { predicate(it) }.takeIf { it >= 0 }?.let { set(it, item); true } ?: false
