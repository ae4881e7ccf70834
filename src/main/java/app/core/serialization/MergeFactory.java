package app.core.serialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import t.q_2;

/**
 * Combines three q_2 values through createCompositeDns, keeping them in first, second, third
 * order.
 */
public final class MergeFactory implements Factory<q_2> {
  public final Provider<q_2> firstProvider;

  public final Provider<q_2> secondProvider;

  public final Provider<q_2> thirdProvider;

  public MergeFactory(Provider<q_2> firstProvider, Provider<q_2> secondProvider,
      Provider<q_2> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public q_2 get() {
    // All three are resolved on every get(), left to right. If one throws, the later ones are not
    // fetched.
    return provideMerged(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static MergeFactory create(Provider<q_2> firstProvider,
      Provider<q_2> secondProvider, Provider<q_2> thirdProvider) {
    return new MergeFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static q_2 provideMerged(q_2 first, q_2 second, q_2 third) {
    return Preconditions.checkNotNull(DnsClientFactory.INSTANCE.createCompositeDns(first, second, third), "Cannot return null from a non-@Nullable @Provides method");
  }
}
