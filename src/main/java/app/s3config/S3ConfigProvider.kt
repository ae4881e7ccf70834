/*
 * Abstraction for anything that can load the S3Config asynchronously.
 */
package app.s3config

import com.calvator.superapp.core.lib.s3config.S3Config

interface S3ConfigProvider {
    suspend fun fetchConfig(): S3Config
}
