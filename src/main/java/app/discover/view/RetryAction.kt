package app.discover.view

/**
 * Same effect as ReloadAction; both call requestLocationPermission.
 */
object RetryAction : (PayHomeView) -> Unit {
    override fun invoke(view: PayHomeView) {
        view.requestLocationPermission()
    }
}
