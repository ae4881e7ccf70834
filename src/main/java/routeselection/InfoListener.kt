package routeselection

/**
 * Callbacks reached through ContentView.listener.
 */
interface InfoListener {


    fun onReady()
    fun showMessage(message: String)
    fun hideLoading()
}
