package app.discover.view

/**
 * Same effect as RetryAction; both call requestLocationPermission.
 */
object ReloadAction : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) {
        view.requestLocationPermission()
    }
}
