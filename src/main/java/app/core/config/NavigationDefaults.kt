/*
 * Declares an empty class with no members or behaviour.
 */
package app.core.config

class NavigationDefaults
