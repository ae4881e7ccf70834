/*
 * Bundles the remote configuration reader with the local key-value store.
 */
package app.store.deps

import app.store.LocalStore
import app.store.RemoteConfig

interface StoreDependencies {
    val remoteConfig: RemoteConfig
    val localStore: LocalStore
}
