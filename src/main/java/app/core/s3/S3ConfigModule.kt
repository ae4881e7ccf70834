/*
 * Supplies the config provider and a loaded S3Config. provideConfigProvider exposes the repository
 * as the provider, and provideS3Config calls its fetch.
 */
package app.core.s3

import app.core.composite.S3ConfigRepository
import app.s3config.S3ConfigProvider
import com.calvator.superapp.core.lib.s3config.S3Config
import kotlinx.coroutines.runBlocking

object S3ConfigModule {

    /**
     * runBlocking holds the calling thread until the fetch returns, and any failure from
     * fetchConfig propagates to the caller.
     */
    fun provideS3Config(configProvider: S3ConfigProvider): S3Config = runBlocking {
        configProvider.fetchConfig()
    }

    fun provideConfigProvider(s3ConfigRepository: S3ConfigRepository): S3ConfigProvider {
        return s3ConfigRepository
    }
}
