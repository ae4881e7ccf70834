/*
 * Dagger module that wires the held amount screen: a HeldAmountsMapper backed by the app
 * resources, and a HeldAmountPresenterImpl that combines it with the price formatter factory. The
 * presenter is stored in the fragment's ViewModel store and handed out as HeldAmountPresenter.
 */
package melneto.presentation.factories

import androidx.lifecycle.ViewModelProviders
import app.android.AppResources
import app.android.ViewModelFactories
import app.pricing.PriceFormatterFactory
import k.h.n.e.common.heldamount.HeldAmountFragment
import k.h.n.e.common.heldamount.HeldAmountPresenter
import k.h.n.e.common.heldamount.HeldAmountPresenterImpl
import k.h.n.e.common.heldamount.HeldAmountsMapper
import k.h.n.e.common.heldamount.HeldAmountsMapperImpl
import dagger.Module
import dagger.Provides

@Module
object HeldAmountsViewModels {

    @JvmStatic
    @Provides
    fun heldAmountsMapper(
        resourcesManager: AppResources,
    ): HeldAmountsMapper {
        return HeldAmountsMapperImpl(
            resourcesManager
        )
    }

    @JvmStatic
    @Provides
    fun heldAmountsViewModel(
        fragment: HeldAmountFragment,
        priceMapper: PriceFormatterFactory,
        heldAmountsMapper: HeldAmountsMapper
    ) : HeldAmountPresenter {
        // The lookup is keyed by HeldAmountPresenterImpl's class, so the factory lambda runs only
        // when the store has no instance yet.
        return ViewModelProviders
            .of(fragment, ViewModelFactories.of(fragment) {
                HeldAmountPresenterImpl(
                    priceMapper = priceMapper,
                    heldAmountsMapper =  heldAmountsMapper
                )
            }).get(HeldAmountPresenterImpl::class.java)
    }
}
