/*
 * No-op address handler that ignores the request code it receives.
 */
package app.checkout.proceed

object DefaultFixer : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
