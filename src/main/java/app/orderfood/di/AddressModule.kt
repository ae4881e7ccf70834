/*
 * Wires the address section: provideAddressMapper turns the fragment's context into resources for
 * AddressMapperImpl, and provideAddressPresenter passes its eight arguments, unchanged and in
 * order, to AddressPresenterDelegate. The mapper built here has the AddressMapper type that the
 * presenter takes as its mapper.
 */
package app.orderfood.di

import app.coroutines.DispatcherProvider
import app.android.AppResourcesManager
import app.domain.user.GetLocationAndAddressesUseCase
import app.feed.FeedManager
import basket.repository.BasketRepository
import app.orderfood.navigation.NavigationRouter
import mirorex.MiroRexFragment
import mirorex.BasketSummaryStore
import mirorex.CartCallbacks
import app.checkout.support.validation.AddressMapper
import app.checkout.support.validation.AddressMapperImpl
import app.checkout.support.validation.AddressPresenter
import app.checkout.support.validation.AddressPresenterDelegate
import app.ui.strings.CacheRepository

/**
 * Call this only while the fragment is attached, because requireContext throws when it is not.
 */
internal fun provideAddressMapper(
    fragment: MiroRexFragment,
    featureManager: FeedManager
) : AddressMapper {
    val context = fragment.requireContext()
    // initialize runs with the fragment's context before of reads resources for that same context;
    // provideResourcesManager keeps the same two-step order.
    AppResourcesManager.initialize(context)
    return AddressMapperImpl(AppResourcesManager.of(context), featureManager)
}

/**
 * Takes NavigationRouter rather than OrderFoodRouter, so the delegate can also reach the sheet
 * calls such as showSelfDeliveryInfo.
 */
internal fun provideAddressPresenter(
    addressesUseCase: GetLocationAndAddressesUseCase,
    basketRepository: BasketRepository,
    orderFoodRepository: BasketSummaryStore,
    analytics: CartCallbacks,
    mapper: AddressMapper,
    router: NavigationRouter,
    legacyStringRes: CacheRepository,
    dispatchers: DispatcherProvider
) : AddressPresenter = AddressPresenterDelegate(
    addressesUseCase,
    basketRepository,
    orderFoodRepository,
    analytics,
    mapper,
    router,
    legacyStringRes,
    dispatchers
)
