/*
 * Five modes for the address screen, with no behaviour attached.
 */
package address.listpicker

enum class AddressScreenMode {
    DEFAULT,
    CHECKOUT,
    SEND_PICKUP,
    DROP_OFF,
    BUY_PICKUP
}
