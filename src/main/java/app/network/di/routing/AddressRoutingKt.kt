/*
 * Builds the AddressPickerRouter for the map picker screen. Each callback wraps the picked address
 * or location in AddressDetailsArgs and picks one of two details fragments from a feed feature
 * flag. It then opens that fragment as a custom section through a SectionNavigator tied to the
 * caller's activity. The navigator is created once, when the router is made, so the caller must
 * already be attached to an activity, or requireActivity throws.
 */
package app.network.di.routing

import address.details.AddressDetailsArgs
import address.details.AddressDetailsFragment
import address.details.NewAddressDetailsFragment
import address.mappicker.AddNewAddressFragment
import address.mappicker.AddressPickerRouter
import androidx.fragment.app.Fragment
import api.model.Address
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.deeplink.RoutingStack
import app.deeplink.SectionNavigator
import app.feed.FeedManager
import geo.Location

fun createAddressListener(
    caller: AddNewAddressFragment,
    deepLinkManager: DeepLinkManager,
    routingStack: RoutingStack,
    featureManager: FeedManager
): AddressPickerRouter {
    val navigator = SectionNavigator(
        caller.requireActivity(),
        deepLinkManager,
        routingStack
    )
    return object : AddressPickerRouter {
        // The flag is checked on every call, not when the router is made. For example, with the
        // flag enabled and fromCheckout true, the section will show AddressDetailsFragment built
        // from args holding that address with fromCheckout = true.
        override fun selectAddress(
            address: Address,
            fromCheckout: Boolean,
            openKeyBoard: Int?,
            step: Int
        ) {
            val args =
                AddressDetailsArgs(
                    address = address,
                    fromCheckout = fromCheckout,
                    openKeyBoard = openKeyBoard
                )

            // The feature flag is read now; the chosen fragment is built when the section opens
            val fragment: () -> Fragment =
                if (featureManager.feedState.isEnabled())
                    { { AddressDetailsFragment.create(args) } }
                else
                    { { NewAddressDetailsFragment.create(args) } }

            // The launch lambda calls fragment() only when the section launches, so each launch
            // builds a new fragment instance, which it passes to callbacks.removeFragment.
            val section =
                NavigationTarget.LaunchableTarget.Custom(
                    launch = { callbacks -> callbacks.removeFragment(fragment()) },
                    requestCode = 3004

                )
            // Opens this single section with caller as the hosting fragment.
            navigator.openSections(
                sections = arrayOf(
                    section
                ),
                fragment = caller
            )
        }

        // Follows the same flow as selectAddress, except that the args carry the Location and the
        // address argument is left out.
        override fun returnLocation(
            location: Location,
            fromCheckout: Boolean,
            openKeyBoard: Int?,
            step: Int
        ) {
            val args =
                AddressDetailsArgs(
                    location = location,
                    fromCheckout = fromCheckout,
                    openKeyBoard = openKeyBoard
                )

            // Reads the flag at call time and defers fragment creation, just as selectAddress
            // does.
            val fragment: () -> Fragment =
                if (featureManager.feedState.isEnabled())
                    { { AddressDetailsFragment.create(args) } }
                else
                    { { NewAddressDetailsFragment.create(args) } }

            navigator.openSections(
                sections = arrayOf(
                    NavigationTarget.LaunchableTarget.Custom(
                        launch = { callbacks -> callbacks.removeFragment(fragment()) },
                        requestCode = 3004
                    )
                ),
                fragment = caller
            )
        }
    }
}
