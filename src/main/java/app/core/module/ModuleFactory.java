/*
 * Dagger factory for UserInfoService that resolves both a Retrofit.Builder and the
 * ApplicationConfig on each get() and passes them to UserInfoServiceFactory.createUserInfoService.
 */
package app.core.module;

import app.bootstrap.config.ApplicationConfig;
import app.userinfo.api.UserInfoService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ModuleFactory implements Factory<UserInfoService> {
  public final Provider<Retrofit.Builder> builderProvider;

  /**
   * Supplies the ApplicationConfig that is passed as the second argument to createUserInfoService.
   */
  public final Provider<ApplicationConfig> keyProvider;

  public ModuleFactory(Provider<Retrofit.Builder> builderProvider,
      Provider<ApplicationConfig> keyProvider) {
    this.builderProvider = builderProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public UserInfoService get() {
    return provideModule(builderProvider.get(), keyProvider.get());
  }

  public static ModuleFactory create(Provider<Retrofit.Builder> builderProvider,
      Provider<ApplicationConfig> keyProvider) {
    return new ModuleFactory(builderProvider, keyProvider);
  }

  /**
   * The argument order matters: builder first, config second, matching createUserInfoService. A
   * null service triggers a NullPointerException with the stated message.
   */
  public static UserInfoService provideModule(Retrofit.Builder builder,
      ApplicationConfig key) {
    return Preconditions.checkNotNull(UserInfoServiceFactory.INSTANCE.createUserInfoService(builder, key), "Cannot return null from a non-@Nullable @Provides method");
  }
}
