/*
 * Builds UpdateBrazeUserCardsUseCase for Dagger by calling its constructor directly, with no
 * module method in between. get resolves the CardsListUseCase and AppboyUserTracker providers and
 * passes them to newInstance in that order. create and the constructor only store the providers.
 */
package app.wallet.di;

import app.domain.tracking.UpdateBrazeUserCardsUseCase;
import app.engagement.AppboyUserTracker;
import dagger.internal.Factory;
import javax.inject.Provider;
import payment.usecases.CardsListUseCase;

/**
 * The Dagger factory of UpdateBrazeUserCardsUseCase that both wallet components use (unscoped: each
 * get() builds a new use case).
 */
public final class UpdateBrazeUserCardsUseCaseFactory implements Factory<UpdateBrazeUserCardsUseCase> {
  private final Provider<CardsListUseCase> cardsListUseCaseProvider;

  private final Provider<AppboyUserTracker> appboyUserTrackerProvider;

  public UpdateBrazeUserCardsUseCaseFactory(Provider<CardsListUseCase> cardsListUseCaseProvider,
      Provider<AppboyUserTracker> appboyUserTrackerProvider) {
    this.cardsListUseCaseProvider = cardsListUseCaseProvider;
    this.appboyUserTrackerProvider = appboyUserTrackerProvider;
  }

  @Override
  public UpdateBrazeUserCardsUseCase get() {
    // Each call resolves both providers anew, so the use case gets whatever instance each binding
    // supplies at that moment.
    return newInstance(cardsListUseCaseProvider.get(), appboyUserTrackerProvider.get());
  }

  public static UpdateBrazeUserCardsUseCaseFactory create(
      Provider<CardsListUseCase> cardsListUseCaseProvider,
      Provider<AppboyUserTracker> appboyUserTrackerProvider) {
    return new UpdateBrazeUserCardsUseCaseFactory(cardsListUseCaseProvider, appboyUserTrackerProvider);
  }

  public static UpdateBrazeUserCardsUseCase newInstance(CardsListUseCase cardsListUseCase,
      AppboyUserTracker appboyUserTracker) {
    // No null check is needed here, because a constructor call never yields null.
    return new UpdateBrazeUserCardsUseCase(cardsListUseCase, appboyUserTracker);
  }
}
