/*
 * Payment tracking callbacks for start, complete and fail.
 */
package app.topup.tracking

interface PaymentTracker {
    fun start()
    fun complete()
    fun fail()
}
