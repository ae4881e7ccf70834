package app.core.serialization;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import t.q_2;
import t.w_2;
import t.z;

public final class AggregateFactory implements Factory<z> {
  public final Provider<q_2> firstProvider;

  /**
   * Both list providers have the same type, so only their position tells them apart. Swapping them
   * compiles without complaint.
   */
  public final Provider<List<? extends w_2>> secondProvider;

  public final Provider<List<? extends w_2>> thirdProvider;

  public AggregateFactory(Provider<q_2> firstProvider,
      Provider<List<? extends w_2>> secondProvider,
      Provider<List<? extends w_2>> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public z get() {
    // Every get() resolves all three inputs and calls createOkHttpClient again; nothing is cached
    // in this factory.
    return provideAggregate(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static AggregateFactory create(Provider<q_2> firstProvider,
      Provider<List<? extends w_2>> secondProvider,
      Provider<List<? extends w_2>> thirdProvider) {
    return new AggregateFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static z provideAggregate(q_2 first, List<? extends w_2> second,
      List<? extends w_2> third) {
    return Preconditions.checkNotNull(HttpClientFactory.INSTANCE.createOkHttpClient(first, second, third), "Cannot return null from a non-@Nullable @Provides method");
  }
}
