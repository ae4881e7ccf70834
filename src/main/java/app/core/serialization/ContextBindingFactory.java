/*
 * Dagger factory for an OkHttpClient that DnsClientFactory.createBootstrapOkHttpClient builds from
 * an Android Context resolved on each get(). Its output type matches AggregateFactory's, and
 * nothing in this class distinguishes the two clients.
 */
package app.core.serialization;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ContextBindingFactory implements Factory<OkHttpClient> {
  public final Provider<Context> contextProvider;

  public ContextBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideContext(contextProvider.get());
  }

  public static ContextBindingFactory create(Provider<Context> contextProvider) {
    return new ContextBindingFactory(contextProvider);
  }

  /**
   * A null client from the factory method causes a NullPointerException carrying the message.
   */
  public static OkHttpClient provideContext(Context context) {
    return Preconditions.checkNotNull(DnsClientFactory.INSTANCE.createBootstrapOkHttpClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
