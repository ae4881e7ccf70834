/*
 * Reports an area id lookup as either no id or the integer id found.
 */
package app.area.id

sealed class AreaIdResult {
    object NotFound : AreaIdResult()
    class Found(val areaId: Int) : AreaIdResult()
}
