/*
 * Cancelable handle; plus combines two handles into one composite by default.
 */
package app.core.rx

interface Disposable {
    operator fun plus(other: Disposable): Disposable =
        CompositeSubscription(listOf(this, other))

    fun dispose()
}
