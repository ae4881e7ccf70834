/*
 * Declares the injection entry point that receives a WalletActivity to populate.
 */
package app.wallet.di

import com.calvator.now.app.presentation.screens.wallet.WalletActivity

interface WalletActivityInjector {

    fun inject(activity: WalletActivity)
}
