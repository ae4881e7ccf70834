/*
 * Creates an empty mutable map guarded by its own read-write lock.
 */
package app.core.rx

fun <K, V> newLockedMap(): LockedMap<MutableMap<K, V>> =
    LockedMap(mutableMapOf())
