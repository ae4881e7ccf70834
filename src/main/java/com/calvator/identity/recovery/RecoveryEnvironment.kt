/*
 * Holds the recovery base URL with PROD and QA presets. When AppConfigs.isOverride() is true on
 * first companion access, both presets use localhost.
 */
package com.calvator.identity.recovery
import app.res.strings.AppConfigs

data class RecoveryEnvironment constructor(val baseUrl: String) {
    companion object {

        val PROD = RecoveryEnvironment(if (AppConfigs.isOverride()) "http://localhost:4444/identity/recovery/" else "https://api.prod.example/identity/recovery/")

        val QA = RecoveryEnvironment(if (AppConfigs.isOverride()) "http://localhost:4444/identity/recovery/" else "https://api.qa.example/identity/recovery/")
    }
}
