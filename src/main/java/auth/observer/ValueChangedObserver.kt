/*
 * Lifecycle observer that forwards each changed value to a lambda.
 */
package auth.observer

import androidx.lifecycle.Observer

class ValueChangedObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }
}
