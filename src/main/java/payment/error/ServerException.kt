/*
 * Wraps a PayError in a Throwable so it can be thrown.
 */
package payment.error

import com.calvator.network.responsedtos.PayError

data class ServerException(val error: PayError) : Throwable()
