package app.cache.location

import api.model.Address2
import app.domain.common.SuspendFunction

/**
 * Suspending check that takes an Address2 and returns a Boolean.
 */
interface FlagAddressLookup : SuspendFunction<Boolean, Address2>
