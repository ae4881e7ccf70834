package app.core.serialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import t.q_2;
import t.z;

public final class ResultFactory implements Factory<q_2> {
  public final Provider<z> sourceProvider;

  public ResultFactory(Provider<z> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public q_2 get() {
    return provideResult(sourceProvider.get());
  }

  public static ResultFactory create(Provider<z> sourceProvider) {
    return new ResultFactory(sourceProvider);
  }

  public static q_2 provideResult(z source) {
    // Passes the resolved z to createCloudflareDns. If that returns null, NullPointerException is
    // thrown with this message.
    return Preconditions.checkNotNull(DnsClientFactory.INSTANCE.createCloudflareDns(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
