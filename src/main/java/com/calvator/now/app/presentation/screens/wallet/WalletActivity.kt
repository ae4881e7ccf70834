/*
 * Hosts the wallet screens. onCreate builds the wallet component, injects the fragment injector
 * and the feature manager, writes the chosen locale into the configuration, and inflates the
 * layout that holds the navigation host. A back press goes first to the current destination
 * fragment when it implements WalletBackHandler. While the wallet feature is on, a successful
 * result for request code 97 only flags WalletBalanceFragment to refresh, and every other result
 * takes the default path.
 */
package com.calvator.now.app.presentation.screens.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import app.resources.BaseLocaleActivity
import app.resources.LocaleManager
import app.feed.FeedManager
import app.res.strings.AppComponentHolder
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import app.di.modules.ActivityModule
import app.wallet.di.WalletComponentImpl
import app.wallet.di.WalletModule
import com.calvator.now.app.presentation.screens.wallet.balance.WalletBalanceFragment
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class WalletActivity : dagger.android.HasAndroidInjector, BaseLocaleActivity() {

    /**
     * Implemented by wallet fragments that intercept back; return true when the press was
     * consumed.
     */
    interface WalletBackHandler {
        fun isBackHandled(): Boolean
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var featureManager: FeedManager

    override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

    /**
     * Read from the feed state on every access, and usable only after onCreate has injected
     * featureManager.
     */
    val isWalletFeatureEnabled: Boolean get() = featureManager.feedState.isWalletEnabled()

    companion object {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (isWalletFeatureEnabled) {
            // This result is consumed here without calling super, so fragments never receive it;
            // any other code, or a non-OK result, goes to super.
            if (requestCode == 97 && resultCode == Activity.RESULT_OK) {
                WalletBalanceFragment.setShouldRefresh(true)
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(ViewIds.navHostFragment)
        // Only the top child of the nav host is asked; a null host or an empty list falls through
        // to the default back behaviour.
        val fragmentBackHandle = fragment?.childFragmentManager?.fragments?.lastOrNull()
        if (fragmentBackHandle is WalletBackHandler && fragmentBackHandle.isBackHandled()) {
            return
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WalletComponentImpl.builder()
                .setAppComponent(AppComponentHolder.component)
                .setWalletModule(WalletModule(this))
                .setDependencies(ActivityModule(this))
                .build()
                .inject(this)

        val res = resources
        val conf: Configuration = res.getConfiguration()
        // Writes LocaleManager's current locale into the resources' configuration object before
        // the layout is inflated.
        conf.setLocale(LocaleManager.instance.locale)
        createConfigurationContext(conf)

        setContentView(LayoutIds.activity_wallet)
    }

}
