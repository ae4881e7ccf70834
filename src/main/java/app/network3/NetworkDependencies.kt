/*
 * Declares an empty marker type for network dependencies, with no members.
 */
package app.network3

interface NetworkDependencies
