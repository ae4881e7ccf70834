package address.details;

public final class PresenterScreenMembersInjector implements dagger.MembersInjector<NewAddressDetailsFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(NewAddressDetailsFragment instance) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sets the presenter on an existing NewAddressDetailsFragment; a null instance throws
     * NullPointerException.
     */
    public static void injectScreen(NewAddressDetailsFragment instance,
                                    AddressDetailsContract addressDetailsContract) {
        instance.setPresenter(addressDetailsContract);
    }

}
