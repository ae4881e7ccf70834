package app.orderfood.di

import app.android.AppResources
import app.pricing.PriceFormatterFactory
import app.orderfood.navigation.OrderFoodRouter
import mirorex.MiroRexFragment
import mirorex.BasketSummaryStore
import mirorex.CartCallbacks
import k.h.n.f.m.a.basket.BasketItemMapper
import k.h.n.f.m.a.basket.BasketMapper
import k.h.n.f.m.a.basket.BasketPresenter
import k.h.n.f.m.a.basket.BasketPresenterImpl

/**
 * Builds the BasketMapper that provideBasketPresenter takes as its mapper.
 */
internal fun provideBasketMapper(
    resourcesManager: AppResources,
    priceMapper: PriceFormatterFactory
) : BasketMapper = BasketItemMapper(resourcesManager, priceMapper)

/**
 * fragment.isFromDraft() is called once here, while the presenter is built. A flag that changes
 * later does not reach this presenter.
 */
internal fun provideBasketPresenter(
    fragment: MiroRexFragment,
    orderFoodRepository: BasketSummaryStore,
    analytics: CartCallbacks,
    mapper: BasketMapper,
    router: OrderFoodRouter
) : BasketPresenter = BasketPresenterImpl(
    orderFoodRepository,
    analytics,
    mapper, fragment.isFromDraft(),
    router
)
