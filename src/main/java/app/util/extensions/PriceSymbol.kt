// The app.util.extensions.priceSymbol the restaurant header calls: the price scale of four dollar
// signs that RestaurantTextsKt's cards use; repeatColored greys out the rest.
package app.util.extensions

fun priceSymbol(): String = "\$\$\$\$"
