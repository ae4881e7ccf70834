/*
 * Copy-on-write list helpers that return new lists, plus in-place replacement of the first or last
 * element matching a predicate.
 */
package app.core.rx

fun<T> List<T>.insertAt(i: Int, o: T): List<T> {
    val newList = this.toMutableList()
    newList.add(i, o)
    return newList
}

fun<T> List<T>.append(o: T): List<T> {
    val newList = this.toMutableList()
    newList.add(o)
    return newList
}

/**
 * Removes only the first equal element, and the receiver list stays unchanged.
 */
fun<T> List<T>.removeElement(o: T): List<T> {
    val newList = this.toMutableList()
    newList.remove(o)
    return newList
}


inline fun<T> MutableList<T>.replaceFirst(sub: T, predicate: (T) -> Boolean): Boolean {
    var i = -1;
    var index = 0;
    for (o in this) {
        if (predicate(o)) {
            i = index
            break
        }
        index++
    }
    // i stays -1 when nothing matches, so the list is untouched and false is returned.
    if (i >= 0) {
        this[i] = sub
        return true
    }
    return false
}

inline fun<T> MutableList<T>.replaceLast(sub: T, predicate: (T) -> Boolean) : Boolean {
    val iterator = this.listIterator(size)
    var i = -1
    while (iterator.hasPrevious()) {
        val o = iterator.previous();
        if (predicate(o)) {
            // After previous(), nextIndex() is the index of the element just returned; with size 3
            // and a match on the last element it gives 2.
            i = iterator.nextIndex()
            break
        }
    }
    if (i >= 0) {
        this[i] = sub
        return true
    }
    return false
}
