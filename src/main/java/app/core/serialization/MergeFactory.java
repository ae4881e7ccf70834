/*
 * Dagger factory that combines three Dns resolvers into one through
 * DnsClientFactory.createCompositeDns. Each get() resolves all three providers and passes them in
 * field order.
 */
package app.core.serialization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Dns;

public final class MergeFactory implements Factory<Dns> {
  /**
   * All three providers share the Dns type, so only position tells them apart; reordering the
   * constructor or call arguments still compiles but changes which resolver lands in each slot.
   */
  public final Provider<Dns> firstProvider;

  public final Provider<Dns> secondProvider;

  public final Provider<Dns> thirdProvider;

  public MergeFactory(Provider<Dns> firstProvider, Provider<Dns> secondProvider,
      Provider<Dns> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Dns get() {
    return provideMerged(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static MergeFactory create(Provider<Dns> firstProvider,
      Provider<Dns> secondProvider, Provider<Dns> thirdProvider) {
    return new MergeFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static Dns provideMerged(Dns first, Dns second, Dns third) {
    return Preconditions.checkNotNull(DnsClientFactory.INSTANCE.createCompositeDns(first, second, third), "Cannot return null from a non-@Nullable @Provides method");
  }
}
