/*
 * Exposes one read-only name; PaymentDependencies uses it as the session type.
 */
package app.payments.events

interface NameProvider {
    val name: String
}
