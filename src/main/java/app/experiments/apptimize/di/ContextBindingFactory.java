package app.experiments.apptimize.di;

import android.content.Context;

import app.analytics.wrapper.LazyYetStudiousAnalyticsAgent;
import app.experiments.apptimize.ApptimizeProvider;

import l.d.d;
import l.d.g_2;

public final class ContextBindingFactory implements d<LazyYetStudiousAnalyticsAgent> {
  public final p.a.a<Context> contextProvider;

  public final p.a.a<ApptimizeProvider> adapterProvider;

  public ContextBindingFactory(p.a.a<Context> contextProvider,
      p.a.a<ApptimizeProvider> adapterProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public LazyYetStudiousAnalyticsAgent get() {
    // Context and ApptimizeProvider are both resolved on each get(), context first.
    return provideContextBinding(contextProvider.get(), adapterProvider.get());
  }

  public static ContextBindingFactory create(p.a.a<Context> contextProvider,
      p.a.a<ApptimizeProvider> adapterProvider) {
    return new ContextBindingFactory(contextProvider, adapterProvider);
  }

  /**
   * Delegates to ExperimentsProvidersModule.instance. The message below states this must never
   * yield null, so the module has to return an agent for every context and adapter.
   */
  public static LazyYetStudiousAnalyticsAgent provideContextBinding(Context context,
      ApptimizeProvider adapter) {
    LazyYetStudiousAnalyticsAgent provided = ExperimentsProvidersModule.instance.provideExperiments(context, adapter);
    g_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
