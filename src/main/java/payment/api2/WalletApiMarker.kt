/*
 * Another empty interface; implementing it adds a type and no behaviour.
 */
package payment.api2

interface WalletApiMarker
