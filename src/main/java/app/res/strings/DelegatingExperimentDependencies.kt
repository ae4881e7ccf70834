/*
 * Wraps another StoreDependencies and forwards both properties to it on every read, so later
 * changes in the wrapped object show through.
 */
package app.res.strings

import app.store.LocalStore
import app.store.RemoteConfig
import app.store.deps.StoreDependencies

class DelegatingExperimentDependencies(superAppDependency: StoreDependencies) : StoreDependencies {
    private val delegate = superAppDependency
    override val remoteConfig: RemoteConfig get() = delegate.remoteConfig
    override val localStore: LocalStore get() = delegate.localStore
}
