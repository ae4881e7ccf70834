/*
 * Debug flag function that always returns false through isDebugEnabled.
 */
package auth.config

object DefaultDebugFlag : () -> Boolean {
    override fun invoke(): Boolean {
        return isDebugEnabled()
    }

    fun isDebugEnabled(): Boolean = false
}
