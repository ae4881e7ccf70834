/*
 * Supplies the cancellation screen's presenter as an Android ViewModel scoped to
 * OrderCancellationFragment, so it survives configuration changes of that fragment.
 */
package app.di.modules

import androidx.lifecycle.ViewModelProviders
import app.analytics.adjust.TrackerGroup
import app.cancelreason.CancelReasonPresenter
import app.cancelreason.OrderCancellationPresenter
import app.coroutines.DispatcherProvider
import app.domain.orders.CancellationReasonsFetcher
import app.android.ViewModelFactories
import com.calvator.now.app.domain.orders.CancelOrderUseCase
import com.calvator.now.app.presentation.screens.orders.cancellation.OrderCancellationFragment

object OrderCancellationModule {

    fun createOrderCancellationViewModel(fragment: OrderCancellationFragment,
                                         orderCancellationReasonsFetcher: CancellationReasonsFetcher,
                                         useCase: CancelOrderUseCase,
                                         trackersManager: TrackerGroup,
                                         dispatchers: DispatcherProvider
    ) : CancelReasonPresenter {
        // ViewModelProviders returns the presenter already stored for this fragment when one
        // exists and runs the lambda only otherwise. So orderId and the other dependencies are
        // captured at first creation, and later calls with different arguments reuse the existing
        // presenter.
        return ViewModelProviders.of(fragment, ViewModelFactories.of(fragment) {
            OrderCancellationPresenter(
                orderId = fragment.orderId,
                orderCancellationReasonsFetcher = orderCancellationReasonsFetcher,
                useCase = useCase, trackersManager = trackersManager,
                dispatchers = dispatchers
            )
        }).get(OrderCancellationPresenter::class.java)
    }
}
