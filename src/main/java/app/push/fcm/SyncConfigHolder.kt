/*
 * Exposes one read-only MiniAppsConfig from whatever implements this interface.
 */
package app.push.fcm

import app.core.service2.MiniAppsConfig

interface SyncConfigHolder {
    val syncConfig: MiniAppsConfig
}
