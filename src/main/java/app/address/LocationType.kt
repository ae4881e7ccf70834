/*
 * Fixed set of four location categories, with ordinals following declaration order.
 */
package app.address

enum class LocationType {
  HOME, WORK, STORE, OTHER
}
