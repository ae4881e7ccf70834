/*
 * Receives either a result of type T or the exception that stopped it.
 */
package app.chat.message

interface ResultCallback<T> {
    fun onSuccess(result: T)
    fun onError(exception: Exception)
}
