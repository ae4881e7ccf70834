package app.core.rx

/**
 * An Observable that can also be fed values through consume.
 */
interface ValueConsumer<T> : Observable<T> {
	fun consume(value: T)
}
