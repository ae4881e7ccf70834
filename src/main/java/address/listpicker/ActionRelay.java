package address.listpicker;

import dagger.MembersInjector;

public final class ActionRelay implements MembersInjector<AddressPickerFragment> {

    /**
     * Static injection step that hands the presenter to the fragment's setter.
     */
    public static void forward(AddressPickerFragment host, AddressPickerPresenter presenter) {
        host.setPresenter(presenter);
    }
}
