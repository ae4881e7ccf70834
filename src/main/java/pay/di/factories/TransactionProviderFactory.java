/*
 * Binds VelnotecTracker by reading an AreaSource on each get() and passing it to
 * PayModule.provideVelnotecAgent through the static provideTransaction.
 */
package pay.di.factories;

import app.analytics.velnotec.VelnotecTracker;
import app.location.area.AreaSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an VelnotecTracker built from the current AreaSource. The source is fetched anew on
 * every get().
 */
public final class TransactionProviderFactory
    implements Factory<VelnotecTracker> {
  public final PayModule module;
  public final Provider<AreaSource> clientProvider;

  public TransactionProviderFactory(PayModule module, Provider<AreaSource> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static TransactionProviderFactory create(PayModule module, Provider<AreaSource> clientProvider) {
    return new TransactionProviderFactory(module, clientProvider);
  }

  public static VelnotecTracker provideTransaction(PayModule module, AreaSource client) {
    // checkNotNull returns its argument when non-null, so the check and the return share one
    // expression; a null tracker throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideVelnotecAgent(client), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VelnotecTracker get() {
    // If clientProvider throws, the module is never called.
    return provideTransaction(module, clientProvider.get());
  }
}
