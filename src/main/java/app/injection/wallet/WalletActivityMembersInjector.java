/*
 * Injects a WalletActivity in two steps: the DispatchingAndroidInjector first, then a FeedManager.
 * Each value is taken from its own provider when injectMembers runs.
 */
package app.injection.wallet;

import com.calvator.now.app.presentation.screens.wallet.WalletActivity;

import app.feed.FeedManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WalletActivityMembersInjector implements MembersInjector<WalletActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FeedManager> trackerProvider;

  public WalletActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FeedManager> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(WalletActivity instance) {
    // The values are resolved and set one after the other. If a provider throws, the field after
    // it stays unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectAndroidInjector(WalletActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * The FeedManager passed as tracker is kept in the activity's featureManager field, and any
   * value set earlier is replaced.
   */
  public static void injectTracker(WalletActivity instance, FeedManager tracker) {
    instance.featureManager = tracker;
  }
}
