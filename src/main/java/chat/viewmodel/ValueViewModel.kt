/*
 * Keeps one nullable value in a ViewModel, which clearValue and ViewModel clearing both drop, and
 * start and stop do nothing unless a subclass overrides them.
 */
package chat.viewmodel

import androidx.lifecycle.ViewModel

abstract class ValueViewModel<V> : ViewModel(), ValueHolder<V> {
    private var value: V? = null

    fun getValue(): V? = value

    final override fun setValue(value: V) {
        this.value = value
    }

    final override fun clearValue() {
        value = null
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    final override fun onCleared() {
        value = null
    }
}
