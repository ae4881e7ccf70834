/*
 * Holds a single id, restaurant, which is assigned once in the static initializer.
 */
package app.res.strings;

public final class StringRes {

    public static final int restaurant;

    static {
        restaurant = 2132148224;
    }

}
