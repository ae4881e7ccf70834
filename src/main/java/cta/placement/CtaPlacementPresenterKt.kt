/*
 * Builds a CtaPlacementPresenter by passing all nine dependencies, in order, to
 * PlacePresenterDelegate, which is returned.
 */
package cta.placement

import app.coroutines.DispatcherProvider
import app.storage.PrefsStore
import app.cache.inject.UserManager
import payment.card.form.PayRepository
import app.engagement.AppboyUserTracker
import app.domain.user.LocationProvider
import app.domain.user.SaveLocationUseCase

fun createPresenter(
  placeAnyOrderUseCase: LocationProvider,
  followUpPlaceOrderUseCase: SaveLocationUseCase,
  userRepository: UserManager,
  prefManager: PrefsStore,
  brazeManager: AppboyUserTracker,
  paymentRepository: PayRepository,
  analytics : CtaActions,
  router: CtaRouter,
  dispatchers: DispatcherProvider) : CtaPlacementPresenter {
  // The arguments are positional, so they must follow the delegate constructor's parameter order.
  return PlacePresenterDelegate(
    placeAnyOrderUseCase,
    followUpPlaceOrderUseCase,
    userRepository,
    prefManager,
    brazeManager,
    paymentRepository,
    analytics,
    router,
    dispatchers)
}
