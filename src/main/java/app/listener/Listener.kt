/*
 * Receives progress as an integer count, plus a separate completion notice.
 */
package app.listener

interface Listener {
    fun onProgress(current: Int)
    fun onComplete()
}
