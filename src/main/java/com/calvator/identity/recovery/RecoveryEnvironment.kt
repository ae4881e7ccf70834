package com.calvator.identity.recovery

/**
 * Both preset base URLs end with a trailing slash.
 */
data class RecoveryEnvironment constructor(val baseUrl: String) {
    companion object {

        val PROD = RecoveryEnvironment(if (System.getProperty("calvator.environment") == "override") "http://localhost:4444/identity/recovery/" else "https://api.prod.example/identity/recovery/")

        val QA = RecoveryEnvironment(if (System.getProperty("calvator.environment") == "override") "http://localhost:4444/identity/recovery/" else "https://api.qa.example/identity/recovery/")
    }
}
