/*
 * Transaction outcome that pairs a transaction reference with its redirection info.
 */
package addcard.model

import com.calvator.pay.core.api.responsedtos.RedirectionInfo

class RedirectTransaction(
        val transactionReference: String,
        val redirectionInfo: RedirectionInfo) : Result()
