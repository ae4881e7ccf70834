/*
 * Callbacks a donation list sends on a row tap or an info tap.
 */
package basket.donations

interface DonationActions {
    fun onItemSelected(position: Int)
    fun onInfoClicked()
}
