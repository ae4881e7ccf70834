/*
 * Pairs a mutable map with a read-write lock that callers must take themselves.
 */
package app.core.rx

import java.util.concurrent.locks.ReentrantReadWriteLock

class LockedMap<T : MutableMap<*, *>>(val map: T) {
    val lock = ReentrantReadWriteLock()
}
