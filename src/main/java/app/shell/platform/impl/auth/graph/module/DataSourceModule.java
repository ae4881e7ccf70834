/*
 * Supplies the list of AnalyticsSource from AgentFactory.createMiniAppConfigurations, null-checked
 * in the static method that get delegates to; UserModule takes this list type as its
 * configurations.
 */
package app.shell.platform.impl.auth.graph.module;

import app.analytics.sources.AnalyticsSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import javax.inject.Provider;
import k.h.p.a.d.b.factory.AgentFactory;

/**
 * The factory of AgentFactory.createMiniAppConfigurations.
 */
public final class DataSourceModule implements Factory<List<AnalyticsSource>> {
  public final AgentFactory module;

  public DataSourceModule(AgentFactory module) {
    this.module = module;
  }

  @Override
  public List<AnalyticsSource> get() {
    // There are no providers to resolve, so each get is just a new createMiniAppConfigurations
    // call.
    return provideMiniAppConfigurations(module);
  }

  public static DataSourceModule create(AgentFactory module) {
    return new DataSourceModule(module);
  }

  public static List<AnalyticsSource> provideMiniAppConfigurations(AgentFactory module) {
    return Preconditions.checkNotNull(module.createMiniAppConfigurations(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
