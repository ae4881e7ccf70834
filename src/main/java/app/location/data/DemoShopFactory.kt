/*
 * Holds one fixed sample outlet and location, built on first use: defaultShop is created from
 * createShop(0), which in turn pulls in defaultLocation, so reading defaultShop also initializes
 * the location. Both are synchronized lazies, so concurrent first reads build each value once.
 * Everything in the shop is hard-coded sample data apart from the index-based fields.
 */
package app.location.data

import geo.Location
import payment.Currency
import outlet.Outlet
import api.model.PriceRange
import api.model.Promotion
import api.model.Rating
import app.menu.Delivery

object DemoShopFactory {


    /**
     * Kept as a separate Lazy so defaultShop can delegate to it; the value is computed the first
     * time defaultShop is read.
     */
    private val shopLazy = lazy (
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = {
            DemoShopFactory.createShop(0)
        }
    )

    /**
     * Gives the outlet with id 0 and name "Shop name 0".
     */
    val defaultShop: Outlet by shopLazy

    /**
     * Also the coordinate of defaultShop, which holds this same instance.
     */
    val defaultLocation: Location by lazy (
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = {
            Location(25.210117, 55.290344)
        }
    )

    /**
     * Only id, name and nameLocalized depend on index; every other field is constant.
     */
    private fun createShop(index: Int) : Outlet {
        // The promotions use fixed indices 10, 20 and 30, which become their percentages, so they
        // never change with the shop index.
        return Outlet(
            id = index,
            imageUrl =
                "https://images.pexels.com/photos/262959/pexels-photo-262959.jpeg" +
                        "?dl&fit=crop&crop=entropy&w=1280&h=853",
            name = "Shop name $index",
            nameLocalized = "Shop name $index",
            coordinate = defaultLocation,
            location = "Dubai Marina",
            locationLocalized = "Dubai Marina",
            cuisines = emptyList(),
            minOrder = 10,
            closedStatus = null,
            rating = Rating(
                ratingCount = 13,
                average = 4.5
            ),
            currency = Currency(
                id = 2,
                code = "CODE",
                name = "NAME",
                nameLocalized = "NAME",
                label = "AED",
                labelLocalized = "AED",
                position = "left",
                decimals = 2
            ),
            delivery = Delivery(
                average = 40,
                range = "5-10",
                unit = "minutes",
                unitLocalized = "mins",
                fee = 4.5
            ),
            priceRange = PriceRange(
                average = 30.0,
                range = "cheap"
            ),
            promotions = listOf(
                createPromotion(index = 10, data = "short"),
                createPromotion(index = 20, data = "some longer promotion"),
                createPromotion(index = 30, data = "Free Something")
            ),
            link = "shopapp://outlet/177741",
            deliveryType = null,
            contact = null,
            closedOverlayImage = null
        )
    }

    /**
     * index becomes percentage, and textLocalized is the text plus " Local". For example,
     * "short" gives "short Local".
     */
    private fun createPromotion(index: Int, data: String) = Promotion(
        percentage = index,
        internalSubsidize = 40,
        totalPercentage = 30,
        cap = 50.0,
        text = data,
        textLocalized = (data + " Local"),
        active = true
    )

}
