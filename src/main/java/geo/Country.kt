/*
 * Mutable country record; the no-argument constructor sets id 0 and every other field null.
 */
package geo

import payment.Currency

data class Country constructor(
        var id: Int,
        var name: String?,
        var nameLocalized: String?,
        var imageUrl: String?,
        var currency: Currency?,
        var cities: List<City>?
) {
    constructor() : this(0, null, null, null, null, null)
}
