/*
 * Wraps a callback as an Observer; dispose is left to subclasses.
 */
package app.core.rx

abstract class ChangeListener<T>(private val onChange: (T) -> Unit) : Observer<T> {
    override fun emit(o: T) = onChange(o)
}
