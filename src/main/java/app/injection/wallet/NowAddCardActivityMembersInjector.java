/*
 * Sets the DispatchingAndroidInjector<Object> of a NowAddCardActivity from a single provider. In
 * dagger-android, a DispatchingAndroidInjector looks up the injector registered for an object's
 * class and applies it to that object.
 */
package app.injection.wallet;

import com.calvator.now.app.presentation.screens.wallet.NowAddCardActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NowAddCardActivityMembersInjector implements MembersInjector<NowAddCardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NowAddCardActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  @Override
  public void injectMembers(NowAddCardActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Assigns the field directly, so calling this a second time replaces the earlier injector.
   */
  public static void injectAndroidInjector(NowAddCardActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
