/*
 * Source that calls onChange for each value and returns a handle to stop.
 */
package app.core.rx

interface Observable<T> {
    fun observe(onChange: (T) -> Unit): Disposable
}
