/*
 * Dagger factory that builds an OkHttpClient from a Dns and two interceptor lists through
 * HttpClientFactory.createOkHttpClient. Each get() resolves all three providers in field order and
 * passes their values by position.
 */
package app.core.serialization;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Dns;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class AggregateFactory implements Factory<OkHttpClient> {
  public final Provider<Dns> firstProvider;

  /**
   * Both list providers have the type List<? extends Interceptor>, so only their order in the
   * constructor and in the call tells them apart; swapping them still compiles and silently swaps
   * the lists.
   */
  public final Provider<List<? extends Interceptor>> secondProvider;

  public final Provider<List<? extends Interceptor>> thirdProvider;

  public AggregateFactory(Provider<Dns> firstProvider,
      Provider<List<? extends Interceptor>> secondProvider,
      Provider<List<? extends Interceptor>> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAggregate(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static AggregateFactory create(Provider<Dns> firstProvider,
      Provider<List<? extends Interceptor>> secondProvider,
      Provider<List<? extends Interceptor>> thirdProvider) {
    return new AggregateFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * A null client from createOkHttpClient is rejected with a NullPointerException.
   */
  public static OkHttpClient provideAggregate(Dns first, List<? extends Interceptor> second,
      List<? extends Interceptor> third) {
    return Preconditions.checkNotNull(HttpClientFactory.INSTANCE.createOkHttpClient(first, second, third), "Cannot return null from a non-@Nullable @Provides method");
  }
}
