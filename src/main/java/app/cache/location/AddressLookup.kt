package app.cache.location

import api.model.Address2
import app.domain.common.SuspendFunction

/**
 * Suspending lookup from a place id to an address, or null.
 */
interface AddressLookup : SuspendFunction<Address2?, String>
