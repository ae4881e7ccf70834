package app.identity.di;

import app.identity.IdpIdentityManager;
import app.auth.IdpSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentityProviderFactory implements Factory<IdpSession> {
  public final Provider<IdpIdentityManager> identityManagerProvider;

  public IdentityProviderFactory(Provider<IdpIdentityManager> identityManagerProvider) {
    this.identityManagerProvider = identityManagerProvider;
  }

  public static IdentityProviderFactory create(Provider<IdpIdentityManager> identityManagerProvider) {
    return new IdentityProviderFactory(identityManagerProvider);
  }

  /**
   * The module call still runs on every get() even though its result is dropped.
   */
  public static IdpSession provideIdentityProvider(IdpIdentityManager client) {
    // The module call's result is not used; the manager itself is returned as the session.
    IdpModule.INSTANCE.provideIdentityProvider(client);
    // The null check guards the injected manager itself, so a null from identityManagerProvider fails here
    // with NullPointerException.
    return Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IdpSession get() {
    return provideIdentityProvider(identityManagerProvider.get());
  }
}
