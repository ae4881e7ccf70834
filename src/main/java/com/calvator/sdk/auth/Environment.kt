package com.calvator.sdk.auth

import java.io.Serializable

/**
 * Class represents the authentication environment
 */
enum class Environment constructor(val authHost: String,
                                   val cpsHost: String,
                                   val skipAppSignatureVerifications: Boolean = false) : Serializable {

    /**
     * Only QA skips app signature verification; PROD and OVERRIDE keep the default false.
     */
    PROD("identity.provider.example", "cps.provider.example"), QA("identity.qa.provider-dev.example", "cps.qa.provider-dev.example", true),
    OVERRIDE("localhost:4444", "localhost:4444")

}
