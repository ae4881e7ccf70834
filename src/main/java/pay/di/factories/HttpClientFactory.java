/*
 * Binds BrazeAnalyticsAgent: each get() reads a Context and a KeyValueStoreFactory from their
 * providers and passes both to PayModule.provideBrazeAgent, returning the result only if it is
 * non-null.
 */
package pay.di.factories;

import android.content.Context;
import analytics.braze.BrazeAnalyticsAgent;
import app.persistence.api.KeyValueStoreFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HttpClientFactory implements Factory<BrazeAnalyticsAgent> {
  public final PayModule module;
  public final Provider<Context> contextProvider;
  public final Provider<KeyValueStoreFactory> settingsProvider;

  public HttpClientFactory(PayModule module, Provider<Context> contextProvider, Provider<KeyValueStoreFactory> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static HttpClientFactory create(PayModule module, Provider<Context> contextProvider, Provider<KeyValueStoreFactory> settingsProvider) {
    return new HttpClientFactory(module, contextProvider, settingsProvider);
  }

  /**
   * Static form used with already resolved arguments; the third parameter is the
   * KeyValueStoreFactory and becomes the module's second argument.
   */
  public static BrazeAnalyticsAgent provideHttpClient(
      PayModule module,
      Context context,
      KeyValueStoreFactory jvInitializerProvider) {
    BrazeAnalyticsAgent httpClient = 
        module.provideBrazeAgent(context, jvInitializerProvider);
    Preconditions.checkNotNull(
        httpClient, "Cannot return null from a non-@Nullable @Provides method");
    return httpClient;
  }

  @Override
  public BrazeAnalyticsAgent get() {
    // Context is read before the store factory, as Java evaluates arguments left to right; if
    // either provider throws, the module is not called.
    return provideHttpClient(module, contextProvider.get(), settingsProvider.get());
  }
}
