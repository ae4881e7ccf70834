/*
 * Receiver of emitted values that can also be disposed.
 */
package app.core.rx

interface Observer<T> : Disposable {
    fun emit(o: T)
}
