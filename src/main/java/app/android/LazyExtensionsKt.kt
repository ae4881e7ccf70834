/*
 * Creates an unsynchronized lazy value, which is meant for single-thread access only.
 */
package app.android

fun <T> lazyNone(initializer: () -> T) = lazy(
        LazyThreadSafetyMode.NONE,
        initializer
)
