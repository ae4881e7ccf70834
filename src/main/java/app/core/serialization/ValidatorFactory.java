/*
 * Dagger factory for a Dns that DnsClientFactory.createGooglePostDns builds on top of an
 * OkHttpClient resolved at each get(). Its output is the Dns type that MergeFactory takes as
 * input.
 */
package app.core.serialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

public final class ValidatorFactory implements Factory<Dns> {
  public final Provider<OkHttpClient> sourceProvider;

  public ValidatorFactory(Provider<OkHttpClient> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Dns get() {
    return provideValidator(sourceProvider.get());
  }

  public static ValidatorFactory create(Provider<OkHttpClient> sourceProvider) {
    return new ValidatorFactory(sourceProvider);
  }

  /**
   * A null Dns from createGooglePostDns is rejected with a NullPointerException carrying the
   * message.
   */
  public static Dns provideValidator(OkHttpClient source) {
    return Preconditions.checkNotNull(DnsClientFactory.INSTANCE.createGooglePostDns(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
