/*
 * Names one int identifier, set at class initialization rather than as a compile-time constant.
 */
package app.chat.binder;

public final class MenuResources {
    public static final int menu_phone;

    static {
        menu_phone = 2131623938;
    }
}
