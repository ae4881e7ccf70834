/*
 * Opens the orders screen in one of two flows and picks the first screen of its navigation graph
 * from that flow. `start` stores the flow's ordinal as an int extra, and the lazy `flow` property
 * maps that int back to an `OrderFlow` constant. `initInjection` builds the orders component from
 * the shared app component and injects this activity. In `onCreate`, the layout is set first so
 * the nav host can be found; the graph is then inflated, its start destination set, and only then
 * attached.
 */
package com.calvator.now.app.presentation.screens.orders

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.android.lazyNone
import app.di.factories.auth.DaggerOrdersComponent
import app.di.factories.auth.OrdersModule
import app.di.modules.ActivityModule
import app.presentation.base.BaseFragmentActivity
import app.res.strings.AppComponentHolder
import app.res.strings.LayoutIds
import app.resource.ids.NavigationIds
import app.resource.ids.ViewIds
import dagger.android.DispatchingAndroidInjector
import delivery.estimate.OrderFlow
import androidx.navigation.NavController
import androidx.navigation.Navigation
import dagger.android.HasAndroidInjector

class OrdersActivity : BaseFragmentActivity(), HasAndroidInjector {
    companion object {
        fun start(caller: Activity, flow: OrderFlow) {
            val intent = Intent(caller, OrdersActivity::class.java)
            // The flow is passed as its ordinal, so the reading side depends on `OrderFlow`
            // keeping the same constant order.
            intent.putExtra("FLOW", flow.ordinal)
            caller.startActivity(intent)
        }
    }

    private val flow by lazyNone {
        // A missing extra reads as 0, which is the first `OrderFlow` constant; an index outside
        // `values()` throws.
        OrderFlow.values()[intent.getIntExtra("FLOW", 0)]
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    override fun initInjection() {
        DaggerOrdersComponent
                .builder()
                .appComponent(AppComponentHolder.component())
                .ordersModule(OrdersModule(this))
                .activityModule(ActivityModule(this))
                .build()
                .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activity_orders)
        navController?.apply {
            val graph = getNavInflater().inflate(NavigationIds.orders_nav)

            // The start destination depends on the flow the screen was opened with
            val startDestination = when(flow) {
                OrderFlow.SEND -> ViewIds.orderConfirmationFragment
                OrderFlow.BUY -> ViewIds.itemBuyingFragment
            }

            // The start destination must be set before `setGraph`, because attaching the graph
            // navigates to whatever start destination it holds at that moment.
            graph.setStartDestination(startDestination)
            setGraph(graph)
        }
    }

    private val navController: NavController?
        get() = runCatching {
            // A failed lookup gives null, and `onCreate` then skips graph setup entirely.
            Navigation.findNavController(this, ViewIds.navOrdersFragment)
        }.getOrNull()
}
