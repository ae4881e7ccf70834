/*
 * Row model for one donation: its id, formatted amount and checked state.
 */
package basket.donations

data class DonationItem(
    val id: Int,
    val title: String,
    val checked: Boolean
)
