/*
 * Tags whether address rows came from the nearby lookup or from a search.
 */
package address.mappicker

enum class AddressListSource {
    NEARBY,
    SEARCH,
}
