package app.address.picker;

public final class MapStyleIds {

    /**
     * Not a constant expression, so it cannot label a switch case.
     */
    public static final int map_style;

    // Set at class initialization, so the id is not a compile-time constant.
    static {
        map_style = 2131886087;
    }
}
