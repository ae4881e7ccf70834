package address.edit.presenter;

public final class FragmentMembersInjector implements l.b<EditAddressDetailsFragment> {

    /**
     * Sets the view on an existing EditAddressDetailsFragment; a null instance throws
     * NullPointerException.
     */
    public static void injectFragment(EditAddressDetailsFragment instance,
                                      AddressView addressView) {
        instance.setView(addressView);
    }
}
