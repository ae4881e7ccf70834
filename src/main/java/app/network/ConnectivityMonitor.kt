/*
 * Reports the device's active network as WIFI, CELLULAR or NONE, and pushes a fresh reading to a
 * listener whenever a network appears or is lost. Both the one-off query and the callback go
 * through currentType. Listeners therefore get the active network's type, not the type of the
 * network that triggered the event.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.job.execution.NetworkType

class ConnectivityMonitor(
    context: Context
) : NetworkMonitor {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager

    override fun currentType(): NetworkType {

        // On API 23 and later this reads the transports of the active network. A null network or
        // null capabilities fall through to NONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val caps =
                connectivityManager.getNetworkCapabilities(network)

            return when {
                // Wi-Fi is checked first, so a network reporting both transports counts as WIFI.
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ->
                    NetworkType.WIFI
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ->
                    NetworkType.CELLULAR
                else ->
                    NetworkType.NONE
            }
        }

        // Older releases use the legacy NetworkInfo type. Any type other than Wi-Fi or mobile maps
        // to NONE.
        val info = connectivityManager.activeNetworkInfo
        return when (info?.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
            else -> NetworkType.NONE
        }
    }

    override fun register(listener: NetworkListener) {

        // A default request with no added filters, so callbacks are not limited to Wi-Fi or
        // cellular networks.
        val request = NetworkRequest.Builder().build()

        connectivityManager.registerNetworkCallback(
            request,
            object : ConnectivityManager.NetworkCallback() {
                // Gaining or losing a network both send an update.
                override fun onAvailable(network: Network) {
                    listener.onNetworkChanged(currentType())
                }

                override fun onLost(network: Network) {
                    listener.onNetworkChanged(currentType())
                }
            }
        )
    }
}
