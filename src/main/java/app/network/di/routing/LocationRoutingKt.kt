/*
 * Builds the AddressCallbacks for the address list picker and turns each callback into a
 * navigation request of one section, sent through a SectionNavigator bound to the caller's
 * activity. Editing and map picking use dedicated LocationTarget sections. Opening details instead
 * picks one of two details fragments from a feed feature flag and launches it through a custom
 * section. The navigator is created once, when the callbacks are built, so the caller must then be
 * attached to an activity.
 */
package app.network.di.routing

import address.details.AddressDetailsArgs
import address.details.AddressDetailsFragment
import address.details.NewAddressDetailsFragment
import address.listpicker.AddressCallbacks
import address.listpicker.AddressPickerFragment
import androidx.fragment.app.Fragment
import api.model.LocationInfo
import app.deeplink.DeepLinkManager
import app.deeplink.NavigationTarget
import app.deeplink.RoutingStack
import app.deeplink.SectionNavigator
import app.feed.FeedManager

fun createLocationListener(
    caller: AddressPickerFragment,
    deepLinkManager: DeepLinkManager,
    routingStack: RoutingStack,
    featureManager: FeedManager
): AddressCallbacks {
    val navigator = SectionNavigator(
        caller.requireActivity(),
        deepLinkManager,
        routingStack
    )
    return object : AddressCallbacks {
        // Hands the LocationInfo straight to the EditDetails target, with no args object and no
        // flag check.
        override fun openEditDetails(locationInfo: LocationInfo) {
            navigator.openSections(
                sections = arrayOf(
                    NavigationTarget.LaunchableTarget.LocationTarget.EditDetails(
                        locationInfo
                    )
                ),
                fragment = caller
            )
        }

        override fun openAddressDetails(
            locationInfo: LocationInfo,
            fromCheckout: Boolean,
            requestCode: Int
        ) {
            // Only locationInfo and fromCheckout are set here; openKeyBoard is left out, unlike in
            // the map-picker router.
            val args =
                AddressDetailsArgs(
                    locationInfo = locationInfo,
                    fromCheckout = fromCheckout
                )

            // The feature flag is read now; the chosen fragment is built when the section opens
            val fragment: () -> Fragment =
                if (featureManager.feedState.isEnabled())
                    { { AddressDetailsFragment.create(args) } }
                else
                    { { NewAddressDetailsFragment.create(args) } }

            // Calls fragment() only at launch, so the flag-chosen fragment is built fresh each
            // time the section opens, and passes it to callbacks.removeFragment.
            val section =
                NavigationTarget.LaunchableTarget.Custom(
                    launch = { callbacks -> callbacks.removeFragment(fragment()) },
                    requestCode = 3004

                )
            navigator.openSections(
                sections = arrayOf(
                    section
                ),
                fragment = caller
            )
        }

        // optionalSave and restaurantId go to the LocationPicker target unchanged, and
        // restaurantId may be null.
        override fun openLocationPicker(optionalSave: Boolean, restaurantId: Int?, requestCode: Int) {
            navigator.openSections(
                sections = arrayOf(
                    NavigationTarget.LaunchableTarget.LocationTarget.LocationPicker(
                        optionalSave = optionalSave,
                        restaurantId = restaurantId,
                        requestCode = 3004
                    )
                ),
                fragment = caller
            )

        }
    }
}
