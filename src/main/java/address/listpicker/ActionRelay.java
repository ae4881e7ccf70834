/*
 * Supplies an AddressPickerPresenter to an AddressPickerFragment through the static forward
 * method; calling the injector instance method only throws.
 */
package address.listpicker;

import dagger.MembersInjector;

public final class ActionRelay implements MembersInjector<AddressPickerFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(AddressPickerFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void forward(AddressPickerFragment host, AddressPickerPresenter presenter) {
        host.setPresenter(presenter);
    }
}
