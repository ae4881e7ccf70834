package app.deeplink

import app.android.FragmentCallbacks
import app.basket.members.OrdersFragment
import app.cart.members.LocationSearchFragment
import app.debug.ui.LogsFragment
import app.favorites.listings.FavoriteListingsFragment
import app.inbox.feed.FeedFragment
import app.personalinfo.PersonalInfoFragment
import app.presentation.settings.SettingsFragmentFactory
import app.presentation.settings.languages.LanguagesFragment
import app.profile.addresses.AddressesFragment
import app.profile.details.PersonalDetailsFragment

/**
 * Common return type for OrderTrackingApi, so callers can route any result without knowing its
 * screen.
 */
interface NavigationTarget {
    // Each target opens its screen through the navigator it is invoked with.
    sealed class LaunchableTarget : NavigationTarget, (FragmentCallbacks) -> Unit {

        object NavigateToSettings : LaunchableTarget() {
            /**
             * Every invoke builds a new LogsFragment and passes it to removeFragment; the object
             * keeps no state between calls.
             */
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.removeFragment(LogsFragment())
            }
        }

        object NavigateToLanguage : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.removeFragment(LocationSearchFragment())
            }
        }

        object NoOpAction : LaunchableTarget() {
            /**
             * Leaves the navigator untouched, for callers that need a target but no screen change.
             */
            override fun invoke(navigator: FragmentCallbacks) {
            }
        }


        object NavigateToFaq : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                // Like the objects after it, this builds a new fragment on each invoke, through
                // newInstance or a factory, and hands it to removeFragment.
                navigator.removeFragment(PersonalInfoFragment.newInstance())
            }
        }

        object NavigateToSupport : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.removeFragment(LanguagesFragment.newInstance())
            }
        }

        object NavigateToHelp : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.removeFragment(PersonalDetailsFragment.newInstance())
            }
        }

        object NavigateToReceipt : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.removeFragment(FeedFragment.newInstance())
            }
        }

        object NavigateToCheckout : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.removeFragment(SettingsFragmentFactory.createFragment())
            }
        }

        object NavigateToOrders : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.removeFragment(AddressesFragment.newInstance())
            }
        }

        object NavigateToProfile : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                // Uses the constructor directly rather than a newInstance factory.
                navigator.removeFragment(OrdersFragment())
            }
        }

        object NavigateToCategory : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.removeFragment(FavoriteListingsFragment.factory.createFragment())
            }
        }

    }
}
