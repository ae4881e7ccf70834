package app.deeplink

import android.net.Uri
import app.feed.FeedManager
import app.deeplink.NavigationTarget.ActivityTarget
import app.deeplink.NavigationTarget.LaunchableTarget.HelpTarget
import app.deeplink.NavigationTarget.LaunchableTarget.HelpTarget.CardTarget
import app.deeplink.NavigationTarget.LaunchableTarget.ListTarget
import app.deeplink.NavigationTarget.LaunchableTarget.OrderTarget.OrderDefault
import app.deeplink.NavigationTarget.LaunchableTarget.RestaurantTarget
import app.deeplink.NavigationTarget.ParcelableTarget
import app.order.types.StoreCategory
import timber.log.Timber

class DeepLinkManager(
    private val featureManager: FeedManager,
    private val appSectionFactory: AppSectionFactory,
) {

    // patterns for URL matching
    private val menuItemPattern = Regex("mealorders://restaurants/(.[0-9]*?)/menu/items/(.[0-9]*?)(\\?[0-9a-zA-Z_?&=]*?)?$")
    private val menuGroupPattern = Regex("mealorders://restaurants/(.[0-9]*?)/menu/group/(.[0-9]*?)$")
    private val restaurantPattern = Regex("mealorders://restaurants/(.[0-9]*?)$")
    private val brandPattern = Regex("mealorders://restaurants/brands/(.[0-9]*?)(\\?[0-9a-zA-Z_?&=]*?)?$")
    private val ordersPattern = Regex("mealorders://orders/(.[0-9]*?)$")
    private val trackingPattern = Regex("mealorders://orders/(.[0-9]*?)/tracking")
    private val reorderPattern = Regex("mealorders://orders/(.[0-9]*?)/reorder")
    /**
     * Captures everything after newsfeed/, including slashes and any query, as the card id; an
     * empty remainder does not match.
     */
    private val newsfeedPattern = Regex("mealorders://newsfeed/(.+?)$")

    fun resolveSection(section: String?): StoreCategory = when {
        section?.contains("new_arrivals") == true -> StoreCategory.SHOPS
        section?.startsWith("mealorders://shops") == true -> StoreCategory.SHOPS
        else -> StoreCategory.FOOD
    }

    fun normalizeDeepLink(deepLink: String): String {
        val uri = Uri.parse(deepLink)
        if (uri.host == "shops") {
            // only the leading slash of the path is dropped
            val section = uri.path?.replaceFirst("/", "")
                ?.takeIf { it.isNotEmpty() } ?: "discover"
            // The query is rebuilt by getParameters from values as getQueryParameter decodes them,
            // then parsed once more before being turned back into a string.
            return Uri.parse("mealorders://$section${uri.getParameters()}").toString()
        }
        return deepLink
    }

    /**
     * Maps each query name not listed in exclude to the first value getQueryParameter returns for
     * it. Any exception while parsing yields null rather than an empty map.
     */
    fun getQueryParams(link: String, vararg exclude: String): Map<String, String>? = try {
        val uri = Uri.parse(link)
        uri.queryParameterNames.mapNotNull { queryParam ->
            if (!exclude.contains(queryParam)) {
                uri.getQueryParameter(queryParam)?.let { param ->
                    queryParam to param
                }
            } else null
        }.toMap()
    } catch (e: Exception) {
        null
    }

    fun getQueryParam(link: String, queryParam: String) = try {
        val uri = Uri.parse(link)
        uri.getQueryParameter(queryParam)
    } catch (e: Exception) {
        null
    }


    @Suppress("ReturnCount", "MaxLineLength")
    fun parseLink(link: String): NavigationTarget? {
        if (link.startsWith("mealorders://")) {
            return parseDeepLink(link)
        } else {
            return ActivityTarget.OpenBrowser(link)
        }
    }

    @Suppress(
        "ReturnCount",
        "CyclomaticComplexMethod",
        "LongMethod",
        "MaxLineLength"
    )
    /**
     * Every branch returns, so the first condition that holds wins. A link that matches no branch
     * ends at the null at the bottom, and so does an exception such as a NumberFormatException
     * from toInt, after it is logged.
     */
    fun parseDeepLink(link: String): NavigationTarget? {
        Timber.i("DeepLinkManager parsing -> $link")
        try {
            when {
                restaurantPattern.containsMatchIn(link) -> {
                    val restaurantId = restaurantPattern.find(link)?.groupValues?.get(1)?.toInt()
                        ?: return null
                    return RestaurantTarget.RestaurantDetails(restaurantId = restaurantId)
                }

                brandPattern.containsMatchIn(link) -> {
                    val restaurantId = brandPattern.find(link)?.groupValues?.get(1)?.toInt()
                        ?: return null
                    val queryMap = mapOf(
                        "brand_id" to restaurantId.toString()
                    )
                    return RestaurantTarget.RestaurantDetails(restaurantId = restaurantId, queryMap = queryMap)
                }

                menuItemPattern.containsMatchIn(link) -> {
                    val result = menuItemPattern.find(link) ?: return null
                    val restaurantId = result.groupValues[1]
                    val itemId = result.groupValues[2]
                    val queryMap = getQueryParams(link)
                    Timber.i("DeepLinkManager - resolved restaurant menu item -> restaurantId: $restaurantId, itemId: $itemId, queryParams: $queryMap")
                    return RestaurantTarget.MenuTarget(restaurantId.toInt(), itemId.toInt(), queryMap)
                }

                menuGroupPattern.containsMatchIn(link) -> {
                    val result = menuGroupPattern.find(link) ?: return null
                    val restaurantId = result.groupValues[1].toInt()
                    val itemId = result.groupValues[2].toInt()
                    return RestaurantTarget.MenuCategory(restaurantId, itemId)
                }

                ordersPattern.containsMatchIn(link) -> {
                    val ordersId = ordersPattern.find(link)?.groupValues?.get(1)?.toInt()
                        ?: return null
                    return appSectionFactory.reorder(ordersId, true)
                }
                trackingPattern.containsMatchIn(link) -> {
                    val trackingId = trackingPattern.find(link)?.groupValues?.get(1)?.toInt()
                        ?: return null
                    return appSectionFactory.orderDetails(trackingId)
                }
                reorderPattern.containsMatchIn(link) -> {
                    val reorderId = reorderPattern.find(link)?.groupValues?.get(1)?.toInt()
                        ?: return null
                    return RestaurantTarget.RestaurantReorder(reorderId)
                }

                newsfeedPattern.containsMatchIn(link) -> {
                    val cardId = newsfeedPattern.find(link)?.groupValues?.get(1) ?: return null
                    return CardTarget.CardDetails(cardId, true)
                }

                link.startsWith("mealorders://newsfeed") -> {
                    return CardTarget.CardDefault
                }

                link.startsWith("mealorders://restaurants/") -> {
                    val index = "mealorders://restaurants/".length
                    val lastIndex = link.indexOfFirst { it == '?' }
                    val restaurantId = link.substring(index, lastIndex)
                    val queryMap = getQueryParams(link)
                    return RestaurantTarget.RestaurantDetails(restaurantId.toInt(), queryMap = queryMap)
                }

                // The three listing branches strip the scheme and any query to form url, move
                // section, tag_ids and cuisine_ids into their own fields, and leave the other
                // parameters in queryMap. controls is false only when the literal text
                // controls=false appears in the link.
                link.startsWith("mealorders://listings/restaurants") -> {
                    // mealorders://listings/restaurants

                    var id = link.substring("mealorders://".length)

                    if (id.contains("?")) {
                        val end = id.indexOf("?")
                        id = id.substring(0, end)
                    }
                    val section = getQueryParam(link, "section")
                    val tags = getQueryParam(link, "tag_ids")
                    val cuisines = getQueryParam(link, "cuisine_ids")

                    val queryMap = getQueryParams(link, "section", "tag_ids", "cuisine_ids", "controls")
                    Timber.i("DeepLinkManager - parsed restaurant listing -> section: $section, tags: $tags, cuisines: $cuisines, map: $queryMap")
                    return ListTarget.RestaurantsList(
                        section = section,
                        url = id,
                        tags = tags,
                        cuisines = cuisines,
                        controls = !link.contains("controls=false"),
                        queryMap = queryMap,
                    )
                }

                // Must come before the plain menu_items branch, because these links also start
                // with that prefix.
                link.startsWith("mealorders://listings/menu_items-restaurants") -> {
                    // mealorders://listings/menu_items-restaurants

                    var id = link.substring("mealorders://".length)

                    if (id.contains("?")) {
                        val end = id.indexOf("?")
                        id = id.substring(0, end)
                    }

                    val dishesWthFiltersUrl = link.replace("restaurants", "").replace("-", "")
                    val dishesUrl = id.replace("restaurants", "").replace("-", "")
                    val restaurantsUrl = id.replace("menu_items", "").replace("-", "")
                    val section = getQueryParam(link, "section")
                    val tags = getQueryParam(link, "tag_ids")
                    val cuisines = getQueryParam(link, "cuisine_ids")

                    val queryMap = getQueryParams(link, "section", "tag_ids", "cuisine_ids", "controls")
                    Timber.i("DeepLinkManager - parsed hybrid -> section: $section, tags: $tags, cuisines: $cuisines, dishesWthFiltersUrl: $dishesWthFiltersUrl, dishesUrl: $dishesUrl, restaurantsUrl: $restaurantsUrl")
                    return ListTarget.HybridList(
                        section = section,
                        url = id,
                        tags = tags,
                        cuisines = cuisines,
                        controls = !link.contains("controls=false"),
                        queryMap = queryMap,
                        dishesWthFiltersUrl = dishesWthFiltersUrl,
                        dishesUrl = dishesUrl,
                        restaurantsUrl = restaurantsUrl,
                    )
                }

                link.startsWith("mealorders://listings/menu_items") -> {
                    // mealorders://listings/menu_items

                    var id = link.substring("mealorders://".length)

                    if (id.contains("?")) {
                        val end = id.indexOf("?")
                        id = id.substring(0, end)
                    }
                    val section = getQueryParam(link, "section")
                    val tags = getQueryParam(link, "tag_ids")
                    val cuisines = getQueryParam(link, "cuisine_ids")

                    val queryMap = getQueryParams(link, "section", "tag_ids", "cuisine_ids", "controls")
                    Timber.i("DeepLinkManager - parsed dishes listing -> section: $section, tags: $tags, cuisines: $cuisines, map: $queryMap")
                    return ListTarget.MenuItemsList(
                        section = section,
                        url = id,
                        tags = tags,
                        cuisines = cuisines,
                        controls = !link.contains("controls=false"),
                        queryMap = queryMap,
                    )
                }

                link.startsWith("mealorders://help") -> {
                    // isFood defaults to true when the parameter is absent; any value other than
                    // true, in any letter case, gives false.
                    val isFood = getQueryParam(link, "isFood")?.toBoolean() ?: true
                    return HelpTarget.HelpCentre(isFood)
                }

                // Checked before the plain profile prefix further down, which would also match
                // settings links.
                link.startsWith("mealorders://profile/settings") -> {
                    return HelpTarget.HelpDefault
                }

                link.startsWith("mealorders://discover") -> {
                    return ParcelableTarget.Dismiss
                }

                link.startsWith("mealorders://search") -> {
                    return ParcelableTarget.Back
                }

                link.startsWith("mealorders://shop") -> {
                    return ParcelableTarget.Close
                }

                link.startsWith("mealorders://delivery") -> {
                    return ParcelableTarget.SendTarget()
                }

                link.startsWith("mealorders://offers") -> {
                    return ParcelableTarget.Done
                }

                link.startsWith("mealorders://orders") -> {
                    return OrderDefault
                }

                link.startsWith("mealorders://profile") -> {
                    return ParcelableTarget.Finish
                }

                link.startsWith("mealorders://melneto") -> {
                    return ParcelableTarget.SendTarget()
                }

                // When rewards are disabled this condition fails, no branch matches and the method
                // returns null.
                link.startsWith("mealorders://rewards") && featureManager.feedState.isRewardsEnabled() -> {
                    return ActivityTarget.OpenRewards
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }
}
