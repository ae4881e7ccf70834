/*
 * Immutable input for the success dialog: its texts, an optional voucher with its display format,
 * an optional partner button and a required back-to-rewards button.
 */
package app.loyalty.burn

data class BurnSuccessScreenData(
    val title: String,
    val message: String,
    val voucher: VoucherData?,
    val goToPartnerButton: ButtonData?,
    val backToRewardsButton: ButtonData
) {

    data class VoucherData(
        val code: String,
        val displayFormat: DisplayFormat
    ) {

        enum class DisplayFormat {
            TEXT, QR_CODE
        }
    }

    data class ButtonData(val text: String, val action: () -> Unit)
}
