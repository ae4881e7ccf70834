/*
 * Declares the injection entry point that receives a NowAddCardActivity to populate.
 */
package app.wallet.di

import com.calvator.now.app.presentation.screens.wallet.NowAddCardActivity

interface AddCardActivityInjector {

    fun inject(activity: NowAddCardActivity)
}
