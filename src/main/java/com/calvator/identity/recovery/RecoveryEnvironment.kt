package com.calvator.identity.recovery

/**
 * Both preset base URLs end with a trailing slash.
 */
data class RecoveryEnvironment constructor(val baseUrl: String) {
    companion object {

        val PROD = RecoveryEnvironment("https://api.prod.example/identity/recovery/")

        val QA = RecoveryEnvironment("https://api.qa.example/identity/recovery/")
    }
}
