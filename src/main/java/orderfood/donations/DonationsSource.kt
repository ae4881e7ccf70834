/*
 * Types the donations fetcher contract as a Fetcher of Donations.
 */
package orderfood.donations

import app.fetch.Fetcher
import orderfood.donations.model.Donations

interface DonationsSource : Fetcher<Donations>
