/*
 * Declares a suspending FAQ load that returns a Result, plus a non-suspending preFetch.
 */
package app.captain.availability

import api.model.Faq

interface FaqFetcher {
    suspend fun fetch(): Result<List<Faq>>
    fun preFetch()
}
