package app.discover.view

/**
 * Same effect as ReloadAction; both call onRefresh2.
 */
object RetryAction : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) {
        listener.onRefresh2()
    }
}
