/*
 * Flushed by the card form presenter before it submits a valid card.
 */
package app.topup.tracking

interface EventSink {
    fun flush()
}
