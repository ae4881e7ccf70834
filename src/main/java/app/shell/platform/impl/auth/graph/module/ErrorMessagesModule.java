/*
 * Supplies the map from MiniApp to AppComponentFactory that AgentFactory.provideMiniAppFactories
 * returns. get takes no dependencies and delegates to the static method, which throws
 * NullPointerException rather than return a null map.
 */
package app.shell.platform.impl.auth.graph.module;

import app.component.AppComponentFactory;
import app.miniapp2.MiniApp;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import k.h.p.a.d.b.factory.AgentFactory;

/**
 * The factory of AgentFactory.provideMiniAppFactories.
 */
public final class ErrorMessagesModule implements Factory<Map<MiniApp, AppComponentFactory>> {
  public final AgentFactory module;

  public ErrorMessagesModule(AgentFactory module) {
    this.module = module;
  }

  @Override
  public Map<MiniApp, AppComponentFactory> get() {
    return provideMiniAppFactories(module);
  }

  public static ErrorMessagesModule create(AgentFactory module) {
    return new ErrorMessagesModule(module);
  }

  public static Map<MiniApp, AppComponentFactory> provideMiniAppFactories(AgentFactory module) {
    // An empty map passes the check; only null fails.
    return Preconditions.checkNotNull(module.provideMiniAppFactories(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
