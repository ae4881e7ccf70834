/*
 * Pairs a feature name with the Koin modules that feature contributes.
 */
package app.resources6

import org.koin.core.module.Module

public data class DependencyModule(
    val featureName: String,
    val modules: List<Module>
)
