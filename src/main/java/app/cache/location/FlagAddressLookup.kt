package app.cache.location

import api.model.Address
import app.domain.common.SuspendFunction

/**
 * Suspending check that takes an Address and returns a Boolean.
 */
interface FlagAddressLookup : SuspendFunction<Boolean, Address>
