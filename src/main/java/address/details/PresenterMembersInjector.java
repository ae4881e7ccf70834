package address.details;

/**
 * Sets the presenter on a fragment that already exists; a null instance throws
 * NullPointerException.
 */
public final class PresenterMembersInjector implements l.b<AddressDetailsFragment> {
    public static void injectModel(AddressDetailsFragment instance,
                                   AddressDetailsContract addressDetailsContract) {
        instance.setPresenter(addressDetailsContract);
    }
}
