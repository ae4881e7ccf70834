/*
 * Mutable city record whose no-argument constructor yields id 0 and null fields.
 */
package geo

data class City constructor(
        var id: Int,
        var name: String?,
        var nameLocalized: String?,
        var country: Country?,
        var serviceAreaId: Int?
) {
    constructor() : this(0, null, null, null, null)
}
