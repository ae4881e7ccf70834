/*
 * Holds host fallback settings, a region-blocking mode and a set of country codes. Its constructor
 * defaults are what JSON reading falls back to for absent keys, and the companion offers a fixed
 * preset.
 */
package com.calvator.superapp.core.lib.s3config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class S3Config (
    val isHostChangeEnabled: Boolean = false,
    val backUpUrl: String? = null,
    val backUpUrlConEdge: String? = null,
    val backUpUrlIdentity: String? = null,
    val regionBlockFlag: EuBlockConfig = EuBlockConfig.PASSIVE,
    val uberRegulatoryLogoCountries: Set<String> = emptySet()
) {

    @JsonClass(generateAdapter = false)
    enum class EuBlockConfig {
        PASSIVE, ENFORCED, OFF
    }

    companion object {

        fun getDefaultConfig(): S3Config {
            return DEFAULT_CONFIG
        }

        /**
         * The preset enables host change and fills two backup URLs, so it differs from a
         * no-argument S3Config(), whose isHostChangeEnabled is false.
         */
        private val DEFAULT_CONFIG = S3Config(
            isHostChangeEnabled = true,
            backUpUrl = "https://backup.example",
            backUpUrlConEdge = "https://backup-con-edge.example"
        )
    }
}
