/*
 * Empty marker interface that declares no members.
 */
package app.store

interface StoreMarker
