/*
 * Declares the single injection entry point that receives an OrdersActivity to populate.
 */
package app.di.factories.auth

import com.calvator.now.app.presentation.screens.orders.OrdersActivity

interface OrdersActivityInjector {

    fun inject(ordersActivity: OrdersActivity)
}
