/*
 * Implements the picker analytics hooks by forwarding each to AnalyticsTracker, either as a screen
 * view or, when a location is set, as a custom event. Each callback object is created lazily on
 * first property access and then reused for later calls.
 */
package app.address.picker

import app.analytics.adjust.AnalyticsTracker

class AddressPickerActionsImpl(private val analyticsTracker: AnalyticsTracker) :
    AddressPickerActions {

    override val searchCallbacks: AddressPickerActions.SearchCallbacks by lazy {
        object : AddressPickerActions.SearchCallbacks {
            override fun trackMapOpened() {
                analyticsTracker.trackScreen("location_search_map")
            }

            /**
             * The four strings are passed positionally, so their order must match the parameters
             * of trackCustomEvent.
             */
            override fun trackLocationSet() {
                analyticsTracker.trackCustomEvent(
                    "ask_location_search",
                    "user_engagement",
                    "set_location_click",
                    "set_location_click__successful"
                )
            }
        }
    }

    /**
     * Editing and opening details report the same screen name, so analytics cannot tell them apart
     * by screen alone.
     */
    override val detailsEditCallbacks: AddressPickerActions.DetailsEditCallbacks by lazy {
        object : AddressPickerActions.DetailsEditCallbacks {
            override fun trackDetailsEdited() {
                analyticsTracker.trackScreen(SCREEN_NAME)
            }
        }
    }

    override val pickerCallbacks: AddressPickerActions.PickerCallbacks by lazy {
        object : AddressPickerActions.PickerCallbacks {
            override fun trackPickerOpened() {
                analyticsTracker.trackScreen("address_picker")
            }
        }
    }

    override val detailsCallbacks: AddressPickerActions.DetailsCallbacks by lazy {
        object : AddressPickerActions.DetailsCallbacks {
            override fun trackDetailsOpened() {
                analyticsTracker.trackScreen(SCREEN_NAME)
            }
        }
    }

    companion object {
        /**
         * Shared by both details callbacks; changing it renames both tracked screens.
         */
        private const val SCREEN_NAME = "address_details"
    }
}
