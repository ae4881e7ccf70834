/*
 * Marker type with no members for configurations held by a Session.
 */
package velnotec.model

interface SystemConfiguration
