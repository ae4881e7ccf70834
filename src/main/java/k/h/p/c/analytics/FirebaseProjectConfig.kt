/*
 * Holds the string identifiers and endpoints that configure a Firebase project. All eight are
 * required, and there are no defaults or validation.
 */
package k.h.p.c.analytics

data class FirebaseProjectConfig(
    val webClientId: String,
    val databaseUrl: String,
    val gcmDefaultSenderId: String,
    val googleApiKey: String,
    val googleAppId: String,
    val googleCrashReportingApiKey: String,
    val googleStorageBucket: String,
    val projectId: String
)
