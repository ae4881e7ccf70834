/*
 * Binds VelnotecInitializer to PayModule.provideVelnotecInitializer; get() and the static
 * provideReceipt take the same path, so both see the same module behaviour.
 */
package pay.di.factories;

import app.analytics.velnotec.VelnotecInitializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an VelnotecInitializer straight from PayModule. Nothing is cached here.
 */
public final class ReceiptProviderFactory implements Factory<VelnotecInitializer> {
  public final PayModule module;

  public ReceiptProviderFactory(PayModule module2) {
    module = module2;
  }

  public static ReceiptProviderFactory create(PayModule module) {
    return new ReceiptProviderFactory(module);
  }

  public static VelnotecInitializer provideReceipt(PayModule module) {
    VelnotecInitializer receipt = module.provideVelnotecInitializer();
    // A null from the module throws NullPointerException with this message, so get() never returns
    // null.
    Preconditions.checkNotNull(receipt, "Cannot return null from a non-@Nullable @Provides method");
    return receipt;
  }

  @Override
  public VelnotecInitializer get() {
    return provideReceipt(module);
  }
}
