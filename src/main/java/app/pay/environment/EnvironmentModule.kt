/*
 * Builds the Koin module only once and shares it: it registers a single AppEnvironment made from
 * the PayEnvironment bound under a named qualifier, and getEnvironment wraps that same module in a
 * DependencyModule.
 */
package app.pay.environment

import app.PayEnvironment
import app.resources6.DependencyModule
import environment.config.AppEnvironment
import environment.config.OverrideConfig
import environment.config.ProductionConfig
import environment.config.QaConfig
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

private val koinModuleLazy = lazy {
  module {
    single<AppEnvironment> {
      createConfig(get<PayEnvironment>(named("CALVATOR_PAY_ENVIRONMENT")))
    }
  }
}

private val environmentLazy = lazy { DependencyModule("Environment", listOf(getEnvironmentModule())) }

fun getEnvironmentModule(): Module = getKoinModule()

fun getKoinModule(): Module = koinModuleLazy.value

fun getEnvironment(): DependencyModule = environmentLazy.value

/**
 * The when has no else branch, so adding a PayEnvironment value without a matching branch here
 * stops compilation.
 */
fun createConfig(environment: PayEnvironment): AppEnvironment {
  return when (environment) {
    PayEnvironment.QA -> QaConfig()
    PayEnvironment.PRODUCTION -> ProductionConfig()
    PayEnvironment.OVERRIDE -> OverrideConfig()
  }
}
