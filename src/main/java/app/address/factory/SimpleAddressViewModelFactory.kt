/*
 * Creates the door-number fragment's UpdateAddressPresenterImpl, here aliased as
 * SimpleAddressPresenter, and retains it in the fragment's ViewModelStore.
 */
package app.address.factory

import k.h.n.d.a.b.address.controller.DoorNumberFragment as SimpleAddressFragment
import k.h.n.d.a.b.address.controller.UpdateAddressPresenterImpl as SimpleAddressPresenter
import k.h.n.d.a.b.address.controller.UpdateAddressPresenter as SimpleAddressView
import androidx.lifecycle.ViewModelProviders
import app.android.ViewModelFactories.viewModelFactory
import app.coroutines.DispatcherProvider
import com.calvator.now.features.address.domain.usecases.UpdateAddressUseCase

object SimpleAddressViewModelFactory {

    @JvmStatic fun createViewModel(fragment: SimpleAddressFragment,
                        updateAddressUseCase: UpdateAddressUseCase,
                        dispatchers: DispatcherProvider): SimpleAddressView {
        val factory = viewModelFactory(fragment) {
            // The presenter is built from getLocationInfo() only on first creation, so a retained
            // instance keeps its original location.
            SimpleAddressPresenter(it.getLocationInfo(), updateAddressUseCase, dispatchers)
        }
        return ViewModelProviders.of(fragment, factory).get(SimpleAddressPresenter::class.java)
    }
}
