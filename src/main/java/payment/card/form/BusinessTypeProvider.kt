/*
 * Marker interface with no members, taken by the presenter factory.
 */
package payment.card.form

interface BusinessTypeProvider
