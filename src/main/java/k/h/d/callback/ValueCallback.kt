/*
 * Single-method callback that receives a selected integer value.
 */
package k.h.d.callback

fun interface ValueCallback {
    fun onSelected(value: Int)
}
