/*
 * Adapts a Kotlin lambda to Runnable so Handler.post can accept it.
 */
package app.threading

internal class BlockRunnable(private val block: () -> Unit) : Runnable {
    override fun run() {
        block()
    }
}
