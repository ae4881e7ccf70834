package app.captain.availability;

import app.android.IdGenerator;

/**
 * Builds a new OrderDraft on each get() call, passing it the provider's IdGenerator.
 */
public final class ApiServiceFactory implements l.d.d<OrderDraft> {
  public final p.a.a<IdGenerator> addressStoreProvider;

  public ApiServiceFactory(p.a.a<IdGenerator> addressStoreProvider) {
    this.addressStoreProvider = addressStoreProvider;
  }

  @Override
  public OrderDraft get() {
    return new OrderDraft(
        addressStoreProvider.get()
    );
  }

  public static ApiServiceFactory create(p.a.a<IdGenerator> addressStoreProvider) {
    return new ApiServiceFactory( addressStoreProvider);
  }
}
