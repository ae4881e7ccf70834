/*
 * Builds the ConfigProvider from AgentFactory.createMiniAppLifecycle, which takes seven inputs:
 * six are resolved from their providers on every get, and the OkHttpClient is passed as a Lazy.
 * Two of the inputs are types that other classes in this package supply: LifecycleModule's
 * LifecycleRegistrar and LanguageModule's ListenerRegistry. get only gathers the arguments; the
 * static provideMiniAppLifecycle makes the call and the null check.
 */
package app.shell.platform.impl.auth.graph.module;

import app.area.id.AreaIdSource;
import app.bootstrap.LifecycleRegistrar;
import app.bootstrap.ListenerRegistry;
import app.bootstrap.provider.ConfigProvider;
import app.core.config.NavigationDefaults;
import app.location.area.AreaSource;
import app.performance.PerformanceLogger;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k.h.p.a.d.b.factory.AgentFactory;
import okhttp3.OkHttpClient;

/**
 * The factory of AgentFactory.createMiniAppLifecycle.
 */
public final class TrackerModule implements Factory<ConfigProvider> {
  public final AgentFactory module;
  public final Provider<LifecycleRegistrar> activityLifecycleListenerProvider;
  public final Provider<ListenerRegistry> applicationLifecycleListenerProvider;
  /**
   * The field name says router, but its type is NavigationDefaults; it fills the router argument.
   */
  public final Provider<NavigationDefaults> routerProvider;
  public final Provider<AreaSource> locationProviderProvider;
  public final Provider<AreaIdSource> serviceAreaProviderProvider;
  public final Provider<PerformanceLogger> performanceLoggerProvider;
  /**
   * Used only through the Lazy built in get, never resolved directly.
   */
  public final Provider<OkHttpClient> okHttpClientProvider;

  public TrackerModule(AgentFactory module, Provider<LifecycleRegistrar> activityLifecycleListenerProvider, Provider<ListenerRegistry> applicationLifecycleListenerProvider, Provider<NavigationDefaults> routerProvider, Provider<AreaSource> locationProviderProvider, Provider<AreaIdSource> serviceAreaProviderProvider, Provider<PerformanceLogger> performanceLoggerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.activityLifecycleListenerProvider = activityLifecycleListenerProvider;
    this.applicationLifecycleListenerProvider = applicationLifecycleListenerProvider;
    this.routerProvider = routerProvider;
    this.locationProviderProvider = locationProviderProvider;
    this.serviceAreaProviderProvider = serviceAreaProviderProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConfigProvider get() {
    // DoubleCheck.lazy defers the OkHttpClient: no client is created until the Lazy's get is
    // called, and that Lazy then keeps returning the first client. A new Lazy is made on each get,
    // so two ConfigProviders built here do not share one Lazy.
    return provideMiniAppLifecycle(module, activityLifecycleListenerProvider.get(), applicationLifecycleListenerProvider.get(), routerProvider.get(), locationProviderProvider.get(), serviceAreaProviderProvider.get(), performanceLoggerProvider.get(), DoubleCheck.lazy(okHttpClientProvider));
  }

  public static TrackerModule create(AgentFactory module, Provider<LifecycleRegistrar> activityLifecycleListenerProvider, Provider<ListenerRegistry> applicationLifecycleListenerProvider, Provider<NavigationDefaults> routerProvider, Provider<AreaSource> locationProviderProvider, Provider<AreaIdSource> serviceAreaProviderProvider, Provider<PerformanceLogger> performanceLoggerProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new TrackerModule(module, activityLifecycleListenerProvider, applicationLifecycleListenerProvider, routerProvider, locationProviderProvider, serviceAreaProviderProvider, performanceLoggerProvider, okHttpClientProvider);
  }

  public static ConfigProvider provideMiniAppLifecycle(AgentFactory module, LifecycleRegistrar activityLifecycleListener, ListenerRegistry applicationLifecycleListener, NavigationDefaults router, AreaSource locationProvider, AreaIdSource serviceAreaProvider, PerformanceLogger performanceLogger, Lazy<OkHttpClient> okHttpClient) {
    // The arguments follow the parameter order of provideMiniAppLifecycle; a null ConfigProvider
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.createMiniAppLifecycle(activityLifecycleListener, applicationLifecycleListener, router, locationProvider, serviceAreaProvider, performanceLogger, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
