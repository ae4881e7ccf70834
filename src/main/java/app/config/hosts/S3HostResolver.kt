/*
 * Maps a hostname to a backup host read from the injected config. Only three hostnames have one,
 * and config is read only for those.
 */
package app.config.hosts

import com.calvator.superapp.core.lib.s3config.S3Config
import javax.inject.Provider

class S3HostResolver(private val s3ConfigProvider: Provider<S3Config>) {

    fun resolveHosts(hostname: String): List<String> {
        val backupHost = when (hostname) {
            "api.vendor.example" -> {
                s3ConfigProvider.get().backUpUrl
            }
            "identity.vendor.example" -> {
                s3ConfigProvider.get().backUpUrlIdentity
            }
            "consumer-edge-service.vendor.example" -> {
                s3ConfigProvider.get().backUpUrlConEdge
            }
            else -> {
                null
            }
        }

        // Yields an empty list for unknown hostnames or when the config value is null.
        return listOfNotNull(backupHost)
    }
}
