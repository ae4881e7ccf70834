package address.details;

public final class PresenterScreenMembersInjector implements l.b<AddressDetailsFragment2> {

    /**
     * Sets the presenter on an existing AddressDetailsFragment2; a null instance throws
     * NullPointerException.
     */
    public static void injectScreen(AddressDetailsFragment2 instance,
                                    AddressDetailsContract addressDetailsContract) {
        instance.setPresenter(addressDetailsContract);
    }

}
