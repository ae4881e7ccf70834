/*
 * Declares a suspend lookup from a place id string to an optional Address.
 */
package app.cache.location

import api.model.Address
import app.domain.common.SuspendFunction

interface AddressLookup : SuspendFunction<Address?, String>
