/*
 * Implements the help-centre router's attach step by putting an OrderStatusFragment, built with
 * the given listener, into the order status container and committing the transaction.
 */
package app.checkout.members

import androidx.fragment.app.FragmentManager
import app.R
import app.android.replaceFragment
import app.listener.Listener
import app.resources4.HelpCentreRouter

class FloatingCardHost(private val fragmentManager: FragmentManager) : HelpCentreRouter {
    override fun attach(orderFloatingCardListener: Listener) {
        fragmentManager.beginTransaction().apply {
            replaceFragment(
                containerViewId = R.id.ordersStatusContainerHC,
                fragment = OrderStatusFragment.newInstance(orderFloatingCardListener)
            )
        }.commit()
    }
}
