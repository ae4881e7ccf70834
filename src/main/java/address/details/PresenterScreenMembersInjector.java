package address.details;

public final class PresenterScreenMembersInjector implements dagger.MembersInjector<AddressDetailsFragment2> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(AddressDetailsFragment2 instance) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sets the presenter on an existing AddressDetailsFragment2; a null instance throws
     * NullPointerException.
     */
    public static void injectScreen(AddressDetailsFragment2 instance,
                                    AddressDetailsContract addressDetailsContract) {
        instance.setPresenter(addressDetailsContract);
    }

}
