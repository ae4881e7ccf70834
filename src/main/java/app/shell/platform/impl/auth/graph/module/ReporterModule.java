/*
 * Builds the MiniAppComponents from AgentFactory.getMiniAppProvider, given the Context resolved
 * from contextProvider. get resolves the Context and delegates to the static provideReporter,
 * which null-checks the result.
 */
package app.shell.platform.impl.auth.graph.module;

import android.content.Context;
import app.component.MiniAppComponents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k.h.p.a.d.b.factory.AgentFactory;

/**
 * The factory of AgentFactory.getMiniAppProvider (the mini-app components behind the application
 * context).
 */
public final class ReporterModule implements Factory<MiniAppComponents> {
  public final AgentFactory module;
  public final Provider<Context> contextProvider;

  public ReporterModule(AgentFactory module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MiniAppComponents get() {
    // The Context is resolved on every get, so each call to getMiniAppProvider gets whatever the
    // provider returns at that moment.
    return provideReporter(module, contextProvider.get());
  }

  public static ReporterModule create(AgentFactory module, Provider<Context> contextProvider) {
    return new ReporterModule(module, contextProvider);
  }

  public static MiniAppComponents provideReporter(AgentFactory module, Context context) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.getMiniAppProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
