/*
 * Creates the donations mapper and presenter. The mapper wraps a price formatter factory and has
 * the DonationsMapper type that provideDonationsPresenter takes, next to the basket summary store
 * and the navigation router.
 */
package app.orderfood.di

import app.coroutines.DispatcherProvider
import k.h.d.t.repository.LocationItemsRepository
import app.pricing.PriceFormatterFactory
import orderfood.donations.DonationsSource
import app.orderfood.navigation.NavigationRouter
import mirorex.BasketSummaryStore
import basket.donations.DefaultDonationsMapper
import basket.donations.DonationsMapper
import basket.donations.DonationsPresenterDelegate
import basket.donations.DonationsPresenter

internal fun provideDonationsMapper(
    priceMapper: PriceFormatterFactory
) : DonationsMapper = DefaultDonationsMapper(priceMapper)

/**
 * The arguments reach DonationsPresenterDelegate in the order received, and none of them is read
 * here.
 */
internal fun provideDonationsPresenter(
    orderFoodRepository: BasketSummaryStore,
    locationItemsRepository: LocationItemsRepository,
    fetcher: DonationsSource,
    mapper: DonationsMapper,
    router: NavigationRouter,
    dispatchers: DispatcherProvider
) : DonationsPresenter = DonationsPresenterDelegate(
    orderFoodRepository,
    locationItemsRepository,
    fetcher,
    mapper,
    router,
    dispatchers
)
