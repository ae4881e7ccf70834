/*
 * Builds ClientFactory.ClientHolder lazily for the network dependencies, using ClientFactory as
 * the lazy initializer.
 */
package app.base2

import app.network3.NetworkDependencies
import okhttp3.OkHttpClient

/**
 * Supplies the app's network dependencies.
 */
@Suppress("IllegalIdentifier")
internal class NetworkClientsInitializer(
    calvatorClient: dagger.Lazy<OkHttpClient>,
    baseClient: dagger.Lazy<OkHttpClient>
) : NetworkDependencies {

    /**
     * ClientFactory is a () -> ClientHolder, so lazy calls it once, on first access.
     */
    private val clientFactoryLazy = lazy(ClientFactory())

    @Suppress("ClassNaming")
    class ClientFactory : () -> ClientFactory.ClientHolder {

        override fun invoke(): ClientHolder {
            return ClientHolder()
        }

        inner class ClientHolder()
    }
}
