/*
 * A LocalStore that scopes reads to one key namespace. Only load adds the prefix; save, sync and
 * clear go to the Apptimize provider unchanged. Writes and clears therefore act on the shared,
 * unprefixed store.
 */
package app.experiments.apptimize

import app.store.LocalStore
import kotlin.reflect.KClass

/**
 * Prefixes every key with [miniappKeyPrefix] before looking it up in the wrapped Apptimize provider.
 */
class PrefixedExperimentProvider(
    private val apptimizeExperimentProvider: ApptimizeProvider,
    private val miniappKeyPrefix: String
) : LocalStore {
    override suspend fun <K : Any> load(key: String, type: KClass<K>): K? {
        // The prefix and key are joined directly with no separator, so a prefix "ride_" and key
        // "X" look up "ride_X".
        return apptimizeExperimentProvider.load("$miniappKeyPrefix$key", type)
    }

    override fun save(attributes: Map<String, Any?>) {
        apptimizeExperimentProvider.save(attributes)
    }

    override suspend fun sync() {
        apptimizeExperimentProvider.sync()
    }

    override fun clear() {
        apptimizeExperimentProvider.clear()
    }
}
