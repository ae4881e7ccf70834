/*
 * Builds a ModuleFactory from AgentFactory.createLocaleUpdater, handing it the ModuleApi resolved
 * from superAppLocaleUpdaterProvider. The static provideLocaleUpdater holds the call and the null
 * check, and get only resolves the provider first.
 */
package app.shell.platform.impl.auth.graph.module;

import app.module.ModuleApi;
import app.module.impl.ModuleFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k.h.p.a.d.b.factory.AgentFactory;

/**
 * The factory of AgentFactory.createLocaleUpdater.
 */
public final class LoggerModule implements Factory<ModuleFactory> {
  public final AgentFactory module;
  public final Provider<ModuleApi> superAppLocaleUpdaterProvider;

  public LoggerModule(AgentFactory module, Provider<ModuleApi> superAppLocaleUpdaterProvider) {
    this.module = module;
    this.superAppLocaleUpdaterProvider = superAppLocaleUpdaterProvider;
  }

  @Override
  public ModuleFactory get() {
    // The ModuleApi is resolved on each get, before createLocaleUpdater runs.
    return provideLocaleUpdater(module, superAppLocaleUpdaterProvider.get());
  }

  public static LoggerModule create(AgentFactory module, Provider<ModuleApi> superAppLocaleUpdaterProvider) {
    return new LoggerModule(module, superAppLocaleUpdaterProvider);
  }

  public static ModuleFactory provideLocaleUpdater(AgentFactory module, ModuleApi superAppLocaleUpdater) {
    // Throws NullPointerException with this message if createLocaleUpdater returns null.
    return Preconditions.checkNotNull(module.createLocaleUpdater(superAppLocaleUpdater), "Cannot return null from a non-@Nullable @Provides method");
  }
}
