/*
 * Groups the analytics hooks of the address picker flow into four callback interfaces, one per
 * screen or step, exposed as properties so each screen receives only its own.
 */
package app.address.picker

interface AddressPickerActions {
    val searchCallbacks: SearchCallbacks
    val detailsEditCallbacks: DetailsEditCallbacks
    val pickerCallbacks: PickerCallbacks
    val detailsCallbacks: DetailsCallbacks

    interface SearchCallbacks {
        fun trackMapOpened()
        fun trackLocationSet()
    }

    interface DetailsCallbacks {
        fun trackDetailsOpened()
    }

    interface DetailsEditCallbacks {
        fun trackDetailsEdited()
    }

    interface PickerCallbacks {
        fun trackPickerOpened()
    }
}
