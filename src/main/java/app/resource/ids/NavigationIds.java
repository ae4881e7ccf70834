/*
 * Holds one named int constant, inlined into readers at compile time.
 */
package app.resource.ids;

public final class NavigationIds {

	public static final int orders_nav = 2131755009;
}
