/*
 * Memberless type tag; PaymentDependencies uses it as the type of analyticsSink.
 */
package app.payments.events

interface Marker
