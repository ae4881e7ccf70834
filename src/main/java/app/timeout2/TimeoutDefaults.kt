/*
 * Declares a default timeout of 1000 milliseconds; the constructor argument is not stored.
 */
package app.timeout2

public class TimeoutDefaults(timeout: Long = DEFAULT_TIMEOUT) {
    companion object {
        /** milli second.  */
        public const val DEFAULT_TIMEOUT: Long = 1000
    }
}
