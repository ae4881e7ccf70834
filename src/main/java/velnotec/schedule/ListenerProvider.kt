package velnotec.schedule

/**
 * VelnotecComponent reads this listener lazily, on first use rather than at construction.
 */
interface ListenerProvider {
    val listener: EventBatchListener
}
