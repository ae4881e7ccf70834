package k.h.n.d.a.b.address.controller;

public final class ControllerMembersInjector implements dagger.MembersInjector<DoorNumberFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(DoorNumberFragment instance) {
        throw new UnsupportedOperationException();
    }

    /**
     * Sets the presenter on an existing DoorNumberFragment; a null instance throws
     * NullPointerException.
     */
    public static void injectController(DoorNumberFragment instance,
                                        UpdateAddressPresenter addressEpoxyController) {
        instance.setPresenter(addressEpoxyController);
    }
}
