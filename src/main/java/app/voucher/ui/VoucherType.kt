package app.voucher.ui

/**
 * Voucher states; VoucherWalletGroup tracks analytics for EXPIRED and USED only.
 */
enum class VoucherType {
    UNUSED,
    USED,
    EXPIRED
}
