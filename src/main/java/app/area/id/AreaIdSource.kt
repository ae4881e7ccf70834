/*
 * Exposes the result of an area id lookup as a read-only property.
 */
package app.area.id

interface AreaIdSource {
    val areaIdResult: AreaIdResult
}
