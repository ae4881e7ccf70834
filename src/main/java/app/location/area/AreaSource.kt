/*
 * Resolves the current service area in a plain, non-suspending call.
 */
package app.location.area

interface AreaSource {
    fun resolveArea(): AreaResult
}
