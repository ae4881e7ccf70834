package app.core.serialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import t.q_2;
import t.z;

public final class ParserFactory implements Factory<q_2> {
  public final Provider<z> sourceProvider;

  public ParserFactory(Provider<z> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public q_2 get() {
    return provideParser(sourceProvider.get());
  }

  public static ParserFactory create(Provider<z> sourceProvider) {
    return new ParserFactory(sourceProvider);
  }

  public static q_2 provideParser(z source) {
    // Passes the resolved z to createGoogleGetDns. If that returns null, NullPointerException is
    // thrown with this message.
    return Preconditions.checkNotNull(DnsClientFactory.INSTANCE.createGoogleGetDns(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
