/*
 * Supplies an AddressPickerPresenterContract to an AddNewAddressFragment through the static
 * forward method; calling the injector instance method only throws.
 */
package address.mappicker;

import dagger.MembersInjector;

public final class RequestRelay implements MembersInjector<AddNewAddressFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(AddNewAddressFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void forward(AddNewAddressFragment host, AddressPickerPresenterContract presenter) {
        host.setPresenter(presenter);
    }
}
