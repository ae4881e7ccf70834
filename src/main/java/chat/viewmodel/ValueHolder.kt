/*
 * Lets a holder store or clear one value and receive start and stop calls.
 */
package chat.viewmodel

interface ValueHolder<V> {
    fun setValue(value: V)
    fun clearValue()
    fun onStart()
    fun onStop()
}
