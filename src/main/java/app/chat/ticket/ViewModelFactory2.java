package app.chat.ticket;

import javax.inject.Provider;

import app.analytics.adjust.TrackerGroup;
import dagger.internal.Factory;

/**
 * Returns a new ChatAnalytics per get(), built from the TrackerGroup the provider gives at that
 * call.
 */
public final class ViewModelFactory2 implements Factory<ChatAnalytics> {
  public final Provider<TrackerGroup> repoProvider;

  public ViewModelFactory2(Provider<TrackerGroup> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static ViewModelFactory2 create(Provider<TrackerGroup> repoProvider) {
    return new ViewModelFactory2(repoProvider);
  }

  @Override
  public ChatAnalytics get() {
    return new ChatAnalytics(repoProvider.get());
  }
}
