/*
 * Generic callback that receives a result along with the request code it belongs to.
 */
package k.h.d.callback

interface IndexedCallback<T> {
    fun onResult(requestCode: Int, result: T)
}
