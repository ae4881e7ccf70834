/*
 * An empty interface with no members, usable only as a type tag.
 */
package app.featuretoggle.api

public interface ToggleMarker
