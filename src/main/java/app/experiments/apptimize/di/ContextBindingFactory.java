/*
 * Supplies the LazyYetStudiousAnalyticsAgent binding: get pulls a Context and an ApptimizeProvider
 * from the two injected providers and passes them to provideContextBinding, which asks the
 * experiments module for the agent and rejects a null result. No instance is cached here, so each
 * get resolves both providers again and makes a new module call.
 */
package app.experiments.apptimize.di;

import android.content.Context;

import app.analytics.wrapper.LazyYetStudiousAnalyticsAgent;
import app.experiments.apptimize.ApptimizeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextBindingFactory implements Factory<LazyYetStudiousAnalyticsAgent> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<ApptimizeProvider> adapterProvider;

  public ContextBindingFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ApptimizeProvider> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public LazyYetStudiousAnalyticsAgent get() {
    // Arguments are evaluated left to right, so the Context provider is resolved before the
    // adapter provider; an exception from either one stops the module call.
    return provideContextBinding(contextProvider.get(), adapterProvider.get());
  }

  public static ContextBindingFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ApptimizeProvider> adapterProvider) {
    return new ContextBindingFactory(contextProvider, adapterProvider);
  }

  /**
   * Delegates to ExperimentsProvidersModule.INSTANCE. The message below states this must never
   * yield null, so the module has to return an agent for every context and adapter.
   */
  public static LazyYetStudiousAnalyticsAgent provideContextBinding(Context context,
      ApptimizeProvider adapter) {
    LazyYetStudiousAnalyticsAgent provided = ExperimentsProvidersModule.INSTANCE.provideExperiments(context, adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
