/*
 * Supplies the outlet screen's presenter and a resources helper, both derived from an
 * OutletFragment. The presenter comes from the fragment's ViewModel store, so its seven
 * dependencies are used only when no OutletPresenter is stored yet.
 */
package app.di.factories.core

import androidx.lifecycle.ViewModelProviders
import app.android.AppResources
import app.android.AppResourcesManager
import app.android.ViewModelFactories
import app.coroutines.DispatcherProvider
import k.h.d.t.repository.LocationItemsRepository
import app.domain.user.GetCurrentLocationUseCase
import app.domain.user.GetLocationAndAddressesUseCase
import app.engagement.LocationRepository
import app.paging.RxPagedListFactory
import app.payment.factory.OutletDataSourceFactory
import app.payment.inject.OutletFragment
import app.resources5.OutletView
import outlet.presenter.OutletPresenter

class LocationModule {

    fun provideLocationViewModel(
        fragment: OutletFragment,
        locationItemsRepository: LocationItemsRepository,
        getCurrentLocationUseCase: GetCurrentLocationUseCase,
        locationAndAddressesUseCase: GetLocationAndAddressesUseCase,
        locationManager: LocationRepository,
        outletDataSourceFactory: OutletDataSourceFactory,
        pagingUtils: RxPagedListFactory,
        dispatchers: DispatcherProvider
    ): OutletView {
        // get returns an existing OutletPresenter from this fragment's store when there is one,
        // for example after a configuration change; the lambda then does not run and this call's
        // arguments go unused.
        return ViewModelProviders.of(
            fragment,
            ViewModelFactories.of(fragment = fragment) {
                OutletPresenter(
                    locationItemsRepository,
                    getCurrentLocationUseCase,
                    locationAndAddressesUseCase,
                    locationManager,
                    outletDataSourceFactory,
                    pagingUtils,
                    dispatchers
                )
            }
        )[OutletPresenter::class.java]
    }

    fun provideLocationHelper(
        fragment: OutletFragment
    ): AppResources {
        // requireContext throws if the fragment is not attached, so call this only while it is.
        val context = fragment.requireContext()
        // Runs before of with the same context, and any value it returns is discarded.
        AppResourcesManager.asContext(context)
        return AppResourcesManager.of(context)
    }
}
