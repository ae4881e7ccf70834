/*
 * Supplies OrderDraft objects to dagger. Each get() call builds a new OrderDraft from whatever the
 * stored IdGenerator provider returns at that moment.
 */
package app.captain.availability;

import app.android.IdGenerator;

public final class ApiServiceFactory implements dagger.internal.Factory<OrderDraft> {
  public final javax.inject.Provider<IdGenerator> addressStoreProvider;

  public ApiServiceFactory(javax.inject.Provider<IdGenerator> addressStoreProvider) {
    this.addressStoreProvider = addressStoreProvider;
  }

  @Override
  public OrderDraft get() {
    return new OrderDraft(
        addressStoreProvider.get()
    );
  }

  /**
   * Gives the same result as the constructor. The provider is only stored here and is not queried
   * until get().
   */
  public static ApiServiceFactory create(javax.inject.Provider<IdGenerator> addressStoreProvider) {
    return new ApiServiceFactory( addressStoreProvider);
  }
}
