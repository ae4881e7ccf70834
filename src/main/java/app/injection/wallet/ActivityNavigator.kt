/*
 * Turns wallet navigation requests into actions on the activity's navigation controller. Back and
 * step requests pop the back stack, and each WalletEvent is mapped to a destination built from its
 * target fragment's args factory. The one exception is opening the add-card screen, which starts a
 * separate activity instead.
 */
package app.injection.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import app.res.strings.ViewIds
import com.calvator.now.app.presentation.screens.wallet.addCard.AddNewCardFragment
import com.calvator.now.app.presentation.screens.wallet.addCardVerification.AddingCardVerificationWith3dsFragment
import com.calvator.now.app.presentation.screens.wallet.addCardVerification.CardVerificationFragment
import com.calvator.now.app.presentation.screens.wallet.cardInfo.CardInfoFragment
import com.calvator.now.app.presentation.screens.wallet.topup.TopUpFragment
import com.calvator.now.app.presentation.screens.wallet.topupping.CardVerificationWith3dsFragment
import com.calvator.now.app.presentation.screens.wallet.topupping.ToppingUpFragment
import com.calvator.pay.addcard.addcard.home.views.AddCardActivity

class ActivityNavigator(private val activity: AppCompatActivity) : WalletNavigator {

    /**
     * Resolved lazily, on first use, because the nav host view must already be in the activity's
     * layout when it is looked up.
     */
    val navHost by lazy {
        Navigation.findNavController(activity, ViewIds.navHostFragment)
    }

    override fun navigateBack() {
        navHost.popBackStack()
    }

    /**
     * Pops back to the destination whose id is step; if inclusive is true, that destination is
     * popped too.
     */
    override fun navigateToStep(step: Int, inclusive: Boolean) {
        navHost.popBackStack(step, inclusive)
    }

    override fun handleEvent(data: WalletEvent) {
        when (data) {
            is WalletEvent.ShowTopUp -> navHost.navigate(TopUpFragment.createArgs(data))
            is WalletEvent.ShowToppingUp -> navHost.navigate(ToppingUpFragment.createArgs(data))
            is WalletEvent.AddCardEvent.AddCardDetails ->
                navHost.navigate(AddNewCardFragment.createArgs(data))
            is WalletEvent.AddCardEvent.OpenAddCardScreen ->
                activity.startActivityForResult(
                    AddCardActivity.createIntent(
                        activity
                    ), 97
                )
            is WalletEvent.ShowCardVerification ->
                navHost.navigate(CardVerificationFragment.argsFor(data))
            is WalletEvent.ShowCardInfo ->
                navHost.navigate(CardInfoFragment.create(data))
            is WalletEvent.ShowVerificationUrl ->
                navHost.navigate(AddingCardVerificationWith3dsFragment.argsFor(data))
            is WalletEvent.ShowThreeDs -> navHost.navigate(
                CardVerificationWith3dsFragment.createArgs(data)
            )
        }
    }
}
