/*
 * Holds five menu ids; listing_menu and order_details are set in the static block to the two
 * values the literal fields skip.
 */
package app.res.strings;

public final class MenuRes {

    public static final int listing_menu;

    public static final int menu_flow_selection = 2131623937;

    public static final int menu_phone = 2131623938;

    public static final int order_details;

    public static final int saved_address_actions = 2131623940;

    static {
        listing_menu = 2131623936;
        order_details = 2131623939;
    }

}
