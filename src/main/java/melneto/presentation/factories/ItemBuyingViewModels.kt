/*
 * Dagger module that supplies the item buying presenter for an ItemBuyingFragment. Unlike the
 * route selection and confirmation modules, it takes only the BuyConfig fetcher and makes no
 * choice by flow. It passes the whole MelneToAnalytics to the presenter rather than a per-flow
 * tracker. The presenter receives both the navigation Router and the MelneToRouter.
 */
package melneto.presentation.factories

import androidx.lifecycle.ViewModelProviders
import app.coroutines.DispatcherProvider
import app.android.ViewModelFactories
import app.feed.FeedManager
import app.pricing.PriceFormatterFactory
import app.cache.inject.UserManager
import app.resource.ids.MelneToAnalytics
import app.resource.ids.MelneToRouter
import app.captain.availability.EtaFetcher
import app.captain.availability.OaConfigFetcher
import app.captain.availability.OrderDraftState
import delivery.estimate.ServiceConfig
import k.h.n.e.navigation.Router
import app.ui.state.ItemBuyingPresenter
import app.ui.state.OrderItemView
import com.calvator.now.melneto.presentation.itembuying.ItemBuyingFragment
import dagger.Module
import dagger.Provides

@Module
object ItemBuyingViewModels {

    @JvmStatic
    @Provides
    fun itemBuyingViewModel(
        fragment: ItemBuyingFragment,
        navigator: Router,
        oaRepository: OrderDraftState,
        userRepository: UserManager,
        router: MelneToRouter,
        oaAnalytics: MelneToAnalytics,
        configFetcher: OaConfigFetcher<ServiceConfig.BuyConfig>,
        dispatchers: DispatcherProvider,
        featureManager: FeedManager,
        priceMapper: PriceFormatterFactory,
        etaFetcher: EtaFetcher
    ): OrderItemView {
        // Keyed by ItemBuyingPresenter in the fragment's ViewModel store. The same presenter
        // comes back while that store lives, and the lambda's dependencies are used only when it
        // is first created.
        return ViewModelProviders
            .of(fragment, ViewModelFactories.of(fragment) {
                // The arguments are passed by position, so any reordering of the constructor's
                // parameters must be mirrored in this list.
                ItemBuyingPresenter(
                    navigator,
                    oaRepository,
                    userRepository,
                    router,
                    oaAnalytics,
                    configFetcher,
                    dispatchers,
                    featureManager,
                    priceMapper,
                    etaFetcher
                )
            }).get(ItemBuyingPresenter::class.java)
    }
}
