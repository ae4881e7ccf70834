/*
 * Normalizes an EU block check result so that its status is always blocked or allowed. When the
 * backend sends an unknown status or the call fails, the result is blocked if enforced is true and
 * allowed otherwise, and the reason records the cause.
 */
package superapp.core.eublock.mapping

import com.calvator.superapp.core.eublock.EuBlockResponse

fun toEuBlockResponse(
  euBlockResponse: Result<EuBlockResponse>,
  enforced: Boolean,
): EuBlockResponse {
  val error = euBlockResponse.exceptionOrNull()

  return if (error == null) {
    val response = euBlockResponse.getOrThrow()
    // For example, a status of "pending" with enforced false becomes "allowed", with the reason
    // "Allowed due to enforced mode: backend returned unknown status 'pending' with reason '…'".
    if (response.status !in listOf("blocked", "allowed")) {
      val reason = "backend returned unknown status '${response.status}'" +
        " with reason '${response.reason}'."
      if (enforced) {
        response.copy(status = "blocked", reason = "Blocked due to enforced mode: $reason")
      } else {
        response.copy(status = "allowed", reason = "Allowed due to enforced mode: $reason")
      }
    } else {
      response
    }
  } else {
    // The exception's toString() is embedded in the reason.
    val reason = "encountered an error while checking for EU block: $error"
    if (enforced) {
      EuBlockResponse(status = "blocked", reason = "Blocked due to enforced mode: $reason")
    } else {
      EuBlockResponse(status = "allowed", reason = "Allowed due to enforced mode: $reason")
    }
  }
}
