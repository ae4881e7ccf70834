/*
 * Builds the analytics sink. get resolves the crash reporters, the AnalyticsMultiplexer and the
 * AttributionSource from their providers, then hands them with the AgentFactory to the static
 * provideAnalyticsSink, which calls createAnalyticsSink and null-checks the result. The class
 * keeps no instance, so each get resolves every provider again and calls createAnalyticsSink
 * again.
 */
package app.shell.platform.impl.auth.graph.module;

import app.analytics.provider.AgentProvider;
import app.auth.registration.AnalyticsMultiplexer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;
import k.h.p.a.d.b.factory.AgentFactory;
import k.h.p.c.analytics.CrashReporter;
import k.h.p.c.analytics.attribution.AttributionSource;

/**
 * The factory of AgentFactory.createAnalyticsSink.
 */
public final class AuthProviderModule implements Factory<AgentProvider> {
  public final AgentFactory module;
  public final Provider<Set<CrashReporter>> crashReportersProvider;
  /**
   * This is the type UserModule builds.
   */
  public final Provider<AnalyticsMultiplexer> analyticsMultiplexerProvider;
  public final Provider<AttributionSource> adjustAnalyticsProviderProvider;

  public AuthProviderModule(AgentFactory module, Provider<Set<CrashReporter>> crashReportersProvider, Provider<AnalyticsMultiplexer> analyticsMultiplexerProvider, Provider<AttributionSource> adjustAnalyticsProviderProvider) {
    this.module = module;
    this.crashReportersProvider = crashReportersProvider;
    this.analyticsMultiplexerProvider = analyticsMultiplexerProvider;
    this.adjustAnalyticsProviderProvider = adjustAnalyticsProviderProvider;
  }

  @Override
  public AgentProvider get() {
    // Providers are resolved in argument order, crash reporters first, and each is resolved on
    // this call.
    return provideAnalyticsSink(module, crashReportersProvider.get(), analyticsMultiplexerProvider.get(), adjustAnalyticsProviderProvider.get());
  }

  public static AuthProviderModule create(AgentFactory module, Provider<Set<CrashReporter>> crashReportersProvider, Provider<AnalyticsMultiplexer> analyticsMultiplexerProvider, Provider<AttributionSource> adjustAnalyticsProviderProvider) {
    return new AuthProviderModule(module, crashReportersProvider, analyticsMultiplexerProvider, adjustAnalyticsProviderProvider);
  }

  public static AgentProvider provideAnalyticsSink(AgentFactory module, Set<CrashReporter> crashReporters, AnalyticsMultiplexer analyticsMultiplexer, AttributionSource adjustAnalyticsProvider) {
    // checkNotNull throws NullPointerException with this message when createAnalyticsSink returns
    // null, so a null sink is never handed out.
    return Preconditions.checkNotNull(module.createAnalyticsSink(crashReporters, analyticsMultiplexer, adjustAnalyticsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
