/*
 * Dagger factory for a Dns that DnsClientFactory.createCloudflareDns builds on top of an
 * OkHttpClient resolved at each get(). Its output is the Dns type that MergeFactory takes as
 * input.
 */
package app.core.serialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

public final class ResultFactory implements Factory<Dns> {
  public final Provider<OkHttpClient> sourceProvider;

  public ResultFactory(Provider<OkHttpClient> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Dns get() {
    return provideResult(sourceProvider.get());
  }

  public static ResultFactory create(Provider<OkHttpClient> sourceProvider) {
    return new ResultFactory(sourceProvider);
  }

  /**
   * A null Dns from createCloudflareDns is rejected with a NullPointerException carrying the
   * message.
   */
  public static Dns provideResult(OkHttpClient source) {
    return Preconditions.checkNotNull(DnsClientFactory.INSTANCE.createCloudflareDns(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
