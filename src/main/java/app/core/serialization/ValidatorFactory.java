package app.core.serialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import t.q_2;
import t.z;

public final class ValidatorFactory implements Factory<q_2> {
  public final Provider<z> sourceProvider;

  public ValidatorFactory(Provider<z> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public q_2 get() {
    return provideValidator(sourceProvider.get());
  }

  public static ValidatorFactory create(Provider<z> sourceProvider) {
    return new ValidatorFactory(sourceProvider);
  }

  public static q_2 provideValidator(z source) {
    // Passes the resolved z to createGooglePostDns. If that returns null, NullPointerException is
    // thrown with this message.
    return Preconditions.checkNotNull(DnsClientFactory.INSTANCE.createGooglePostDns(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
