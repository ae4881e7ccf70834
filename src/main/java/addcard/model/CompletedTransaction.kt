/*
 * Completed transaction outcome that keeps the reference from the gateway response.
 */
package addcard.model

class CompletedTransaction(val transactionReference: String) : Result()
