package app.chat.ticket;

import javax.inject.Provider;

import app.analytics.adjust.TrackerGroup;
import dagger.internal.Factory;

/**
 * Returns a new ChatAnalytics per get(), built from the TrackerGroup the provider gives at that
 * call.
 */
public final class ChatAnalytics_Factory implements Factory<ChatAnalytics> {
  public final Provider<TrackerGroup> repoProvider;

  public ChatAnalytics_Factory(Provider<TrackerGroup> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static ChatAnalytics_Factory create(Provider<TrackerGroup> repoProvider) {
    return new ChatAnalytics_Factory(repoProvider);
  }

  @Override
  public ChatAnalytics get() {
    return new ChatAnalytics(repoProvider.get());
  }
}
