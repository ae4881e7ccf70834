/*
 * Models the donations response, made of an optional title and details plus the list of donation
 * ids and values.
 */
package orderfood.donations.model

data class Donations(
    var title: String?,
    var details: Details?,
    var donations: List<Donation>
) {

    /**
     * Depends only on the list, so title and details may be set while this is false.
     */
    val hasDonations: Boolean
        get() = donations.isNotEmpty()

    data class Details(
        var header: String?,
        var description: String?,
        var conditions: List<String>?
    )

    data class Donation(
        var id: Int,
        var value: Double
    )
}
