/*
 * Calls an instance method on the WalletModule object given at construction, unlike the factories
 * here that call functions on the Kt classes. So every get() uses that same module and any state
 * it holds. get() resolves a Context and an AddCardFlow, and the proxy passes both to
 * provideAdyenCardPaymentRequest. It throws NullPointerException if that method returns null.
 */
package app.wallet.di;

import android.content.Context;
import app.discover.model.AdyenPaymentProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.addcard.AddCardFlow;

/**
 * Produces AdyenPaymentProvider from a Context and an AddCardFlow, the type WalletModule_ProvideAdyenManagerFactory yields,
 * through the WalletModule instance.
 */
public final class WalletModule_ProvideAdyenCardPaymentRequestFactory implements Factory<AdyenPaymentProvider> {
  /**
   * The module itself is stored, not a Provider of it, so one WalletModule serves every call.
   */
  public final WalletModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AddCardFlow> adapterProvider;

  public WalletModule_ProvideAdyenCardPaymentRequestFactory(
      WalletModule module,
      Provider<Context> contextProvider,
      Provider<AddCardFlow> adapterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AdyenPaymentProvider get() {
    // Context is resolved before AddCardFlow, following the parameter order of the module method.
    return proxyProvideAdyenCardPaymentRequest(module,
            contextProvider.get(), adapterProvider.get());
  }

  public static WalletModule_ProvideAdyenCardPaymentRequestFactory create(
      WalletModule module,
      Provider<Context> contextProvider,
      Provider<AddCardFlow> adapterProvider) {
    return new WalletModule_ProvideAdyenCardPaymentRequestFactory(module, contextProvider, adapterProvider);
  }

  public static AdyenPaymentProvider proxyProvideAdyenCardPaymentRequest(
      WalletModule instance,
      Context context,
      AddCardFlow addCardFlow) {
    // A null return fails here with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideAdyenCardPaymentRequest(context, addCardFlow),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
