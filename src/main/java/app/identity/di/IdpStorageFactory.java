/*
 * Provides the AndroidIdpStorage by handing the resolved Context to
 * IdpModule.INSTANCE.provideIdpStorage.
 */
package app.identity.di;

import android.content.Context;

import com.calvator.auth.core.idp.storage.AndroidIdpStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdpStorageFactory implements Factory<AndroidIdpStorage> {
  public final Provider<Context> contextProvider;

  public IdpStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static IdpStorageFactory create(Provider<Context> contextProvider) {
    return new IdpStorageFactory(contextProvider);
  }

  public static AndroidIdpStorage provideStorage(Context context) {
    // Needs only a Context; a null result is rejected by checkNotNull on the next line with a
    // NullPointerException.
    AndroidIdpStorage storage = IdpModule.INSTANCE.provideIdpStorage(context);
    return Preconditions.checkNotNull(storage, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AndroidIdpStorage get() {
    // Resolves the Context and asks the module for storage on every call, so sharing depends on
    // the scope bound to this factory.
    return provideStorage(contextProvider.get());
  }
}
