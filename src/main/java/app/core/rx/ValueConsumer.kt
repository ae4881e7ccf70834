package app.core.rx

/**
 * An Observable that can also be fed values through update.
 */
interface ValueConsumer<T> : Observable<T> {
	fun update(value: T)
}
