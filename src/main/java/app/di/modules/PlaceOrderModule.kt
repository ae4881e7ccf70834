/*
 * Builds the place-order delegate factory and small helpers for the order flow. Each method
 * returns a new instance and keeps no state in the module.
 */
package app.di.modules

import app.analytics.adjust.ConfigValues
import app.bootstrap.config.ApplicationConfig
import app.coroutines.DispatcherProvider
import app.domain.user.LocationSearch
import app.domain.user.PlaceOrderUseCase
import app.order.CreateOrderUseCase
import app.order.tracking.ui.CountdownTimer
import app.order.tracking.ui.CountdownTimerImpl
import app.order.tracking.ui.OrderDelegateFactory
import app.paging.RxPagedListFactory
import app.ui.util.IdentityIntToLongMapper
import app.ui.util.IntToLongMapper
import promotions.usecase.GetBasketUseCase

class PlaceOrderModule {
	fun providePlaceOrderDelegate(
		dispatchers: DispatcherProvider,
		getProcessingOrderInteractor: CreateOrderUseCase,
		placeOrderUseCase: PlaceOrderUseCase,
		getBasketByIdUseCase: GetBasketUseCase,
		placePlaceMelneToUseCase: LocationSearch):
      OrderDelegateFactory {
		// The dispatchers and four use cases are forwarded in the same order as the parameters.
		return OrderDelegateFactory(dispatchers,getProcessingOrderInteractor,placeOrderUseCase,getBasketByIdUseCase,placePlaceMelneToUseCase)
	}

	/**
	 * The return type is inferred as ConfigValues, built only from the config's runningSuperapp
	 * flag.
	 */
	fun provideEndpoints(applicationConfig: ApplicationConfig) = ConfigValues (applicationConfig.runningSuperapp)

	fun provideOrderFormatter(): CountdownTimer {
		// A new timer on each call, so callers do not share countdown state.
		return CountdownTimerImpl()
	}


	fun provideTimeProvider():IntToLongMapper{
		return IdentityIntToLongMapper()
	}


	fun provideJsonParser():RxPagedListFactory{
		return RxPagedListFactory()
	}



}
