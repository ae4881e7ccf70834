/*
 * Populates a SplashActivity with its configuration, its DispatcherProvider and its
 * ProgressPresenter, setting the three fields in that order within injectMembers. Each value comes
 * from its own provider at injection time, so the activity must be injected before any of these
 * fields is read.
 */
package app.injection.splash;

import com.calvator.now.app.presentation.screens.splash.SplashActivity;

import app.bootstrap.config.ApplicationConfig;
import app.coroutines.DispatcherProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ApplicationConfig> configProvider;

  private final Provider<DispatcherProvider> sessionProvider;

  private final Provider<ProgressPresenter> presenterProvider;

  public SplashActivityMembersInjector(Provider<ApplicationConfig> configProvider,
      Provider<DispatcherProvider> sessionProvider, Provider<ProgressPresenter> presenterProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectConfig(instance, configProvider.get());
    injectSession(instance, sessionProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectConfig(SplashActivity instance,
      ApplicationConfig config) {
    instance.config = config;
  }

  /**
   * The parameter type is written fully qualified, but it is the same DispatcherProvider imported
   * above. The value is stored in uiHelper, not in a field named session.
   */
  public static void injectSession(SplashActivity instance,
      app.coroutines.DispatcherProvider session) {
    instance.uiHelper = session;
  }

  public static void injectPresenter(SplashActivity instance, ProgressPresenter presenter) {
    instance.presenter = presenter;
  }
}
