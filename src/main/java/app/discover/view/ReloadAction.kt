package app.discover.view

/**
 * Same effect as RetryAction; both call onRefresh2.
 */
object ReloadAction : (PayHomeListener) -> Unit {
    override fun invoke(listener: PayHomeListener) {
        listener.onRefresh2()
    }
}
