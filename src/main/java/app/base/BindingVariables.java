package app.base;

/**
 * The BR class data binding generates for the loyalty layouts: one id per binding variable, in
 * alphabetical order after _all (0), as BR numbers them.
 */
public final class BindingVariables {
    public static final int _all = 0;
    public static final int actionHandler = 1;
    public static final int expanded = 2;
    public static final int loading = 3;
}
