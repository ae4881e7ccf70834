/*
 * Passes the production values from StringResources into FirebaseConfig, mirroring the debug
 * config field for field.
 */
package app.config.firebase

import app.resources6.StringResources

public class ProdFirebaseConfig : FirebaseConfig(
    appId = StringResources.appIdProd,
    apiKey = StringResources.apiKeyProd,
    databaseUrl = StringResources.databaseUrlProd,
    storageBucket = StringResources.storeageBucketProd,
    projectId = StringResources.projectIdProd,
    gaTrackingId = StringResources.gcmSenderIdProd,
)
