/*
 * Holds one named int constant, inlined into readers at compile time.
 */
package app.resource.ids;

public final class MenuIds {

	public static final int menu_flow_selection = 2131623937;
}
