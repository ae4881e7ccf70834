/*
 * Product areas whose toString returns value, so WalletHome prints "wallet".
 */
package app.payments.events

enum class ProductArea(val value: String) {
    P2P("p2p"),
    WalletHome("wallet"),
    BillPayments("payments");

    override fun toString(): String {
        return value
    }
}
