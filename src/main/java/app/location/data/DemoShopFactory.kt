package app.location.data

import geo.Location as Location2
import payment.Currency
import outlet.Outlet
import api.model.PriceRange
import api.model.Promotion
import api.model.Rating
import app.menu.Delivery

/**
 * Fixed sample outlet and location, each built once on first access.
 */
object DemoShopFactory {


    /**
     * SYNCHRONIZED so concurrent first reads all receive the same Outlet instance.
     */
    private val shopLazy = lazy (
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = {
            DemoShopFactory.createShop(0)
        }
    )

    /**
     * Built with index 0, giving id 0 and name "Shop name 0".
     */
    val defaultShop: Outlet by shopLazy

    val defaultLocation: Location2 by lazy (
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = {
            Location2(25.210117, 55.290344)
        }
    )

    /**
     * Only id, name and vendorName depend on index; every other field is constant.
     */
    private fun createShop(index: Int) : Outlet {
        return Outlet(
            id = index,
            imagesBaseUrl =
                "https://images.pexels.com/photos/262959/pexels-photo-262959.jpeg" +
                        "?dl&fit=crop&crop=entropy&w=1280&h=853",
            name = "Shop name $index",
            vendorName = "Shop name $index",
            location = defaultLocation,
            areaDescription = "Dubai Marina",
            address = "Dubai Marina",
            tags = emptyList(),
            openState = 10,
            merchantName = null,
            rating = Rating(
                ratingCount = 13,
                value = 4.5
            ),
            currency = Currency(
                id = 2,
                code = "CODE",
                name = "NAME",
                arabicName = "NAME",
                symbol = "AED",
                id2 = "AED",
                spacing = "left",
                precision = 2
            ),
            delivery = Delivery(
                minutes = 40,
                duration = "5-10",
                deliveryPrice = "minutes",
                minPrice = "mins",
                minOrderPrice = 4.5
            ),
            priceRange = PriceRange(
                lower = 30.0,
                higher = "cheap"
            ),
            promotions = listOf(
                createPromotion(index = 10, data = "short"),
                createPromotion(index = 20, data = "some longer promotion"),
                createPromotion(index = 30, data = "Free Something")
            ),
            deepLink = "shopapp://outlet/177741",
            orderingChannels = null,
            sponsors = null,
            merchantMinutesDisplay = null
        )
    }

    /**
     * index becomes maxRedemptions, and name is the description plus " Local". For example,
     * "short" gives "short Local".
     */
    private fun createPromotion(index: Int, data: String) = Promotion(
        maxRedemptions = index,
        space = 40,
        minBasket = 30,
        value = 50.0,
        description = data,
        name = (data + " Local"),
        allowed = true
    )

}
