/*
 * Wires the promo code section: a use case built from FoodApi and FeedManager that finds
 * applicable promo codes, a mapper built from resources and cached strings, and the presenter that
 * combines them with the user, the shared store, analytics and the router.
 */
package app.orderfood.di

import app.android.AppResources
import app.coroutines.DispatcherProvider
import app.feed.FeedManager
import promotions.api.FoodApi
import promotions.usecase.ApiGetApplicablePromoCodesUseCase
import promotions.usecase.GetApplicablePromoCodesUseCase
import app.orderfood.navigation.NavigationRouter
import mirorex.BasketSummaryStore
import mirorex.CartCallbacks
import app.basket.promo.PromoDataSource
import app.basket.promo.PromoPresenter
import app.basket.promo.PromoPresenterDelegate
import app.basket.promo.PromoStateMapper
import app.cache.inject.UserManager as UserRepository
import app.ui.strings.CacheRepository

/**
 * The returned use case is the one providePromoCodePresenter takes as applicablePromoCodesUseCase.
 */
internal fun provideApplicablePromoCodesUseCase(
    api: FoodApi,
    featureManager: FeedManager
) : GetApplicablePromoCodesUseCase = ApiGetApplicablePromoCodesUseCase(api, featureManager)

/**
 * The result is typed as PromoDataSource and goes to the presenter as its mapper.
 */
internal fun providePromoCodeMapper(
    resourcesManager: AppResources,
    legacyStringRes: CacheRepository
) : PromoDataSource = PromoStateMapper(resourcesManager, legacyStringRes)

/**
 * Takes NavigationRouter, so the delegate can reach showPromoCodeDetails and showSelfDeliveryInfo. The
 * store is the same one the other presenters receive.
 */
internal fun providePromoCodePresenter(
    userRepository: UserRepository,
    orderFoodRepository: BasketSummaryStore,
    analytics: CartCallbacks,
    mapper: PromoDataSource,
    applicablePromoCodesUseCase: GetApplicablePromoCodesUseCase,
    router: NavigationRouter,
    dispatchers: DispatcherProvider
) : PromoPresenter = PromoPresenterDelegate(
    userRepository,
    orderFoodRepository,
    analytics,
    mapper,
    applicablePromoCodesUseCase,
    router,
    dispatchers
)
