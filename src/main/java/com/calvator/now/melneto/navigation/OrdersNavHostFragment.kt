/*
 * Navigation host that replaces the default fragment navigator with a UniqueFragmentNavigator tied
 * to this host.
 */
package com.calvator.now.melneto.navigation

import androidx.navigation.fragment.NavHostFragment
import k.h.n.e.navigation.UniqueFragmentNavigator

class OrdersNavHostFragment : NavHostFragment() {

    override fun createFragmentNavigator(): UniqueFragmentNavigator {
        // Passes the host's own id as the container id; requireContext throws if the fragment is
        // not attached.
        return UniqueFragmentNavigator(requireContext(), childFragmentManager, id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
