/*
 * Passes the debug set of Firebase values from StringResources into the FirebaseConfig constructor
 * and adds no members of its own.
 */
package app.config.firebase

import app.resources6.StringResources

public class DebugFirebaseConfig : FirebaseConfig(
    appId = StringResources.appIdDebug,
    apiKey = StringResources.apiKeyDebug,
    databaseUrl = StringResources.databaseUrlDebug,
    storageBucket = StringResources.storeageBucketDebug,
    projectId = StringResources.projectIdDebug,
    gaTrackingId = StringResources.gcmSenderIdDebug,
)
