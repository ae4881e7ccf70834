package k.h.n.d.a.b.address.controller;

public final class ControllerMembersInjector implements l.b<AddressController> {
    /**
     * Sets the controller on an existing AddressController; a null instance throws
     * NullPointerException.
     */
    public static void injectController(AddressController instance,
                                        AddressEpoxyController addressEpoxyController) {
        instance.setController(addressEpoxyController);
    }
}
