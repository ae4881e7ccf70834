/*
 * Lets a caller hand an AddressDetailsContract to an existing AddressDetailsFragment through
 * injectModel, which calls setPresenter; the interface method injectMembers always throws
 * UnsupportedOperationException.
 */
package address.details;

public final class PresenterMembersInjector implements dagger.MembersInjector<AddressDetailsFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(AddressDetailsFragment instance) {
        throw new UnsupportedOperationException();
    }
    public static void injectModel(AddressDetailsFragment instance,
                                   AddressDetailsContract addressDetailsContract) {
        instance.setPresenter(addressDetailsContract);
    }
}
