/*
 * Groups the spannable resource lookups under one app-wide interface and adds no members of its
 * own.
 */
package app.android

interface AppResources : SpannableResources
