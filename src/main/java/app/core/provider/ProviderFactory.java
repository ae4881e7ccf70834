/*
 * Dagger factory that exposes a LocaleHandler as ModuleApi. It keeps a LocaleHandlerAdapter module
 * instance and resolves a LocaleHandler on each get(); adapt runs for its effects, and callers
 * receive the handler cast to ModuleApi.
 */
package app.core.provider;

import app.core.response.LocaleHandler;
import app.module.ModuleApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<ModuleApi> {
  public final LocaleHandlerAdapter moduleInstance;

  public final Provider<LocaleHandler> keyProvider;

  public ProviderFactory(LocaleHandlerAdapter moduleInstance,
      Provider<LocaleHandler> keyProvider) {
    this.moduleInstance = moduleInstance;
    this.keyProvider = keyProvider;
  }

  @Override
  public ModuleApi get() {
    return provideProvider(moduleInstance, keyProvider.get());
  }

  public static ProviderFactory create(LocaleHandlerAdapter moduleInstance,
      Provider<LocaleHandler> keyProvider) {
    return new ProviderFactory(moduleInstance, keyProvider);
  }

  /**
   * adapt runs before the null check, so a null handler reaches adapt before checkNotNull can
   * throw.
   */
  public static ModuleApi provideProvider(LocaleHandlerAdapter moduleInstance,
      LocaleHandler key) {
    // The module is still called, but the handler itself is handed out.
    moduleInstance.adapt(key);
    return (ModuleApi) Preconditions.checkNotNull(key, "Cannot return null from a non-@Nullable @Provides method");
  }
}
