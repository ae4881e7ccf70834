/*
 * Formats one ApiError as its field plus the list of its error messages.
 */
package app.network.interceptor

import api.model.ApiError

object ErrorDescriber : (ApiError) -> String {
    override fun invoke(invoke: ApiError): String =
        "(field = ${invoke.field}, Error = ${invoke.errors?.map { it.message }})"
}
