/*
 * Dagger factory for a Dns that DnsClientFactory.createGoogleGetDns builds on top of an
 * OkHttpClient resolved at each get(). Its output is the Dns type that MergeFactory takes as
 * input.
 */
package app.core.serialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Dns;
import okhttp3.OkHttpClient;

public final class ParserFactory implements Factory<Dns> {
  public final Provider<OkHttpClient> sourceProvider;

  public ParserFactory(Provider<OkHttpClient> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Dns get() {
    return provideParser(sourceProvider.get());
  }

  public static ParserFactory create(Provider<OkHttpClient> sourceProvider) {
    return new ParserFactory(sourceProvider);
  }

  /**
   * A null Dns from createGoogleGetDns is rejected with a NullPointerException carrying the
   * message.
   */
  public static Dns provideParser(OkHttpClient source) {
    return Preconditions.checkNotNull(DnsClientFactory.INSTANCE.createGoogleGetDns(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
