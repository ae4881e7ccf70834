package app.address.factory

import address.controller.SimpleAddressFragment
import address.controller.SimpleAddressPresenter
import address.controller.SimpleAddressView
import androidx.lifecycle.ViewModelProviders
import app.android.create
import app.coroutines.DispatcherProvider
import com.calvator.now.features.address.domain.usecases.UpdateAddressUseCase

object SimpleAddressViewModelFactory {

    /**
     * Returns the fragment-scoped SimpleAddressPresenter as SimpleAddressView.
     */
    fun createViewModel(fragment: SimpleAddressFragment,
                        updateAddressUseCase: UpdateAddressUseCase,
                        dispatchers: DispatcherProvider): SimpleAddressView {
        // Built once per fragment ViewModelStore; later calls return the stored presenter.
        val factory = fragment.create {
            SimpleAddressPresenter(args, updateAddressUseCase, dispatchers)
        }
        return ViewModelProviders.of(fragment, factory).get(SimpleAddressPresenter::class.java)
    }
}
