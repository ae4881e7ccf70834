/*
 * Hosts the add-card flow. onCreate builds a wallet Dagger component for this activity, injects
 * the dispatching injector that serves its fragments, writes the chosen locale into the
 * configuration, and then inflates the layout that holds the navigation host. A back press goes
 * first to the current fragment inside that host, and only falls through to the default if that
 * fragment does not consume it.
 */
package com.calvator.now.app.presentation.screens.wallet

import android.annotation.SuppressLint
import android.os.Bundle
import app.resources.BaseLocaleActivity
import app.resources.LocaleManager
import app.res.strings.AppComponentHolder
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import app.di.modules.ActivityModule
import app.wallet.di.AddCardModule
import app.wallet.di.DaggerWalletComponent
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class NowAddCardActivity :dagger.android.HasAndroidInjector, BaseLocaleActivity() {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Implemented by fragments that want the first chance at a back press; return true when the
     * press has been consumed.
     */
    interface NowAddCardBackHandler {
        fun isBackHandled(): Boolean
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(ViewIds.navHostFragment)
        // Only the last child of the nav host's fragment manager is asked; a missing host or an
        // empty list gives null, which leads to the default back behaviour.
        val fragmentBackHandle = fragment?.childFragmentManager?.fragments?.lastOrNull()
        if (fragmentBackHandle is NowAddCardBackHandler && fragmentBackHandle.isBackHandled()) {
            return
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate and before the layout is inflated, so
        // androidInjector is set before any fragment asks for it.
        DaggerWalletComponent.builder()
            .appComponent(AppComponentHolder.component)
            .addCardModule(AddCardModule(this))
            .activityModule(ActivityModule(this))
            .build()
            .inject(this)

        val res = resources
        val conf = res.configuration
        conf.setLocale(LocaleManager.instance.locale)
        createConfigurationContext(conf)

        setContentView(LayoutIds.now_activity_add_card)
    }

}
