package app.address.picker;

public final class SavedAddressIds {

    /**
     * Blank final. Its only assignment is in the static block below.
     */
    public static final int saved_address_actions;

    // Set at class initialization, so the id is not a compile-time constant.
    static {
        saved_address_actions = 2131623940;
    }
}
