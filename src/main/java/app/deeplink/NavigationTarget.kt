/*
 * Models the app's navigation destinations as one sealed tree with four branches: targets that are
 * themselves functions of a FragmentCallbacks navigator, targets that carry a Fragment, targets
 * started with an Activity, and Parcelable targets. A caller invokes a LaunchableTarget with a
 * navigator, and invoke either shows a screen itself or forwards to the target's launch value,
 * which in most cases builds a fragment from the target's fields and shows it through
 * replaceFragment with false. The object targets have that same function type, so several other
 * targets store one of them as their launch and open its screen. The mutable title, tag,
 * requestCode, isAnimated and transitionData live on each instance, so on an object target one
 * value is shared by every holder. The list types and the ParcelableTarget types write their own
 * parcel layouts, and each creator must read back in the exact order its writeToParcel wrote.
 */
package app.deeplink

import app.android.FragmentCallbacks
import app.basket.members.OrdersFragment
import app.cart.members.LocationSearchFragment
import app.debug.ui.LogsFragment
import app.favorites.listings.FavoriteListingsFragment
import app.inbox.feed.FeedFragment
import app.personalinfo.PersonalInfoFragment
import app.presentation.settings.SettingsFragmentFactory
import app.presentation.settings.languages.LanguagesFragment
import app.profile.addresses.AddressesFragment
import app.profile.details.PersonalDetailsFragment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.popup.list.CircleRevealParams
import app.chat.model.ChatParticipant
import app.chat.state.ChatFragment
import api.model.Authorize3ds
import api.model.LocationInfo
import app.order.model.OrderRequest
import app.order.model.PlaceOrderRequest
import address.edit.presenter.EditAddressDetailsFragment
import address.mappicker.AddNewAddressFragment
import app.resources4.HelpCentreFragment
import app.resources4.MainContact
import mirorex.MiroRexFragment
import app.core.food.client.R
import app.discover.model.LoyaltyFeature
import app.presentation.screens.DefaultScreenFragment
import app.favorites.listings.FavoritesTab
import app.favorites.listings.ListingsFragment
import app.offers.members.FilterBottomSheet.FilterFragmentFactory
import app.injection.promo.SignInFragment
import app.orderdetails.ui.OrderDetailsFragment
import app.order.tracking.ui.OrderTrackingFragment3
import app.order.tracking.ui.OrderTrackingFragment4
import app.home.search.RestaurantFragment
import k.h.n.a.c0.f.n.search.SearchFragment
import app.search.result.SearchResultFragment
import app.debug.ui.DebugFragment
import app.inbox.details.DetailsFragment
import pay.cardverification.ui.CardVerificationFragment
import geo.Location
import app.ui.strings.CacheRepository
import com.calvator.loyalty.reward.rewardlist.RewardsActivity
import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity
import com.calvator.now.app.presentation.screens.orders.cancellation.OrderCancellationFragment
import com.calvator.now.app.presentation.screens.showcase.ShowcaseActivity
import java.io.File

/**
 * Destinations the app can navigate to: activities, fragments, screens opened through a
 * [FragmentCallbacks] navigator, and parcelable targets.
 */
sealed class NavigationTarget {
    /**
     * The title the opened screen shows (a listing's heading), set by the screen that opens the
     * target; like requestCode it lives outside the constructors.
     */
    open var title: String? = null

    // Each target opens its screen through the navigator it is invoked with.
    sealed class LaunchableTarget : NavigationTarget(), (FragmentCallbacks) -> Unit {

        /**
         * Declares invoke directly instead of setting launch, so its own launch stays the empty
         * default; code that calls launch on this object rather than invoking it shows nothing.
         */
        object NavigateToLogs : LaunchableTarget() {
            /**
             * Every invoke builds a new LogsFragment and shows it; the object
             * keeps no state between calls.
             */
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.show(LogsFragment())
            }
        }

        /**
         * OnboardingLocationSearchResult stores this object as its launch value, so that target
         * opens the same location search screen.
         */
        object NavigateToLocationSearch : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.show(LocationSearchFragment())
            }
        }

        /**
         * Invoking it leaves the navigator untouched. FaqDefault and EmptyTarget reach the same
         * outcome through an empty launch.
         */
        object NoOpAction : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
            }
        }


        /**
         * FaqList uses this object as its launch, so both open the personal info screen.
         */
        object NavigateToPersonalInfo : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                // Like the objects after it, this builds a new fragment on each invoke, through
                // newInstance or a factory, and shows it.
                navigator.show(PersonalInfoFragment.newInstance())
            }
        }

        object NavigateToLanguages : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.show(LanguagesFragment.newInstance())
            }
        }

        /**
         * HelpTarget.SupportTarget assigns this object as its launch, so a change to the screen
         * shown here also changes what SupportTarget opens.
         */
        object NavigateToPersonalDetails : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.show(PersonalDetailsFragment.create())
            }
        }

        /**
         * CardDefault's launch is this object, so it opens the feed screen too.
         */
        object NavigateToInbox : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.show(FeedFragment.newInstance())
            }
        }

        /**
         * HelpDefault stores this object as its launch, so both open the fragment that
         * SettingsFragmentFactory creates.
         */
        object NavigateToSettings : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.show(SettingsFragmentFactory.createFragment())
            }
        }

        /**
         * ContactTarget points its launch at this object, so it opens the addresses screen.
         */
        object NavigateToAddresses : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.show(AddressesFragment.newInstance())
            }
        }

        /**
         * OrderDefault's launch is this object, and each call creates an OrdersFragment through
         * its constructor.
         */
        object NavigateToOrders : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.show(OrdersFragment())
            }
        }

        /**
         * DefaultListTarget refers to this object as a value. When another target stores it as
         * launch, calling that launch runs this invoke.
         */
        object NavigateToFavourites : LaunchableTarget() {
            override fun invoke(navigator: FragmentCallbacks) {
                navigator.show(FavoriteListingsFragment.create())
            }
        }

        /**
         * Opens this target through the given navigator.
         */
        open val launch: (FragmentCallbacks) -> Unit = { }

        // Targets declared with an invoke body (NavigateToLogs ... NavigateToFavourites) open
        // their screen in invoke; every other target opens it through launch, which invoke calls.
        // The default launch does nothing.
        override fun invoke(navigator: FragmentCallbacks) = launch(navigator)

        /**
         * Shows screen as the content of the modal this target opens in, off the back stack, so
         * back leaves the modal.
         */
        protected fun FragmentCallbacks.show(screen: Fragment) = replaceFragment(screen, false)

        /**
         * Request code associated with this target.
         */
        open var requestCode: Int? = null

        /**
         * Set only after construction. On an object target such as NavigateToOrders it is one
         * shared value for every place that holds that object, so a change made for one navigation
         * persists into the next.
         */
        open var isAnimated = false
        /**
         * Null unless set. RestaurantDetails overrides it as a constructor parameter, which pulls
         * it into that data class's equals and hashCode and passes it to RestaurantFragment as
         * tracking.
         */
        open var transitionData : Map<String, String>? = null

        /**
         * Wraps any lambda the caller supplies as a target. As a plain class, two Custom instances
         * are equal only when they are the same object, even if they hold the same lambda.
         */
        class Custom(
            override val launch: (FragmentCallbacks) -> Unit,
            override var requestCode: Int? = null
        ) : LaunchableTarget()

        /**
         * Base of the three list data classes and DefaultListTarget. This class only declares
         * Parcelable, so each concrete subclass writes its own parcel and supplies its own
         * creator.
         */
        sealed class ListTarget : LaunchableTarget(), Parcelable {

            /**
             * Defaults to null. The list data classes override it from their constructors, and
             * DefaultListTarget keeps null.
             */
            open val url: String? = null

            /**
             * It is not a constructor parameter of any subclass and no writeToParcel writes it. So
             * it is left out of data-class equality and comes back null after a parcel round trip.
             */
            open var sectionUrl: String? = null

            open val tags: String? = null

            open val cuisines: String? = null

            /**
             * True unless a subclass passes false. The parcel form stores it as int 1 or 0, and
             * any non-zero int reads back as true.
             */
            open val controls: Boolean = true

            /**
             * A var in the base and in each list data class constructor. Replacing it on an
             * instance changes that instance's equals and hashCode, which matters when the target
             * is a hash key.
             */
            open var queryMap: Map<String, String>? = null

            /**
             * Equality and hashCode cover only the six constructor properties; title, tag,
             * requestCode and sectionUrl are ignored.
             */
            data class RestaurantsList(
                val section: String?,
                override val url: String?,
                override val tags: String? = null,
                override val cuisines: String? = null,
                override val controls: Boolean = true,
                override var queryMap: Map<String, String>? = null

            ) : ListTarget() {

                /**
                 * Passes this target itself to ListingsFragment together with the section. orEmpty
                 * turns a null section into an empty string.
                 */
                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        ListingsFragment.newInstance(section.orEmpty(), this)
                    )
                }

                /**
                 * Zero means the parcel holds no file descriptors.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The layout is section, url, tags and cuisines as strings, controls as int 1 or
                 * 0, then the queryMap block. For section "a", nulls elsewhere, controls true and
                 * a queryMap with one pair k to v, it writes a, null, null, null, 1, 1, 1, k, v.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(section)
                    dest.writeString(url)
                    dest.writeString(tags)
                    dest.writeString(cuisines)
                    dest.writeInt(if (controls) 1 else 0)
                    // The present flag 1 followed by the size keeps a null map apart from an empty
                    // one: null writes only 0, while an empty map writes 1 then 0 and reads back
                    // as an empty map. The let block ends in forEach, which returns Unit, so the
                    // elvis run branch fires only for a null map. A block whose last value could
                    // be null would let both branches write.
                    queryMap?.let { map ->
                        dest.writeInt(1)
                        dest.writeInt(map.size)
                        map.forEach { (key, value) ->
                            dest.writeString(key)
                            dest.writeString(value)
                        }
                    } ?: run {
                        dest.writeInt(0)
                    }
                }

                /**
                 * Naming the companion object CREATOR gives RestaurantsList the static CREATOR
                 * field that the Android Parcelable machinery looks up.
                 */
                companion object CREATOR : Parcelable.Creator<RestaurantsList> {
                    /**
                     * Kotlin evaluates named arguments in the order they are written, so these
                     * reads follow writeToParcel exactly. Reordering the lines, even with the
                     * names still matching, would shift every value after the change.
                     */
                    override fun createFromParcel(parcel: Parcel): RestaurantsList {
                        return RestaurantsList(
                            section = parcel.readString(),
                            url = parcel.readString(),
                            tags = parcel.readString(),
                            cuisines = parcel.readString(),
                            controls = parcel.readInt() != 0,
                            queryMap = if (parcel.readInt() != 0) {
                                // length is the size that writeToParcel wrote, and it sizes the
                                // map up front. A length of 0 leaves the loop empty and gives an
                                // empty map.
                                val length = parcel.readInt()
                                val map = LinkedHashMap<String?, String?>(length)
                                for (i in 0 until length) {
                                    // The index in map[...] = ... is evaluated before the assigned
                                    // expression, so the key is read before the value. This
                                    // matches the key-then-value writes.
                                    map[parcel.readString()] = parcel.readString()
                                }
                                // LinkedHashMap keeps the read order, which is the iteration order
                                // of the map that was written.
                                map as Map<String, String>
                            } else {
                                null
                            }
                        )
                    }

                    /**
                     * Returns an array of the requested size filled with null, for the framework
                     * to fill with unparceled entries.
                     */
                    override fun newArray(size: Int): Array<RestaurantsList?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Same fields, defaults and parcel layout as RestaurantsList, so the bytes alone do
             * not tell the two apart; which type is rebuilt depends on which CREATOR reads them.
             * Data-class equals compares classes, so a MenuItemsList never equals a
             * RestaurantsList with the same values.
             */
            data class MenuItemsList(
                val section: String?,
                override val url: String?,
                override val tags: String? = null,
                override val cuisines: String? = null,
                override val controls: Boolean = true,
                override var queryMap: Map<String, String>? = null

            ) : ListTarget() {

                /**
                 * Opens the same ListingsFragment as RestaurantsList, but hands over this
                 * MenuItemsList instead.
                 */
                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        ListingsFragment.newInstance(section.orEmpty(), this)
                    )
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Same field order as RestaurantsList.writeToParcel, and createFromParcel below
                 * depends on it.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(section)
                    dest.writeString(url)
                    dest.writeString(tags)
                    dest.writeString(cuisines)
                    dest.writeInt(if (controls) 1 else 0)
                    // As in RestaurantsList, the forEach that ends the let block yields Unit, so
                    // the run branch runs only for a null map.
                    queryMap?.let { map ->
                        dest.writeInt(1)
                        dest.writeInt(map.size)
                        map.forEach { (key, value) ->
                            dest.writeString(key)
                            dest.writeString(value)
                        }
                    } ?: run {
                        dest.writeInt(0)
                    }
                }

                companion object CREATOR : Parcelable.Creator<MenuItemsList> {
                    override fun createFromParcel(parcel: Parcel): MenuItemsList {
                        return MenuItemsList(
                            section = parcel.readString(),
                            url = parcel.readString(),
                            tags = parcel.readString(),
                            cuisines = parcel.readString(),
                            controls = parcel.readInt() != 0,
                            queryMap = if (parcel.readInt() != 0) {
                                // A size of 0 gives an empty map. A null map was written as a
                                // single 0 flag and takes the else branch.
                                val length = parcel.readInt()
                                val map = LinkedHashMap<String?, String?>(length)
                                for (i in 0 until length) {
                                    // Reads the key first, then the value, in the order each pair
                                    // was written.
                                    map[parcel.readString()] = parcel.readString()
                                }
                                map as Map<String, String>
                            } else {
                                null
                            }
                        )
                    }

                    override fun newArray(size: Int): Array<MenuItemsList?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Adds three URLs without defaults to the shared list fields, so a call that skips any
             * defaulted field must name them. All nine constructor properties take part in equals
             * and hashCode.
             */
            data class HybridList(
                val section: String?,
                override val url: String?,
                override val tags: String? = null,
                override val cuisines: String? = null,
                override val controls: Boolean = true,
                override var queryMap: Map<String, String>? = null,
                val dishesWthFiltersUrl: String?,
                val dishesUrl: String?,
                val restaurantsUrl: String?

            ) : ListTarget() {

                /**
                 * Like the other list types, it hands itself to ListingsFragment, which is how the
                 * three URLs reach the fragment.
                 */
                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        ListingsFragment.newInstance(section.orEmpty(), this)
                    )
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * This writes the shared ListTarget fields in the RestaurantsList order, then the
                 * three URLs after the queryMap block. createFromParcel reads them at that same
                 * position, so any new field must be added at the same place in both.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeString(section)
                    dest.writeString(url)
                    dest.writeString(tags)
                    dest.writeString(cuisines)
                    dest.writeInt(if (controls) 1 else 0)
                    // A null queryMap writes only 0 here, so the three URL strings start right
                    // after that int. A map writes 1, its size and its pairs before them.
                    queryMap?.let { map ->
                        dest.writeInt(1)
                        dest.writeInt(map.size)
                        map.forEach { (key, value) ->
                            dest.writeString(key)
                            dest.writeString(value)
                        }
                    } ?: run {
                        dest.writeInt(0)
                    }
                    dest.writeString(dishesWthFiltersUrl)
                    dest.writeString(dishesUrl)
                    dest.writeString(restaurantsUrl)
                }

                companion object CREATOR : Parcelable.Creator<HybridList> {
                    override fun createFromParcel(parcel: Parcel): HybridList {
                        return HybridList(
                            section = parcel.readString(),
                            url = parcel.readString(),
                            tags = parcel.readString(),
                            cuisines = parcel.readString(),
                            controls = parcel.readInt() != 0,
                            queryMap = if (parcel.readInt() != 0) {
                                // The map block must be fully consumed here before the three URL
                                // reads below, because those reads continue from wherever this
                                // block stops.
                                val length = parcel.readInt()
                                val map = LinkedHashMap<String?, String?>(length)
                                for (i in 0 until length) {
                                    map[parcel.readString()] = parcel.readString()
                                }
                                map as Map<String, String>
                            } else {
                                null
                            },
                            dishesWthFiltersUrl = parcel.readString(),
                            dishesUrl = parcel.readString(),
                            restaurantsUrl = parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<HybridList?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * This singleton's launch opens the favourites list. Its parcel form is a single int, and
             * createFromParcel returns this same instance, so identity checks still hold after
             * unparceling.
             */
            object DefaultListTarget : ListTarget(), Parcelable {

                /**
                 * Assigns the NavigateToFavourites object itself, so calling this launch runs that
                 * object's invoke.
                 */
                override val launch: (FragmentCallbacks) -> Unit = NavigateToFavourites

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The written 1 carries no data; it only gives DefaultListCreator a non-zero int
                 * to accept.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                    dest.writeInt(1) // dummy parcelable non null int.
                }

                @JvmField
                val CREATOR: Parcelable.Creator<DefaultListTarget> = DefaultListCreator()

                class DefaultListCreator: Parcelable.Creator<DefaultListTarget> {
                    // Reading 0 returns null. writeToParcel always writes 1, so a parcel it wrote
                    // always gives back the singleton.
                    override fun createFromParcel(dest: Parcel): DefaultListTarget? {
                        val canCreate = dest.readInt() != 0
                        return if (canCreate) {
                            DefaultListTarget
                        } else {
                            null
                        }
                    }

                    override fun newArray(size: Int): Array<DefaultListTarget?> {
                        return arrayOfNulls(size)
                    }

                }
            }

        }

        /**
         * Its only subclass is SearchResult.
         */
        sealed class SearchTarget : LaunchableTarget() {

            /**
             * query defaults to null, and Launcher builds it that way on retry. launch hands this
             * target to SearchResultFragment.create.
             */
            data class SearchResult(val query: String? = null) : SearchTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        SearchResultFragment.create(this)
                    )
                }
            }
        }

        /**
         * MenuCategory, MenuTarget, RestaurantDetails and RestaurantReorder open
         * RestaurantFragment; Search and Basket open other screens.
         */
        sealed class RestaurantTarget : LaunchableTarget() {

            /**
             * transitionData is overridden as a constructor var, so here it joins equals and
             * hashCode, unlike on other targets. menuItemIds is a mutable ArrayList whose contents
             * also count toward equality.
             */
            data class RestaurantDetails(
                val restaurantId: Int,
                val searchQuery: String? = null,
                val menuItemIds: ArrayList<Int>? = null,
                val orderId: Int? = null,
                override var transitionData: Map<String, String>? = null,
                val queryMap: Map<String, String>? = null
            ): RestaurantTarget() {

                /**
                 * Forwards each constructor value to createWithOptions, passing transitionData as
                 * tracking.
                 */
                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        RestaurantFragment.createWithOptions(
                            restaurantId = this.restaurantId,
                            searchQuery = this.searchQuery,
                            menuItemIds = this.menuItemIds,
                            orderId = this.orderId,
                            tracking = this.transitionData,
                            queryMap = this.queryMap
                        )
                    )
                }
            }

            /**
             * Holds no restaurant id, so createForOrder gets only the order id and queryMap.
             */
            data class RestaurantReorder(
                val orderId: Int,
                val queryMap: Map<String, String>? = null
            ): RestaurantTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        RestaurantFragment.createForOrder(
                            orderId = this.orderId,
                            queryMap = this.queryMap
                        )
                    )
                }
            }

            /**
             * Carries a single menuItemId, passed as the menuItemId of createWithOptions, where
             * RestaurantDetails passes a menuItemIds list.
             */
            data class MenuTarget(
                val restaurantId: Int,
                val menuItemId: Int,
                val queryMap: Map<String, String>? = null
            ): RestaurantTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        RestaurantFragment.createWithOptions(
                            restaurantId = this.restaurantId,
                            menuItemId = this.menuItemId,
                            queryMap = this.queryMap
                        )
                    )
                }
            }

            /**
             * categoryId is passed as menuCategoryId. This target has no queryMap, so none reaches
             * the fragment.
             */
            data class MenuCategory(
                val restaurantId: Int,
                val categoryId: Int
            ): RestaurantTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        RestaurantFragment.createWithOptions(
                               restaurantId = this.restaurantId,
                               menuCategoryId = this.categoryId
                        )
                    )
                }
            }

            /**
             * requestCode is a required constructor var, so it counts in equals and hashCode.
             * launch never passes it, and SearchFragment gets only the four other values.
             */
            data class Search(
                val restaurantId: Int,
                val restaurantName: String,
                val basketId: Int,
                val sectionName: String?,
                override var requestCode: Int?
            ): RestaurantTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        SearchFragment.newInstance(
                            restaurantId,
                            restaurantName,
                            basketId,
                            sectionName
                        )
                    )
                }
            }

            /**
             * fromDraft defaults to false. Both values go to MiroRexFragment.newInstance
             * positionally, basketId first.
             */
            data class Basket(
                val basketId: Int,
                val fromDraft: Boolean = false
            ): RestaurantTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        MiroRexFragment.newInstance(
                            basketId,
                            fromDraft
                        )
                    )
                }
            }
        }

        /**
         * Its only subclass is IdPairScreen.
         */
        sealed class IdPairTarget: LaunchableTarget() {

            /**
             * Both ids go to SignInFragment.newInstance in constructor order. The subclasses fix
             * primaryId to the same string resource and differ only in secondaryId.
             */
            sealed class IdPairScreen(
                val primaryId: Int,
                val secondaryId: Int
                ): IdPairTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        SignInFragment.newInstance(primaryId, secondaryId)
                    )
                }

                /**
                 * As an object, every use shares one instance, so its requestCode, title and tag
                 * are shared as well.
                 */
                object SignInPrompt : IdPairScreen(
                    primaryId = R.string.login_signInToContinue,
                    secondaryId = R.string.login_signInText2
                )

                /**
                 * secondaryId is read from legacyStringRes once, at construction, and the
                 * repository is not kept. A later change to its sign-in text therefore does not
                 * reach an existing instance. As a plain class, instances compare by identity.
                 */
                class LegacyStringPrompt(legacyStringRes: CacheRepository, override var requestCode: Int? = null) : IdPairScreen(
                    primaryId = R.string.login_signInToContinue,
                    secondaryId = legacyStringRes.signInPrompt.signInText
                )
            }
        }

        /**
         * Its only subclass is OnboardingLocationSearchResult.
         */
        sealed class LocationSearchTarget : LaunchableTarget() {

            /**
             * launch opens the location search, and this target carries only its requestCode.
             */
            data class OnboardingLocationSearchResult(override var requestCode: Int?) : LocationSearchTarget() {

                /**
                 * NavigateToLocationSearch is itself a function of the navigator, so it can be
                 * stored here directly.
                 */
                override val launch: (FragmentCallbacks) -> Unit = NavigateToLocationSearch
            }
        }

        sealed class LocationTarget : LaunchableTarget() {

            /**
             * Every field has a default, so LocationPicker() opens the picker with no location.
             * requestCode stays on the target and is not passed to AddNewAddressFragment.
             */
            data class LocationPicker(
                val location: Location? = null,
                val optionalSave: Boolean = false,
                val restaurantId: Int? = null,
                override var requestCode: Int? = null
            ) : LocationTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        AddNewAddressFragment.create(
                            location,
                            optionalSave,
                            restaurantId
                        )
                    )
                }
            }

            /**
             * address is required, and only it reaches EditAddressDetailsFragment; requestCode
             * stays on the target.
             */
            data class EditDetails(
                val address: LocationInfo,
                override var requestCode: Int? = null
            ) : LocationTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        EditAddressDetailsFragment.newInstance(address)
                    )
                }
            }

        }

        sealed class HelpTarget : LaunchableTarget() {

            /**
             * The three fields are private but still take part in the generated equals and
             * hashCode. mainContact reaches the fragment as additionalButton.
             */
            data class HelpCentre(
                private val isFood: Boolean,
                private val mainContact: MainContact? = null,
                private val isCareVisible: Boolean = true
            ) : HelpTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        HelpCentreFragment.newInstance(
                            isFood = this.isFood,
                            additionalButton = this.mainContact,
                            isCareVisible = this.isCareVisible
                        )
                    )
                }
            }

            /**
             * A class, not an object, so each instance is a separate target equal only to itself,
             * even though all of them open the addresses screen through NavigateToAddresses.
             */
            class ContactTarget: HelpTarget() {

                override val launch: (FragmentCallbacks) -> Unit = NavigateToAddresses
            }

            /**
             * Like ContactTarget, a plain class whose instances compare by identity.
             */
            class SupportTarget: HelpTarget() {

                override val launch: (FragmentCallbacks) -> Unit = NavigateToPersonalDetails
            }

            /**
             * An object, so HelpDefault is a single shared target, unlike the class-based
             * ContactTarget and SupportTarget.
             */
            object HelpDefault : HelpTarget() {

                override val launch: (FragmentCallbacks) -> Unit = NavigateToSettings
            }

            sealed class CardTarget : HelpTarget() {

                /**
                 * A plain class rather than a data class, so two CardDetails with the same cardId
                 * are not equal. launch passes the whole target to DetailsFragment.
                 */
                class CardDetails(
                    val cardId: String,
                    val fullScreen: Boolean = false
                ) : CardTarget() {

                    override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                        navigator.show(
                            DetailsFragment.newInstance(this)
                        )
                    }
                }

                object CardDefault : CardTarget() {

                    override val launch: (FragmentCallbacks) -> Unit = NavigateToInbox
                }
            }

            sealed class FaqTarget : HelpTarget() {

                object FaqList : FaqTarget() {

                    override val launch: (FragmentCallbacks) -> Unit = NavigateToPersonalInfo
                }

                /**
                 * Each instance is its own target with an empty launch, so invoking it shows no
                 * screen.
                 */
                class FaqDefault : FaqTarget() {

                    override val launch: (FragmentCallbacks) -> Unit = { }
                }
            }
        }

        sealed class OrderTarget : LaunchableTarget() {

            object OrderDefault : OrderTarget() {

                override val launch: (FragmentCallbacks) -> Unit = NavigateToOrders
            }

            /**
             * requestCode has no default, so every CardVerification is built with one, and it
             * counts in equality. launch passes the whole target to CardVerificationFragment.
             */
            data class CardVerification(
                val authorize3ds: Authorize3ds,
                override var requestCode: Int?
            ) : OrderTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        CardVerificationFragment.newInstance(this)
                    )
                }
            }

            /**
             * order is a var and part of equals and hashCode, so assigning it after construction
             * changes this target's hash. Both fields may be null.
             */
            data class OrderDetails(
                val orderId: Int? = null,
                var order: app.order.model.Order? = null
            ) : OrderTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        OrderDetailsFragment.newInstance(this)
                    )
                }
            }

            /**
             * All four fields are optional, and the whole target goes to newInstanceForSection.
             */
            data class OrderTracking(
                val orderId: Int? = null,
                val restaurantLocation: Location? = null,
                val newOrderRequest: PlaceOrderRequest? = null,
                val order: app.order.model.Order? = null
            ) : OrderTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        OrderTrackingFragment3.newInstanceForSection(this)
                    )
                }
            }

            /**
             * request is required. The target goes to newInstanceForAnything, another
             * OrderTrackingFragment3 entry point.
             */
            data class MelneToTracking(val request: OrderRequest) : OrderTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        OrderTrackingFragment3.newInstanceForAnything(this)
                    )
                }
            }

            data class OrderScreen(val params: Bundle) : OrderTarget() {

                /**
                 * Builds params by running the lambda on a new Bundle, e.g. OrderScreen { putInt(key,
                 * 7) }. Bundle does not override equals, so two OrderScreen targets compare equal only
                 * when they hold the same Bundle instance.
                 */
                constructor(factory: Bundle.() -> Unit) : this(
                    params = Bundle().apply(factory)
                )

                /**
                 * Builds a new OrderTrackingFragment4 on each launch and assigns params directly
                 * as its arguments. The qualified this@OrderScreen is needed because inside apply
                 * a plain this is the fragment.
                 */
                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    val fragment = OrderTrackingFragment4().apply {
                        arguments = this@OrderScreen.params
                    }
                    navigator.show(fragment)
                }
            }

            /**
             * orderId is a required non-null Int here, while OrderDetails and OrderTracking take
             * it as optional.
             */
            data class OrderCancellation(val orderId: Int) : OrderTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        OrderCancellationFragment.newInstance(orderId)
                    )
                }
            }
        }

        sealed class ChatTarget : LaunchableTarget() {

            /**
             * Passes both fields by name to ChatFragment.createWithChatInfo on each launch.
             */
            data class MessagesWithChatInfo(
                val chatInfo: ChatParticipant,
                val isRecent: Boolean
            ) : ChatTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        ChatFragment.createWithChatInfo(
                            chatInfo = this.chatInfo,
                            isRecent = this.isRecent
                        )
                    )
                }
            }

            /**
             * isFullScreen defaults to false and reaches the fragment as useFullScreenTheme.
             */
            data class MessagesWithAnimation(
                val revealParams: CircleRevealParams,
                val chatInfo: ChatParticipant,
                val isRecent: Boolean,
                val isFullScreen: Boolean = false
            ) : ChatTarget() {

                /**
                 * The fragment is created on first access and then kept, so launching the same
                 * target again shows the same fragment instance, not a new one. model is not a
                 * constructor property, so it stays out of equals. Kotlin's lazy is synchronized
                 * by default, so concurrent first accesses still build it once.
                 */
                val model by lazy {
                    ChatFragment.createWithRevealParams(
                        revealParams = this.revealParams,
                        chatInfo = this.chatInfo,
                        isRecent = this.isRecent,
                        useFullScreenTheme = this.isFullScreen
                    )
                }

                /**
                 * Reading model here triggers its creation on the first launch.
                 */
                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        model
                    )
                }
            }
        }

        sealed class FileTarget : LaunchableTarget() {

            /**
             * launch hands the whole target, with its debug text and optional screenshot file, to
             * DebugFragment.
             */
            data class ModelDebug(
                val debugString: String,
                val screenshotFile: File? = null
            ) : FileTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { navigator ->
                    navigator.show(
                        DebugFragment.newInstance(this)
                    )
                }
            }

            object EmptyTarget : FileTarget() {

                override val launch: (FragmentCallbacks) -> Unit = { }
            }
        }
    }


    /**
     * Declared on NavigationTarget, so every branch has it. It is outside every constructor, so
     * data-class equality ignores it, and no writeToParcel writes it.
     */
    var tag: String? = null

    /**
     * Unlike a LaunchableTarget, these targets carry a fragment instead of opening one. The base
     * leaves it null.
     */
    sealed class FragmentTarget : NavigationTarget() {

        open val fragment: Fragment? = null

        sealed class FilterFragmentTarget : FragmentTarget() {

            /**
             * The three constructor values are not kept as properties. They are used up at
             * construction, when FilterFragmentFactory builds the fragment, so creating a
             * FilterFragment creates its fragment immediately.
             */
            class FilterFragment(
                    screenName: String,
                    isMelneToScreen: Boolean = false,
                    filterSourceScreen: FavoritesTab
                ) : FilterFragmentTarget() {

                override val fragment: Fragment? = FilterFragmentFactory.newInstance(
                    screenName,
                    isMelneToScreen,
                    filterSourceScreen
                )
            }
        }

        sealed class FixedFragmentTarget : FragmentTarget() {

            /**
             * Narrows the type to a non-null Fragment and builds a new DefaultScreenFragment for
             * each DefaultFragment instance.
             */
            class DefaultFragment : FixedFragmentTarget() {
                override val fragment: Fragment = DefaultScreenFragment()
            }
        }
    }

    /**
     * launch here is a method that takes an Activity, not the navigator function of
     * LaunchableTarget, so these targets are started with an Activity in hand.
     */
    sealed class ActivityTarget : NavigationTarget() {

        abstract fun launch(activity: Activity)

        object OpenPlayStore : ActivityTarget() {

            override fun launch(activity: Activity) {
                // The market: URI opens the store listing for this app's own package. When no
                // activity handles that scheme, the same listing is opened as an https link
                // through OpenBrowser.
                val uri = Uri.parse("market://details?id=${activity.packageName}")
                // NO_HISTORY keeps the opened activity off the history stack once the user leaves
                // it. MULTIPLE_TASK together with NEW_DOCUMENT starts it in a new task each time.
                Intent(Intent.ACTION_VIEW, uri).also { intent ->
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    )
                    // Built on every call but launched only when the market intent does not
                    // resolve. In that case it does nothing if no browser resolves either.
                    val fallback = OpenBrowser(link = "https://play.google.com/store/apps/details?id=${activity.packageName}")
                    // Verify that the intent resolves to an activity
                    when {
                        // resolveActivity returns null when no installed activity matches the
                        // intent, and only then is the https fallback used.
                        intent.resolveActivity(activity.packageManager) == null -> {
                            fallback.launch(activity)
                        }
                        else -> activity.startActivity(intent)
                    }
                }
            }
        }

        object OpenRewards : ActivityTarget() {

            override fun launch(activity: Activity) {
                // An explicit intent naming RewardsActivity, so it is started without a resolve
                // check.
                activity.startActivity(
                        Intent(activity, RewardsActivity::class.java)
                )
            }
        }

        /**
         * A data class, so two OpenBrowser targets with the same link are equal.
         */
        data class OpenBrowser(val link: String) : ActivityTarget() {

            override fun launch(activity: Activity) {
                // Uri.parse accepts any string without validating it. A link that matches no
                // activity is dropped at the check below.
                Intent(Intent.ACTION_VIEW, Uri.parse(link)).also { intent ->
                    // Try to resolve before launching.
                    if (intent.resolveActivity(activity.packageManager) != null)
                        // When nothing resolves the link, no activity is started and no error is
                        // raised.
                        activity.startActivity(intent)
                }
            }
        }

        data class Onboarding(val deepLink: String?) : ActivityTarget() {

            override fun launch(activity: Activity) {
                // deepLink, which may be null, goes to OnboardingActivity.createIntent unchanged.
                activity.startActivity(OnboardingActivity.createIntent(activity, deepLink))
                // Called right after startActivity so that this transition uses the fade in and
                // fade out instead of the default animation.
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

        data class Showcase(val actual: LoyaltyFeature) : ActivityTarget() {

            override fun launch(activity: Activity) {
                ShowcaseActivity.start(activity, actual)
            }
        }
    }

    /**
     * Holds SendTarget and five singleton objects: Close, Finish, Dismiss, Back and Done. Each
     * object parcels as one int and unparcels to itself.
     */
    sealed class ParcelableTarget : NavigationTarget(), Parcelable {

        /**
         * showKeyboardOnNotes is parceled but ignored by equals and hashCode, so SendTarget(true) and
         * SendTarget(false) collide as map keys and set entries.
         */
        data class SendTarget(val showKeyboardOnNotes: Boolean = false) : ParcelableTarget() {

            // Instances are equal by type only.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // A null other also fails this check, because other?.javaClass is then null.
                if (javaClass != other?.javaClass) return false
                return true
            }

            override fun hashCode(): Int {
                // Every SendTarget gets the same hash, which matches an equals that treats them
                // all as equal.
                return javaClass.hashCode()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Stored as int 1 or 0, and any non-zero value read back becomes true.
                dest.writeInt(if (showKeyboardOnNotes) 1 else 0)
            }

            /**
             * The companion named CREATOR supplies the static CREATOR field that the Parcelable
             * machinery requires.
             */
            companion object CREATOR : Parcelable.Creator<SendTarget> {
                override fun createFromParcel(parcel: Parcel): SendTarget {
                    return SendTarget(parcel.readInt() != 0)
                }
                override fun newArray(size: Int): Array<SendTarget?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Parcels like DefaultListTarget: writeToParcel writes 1, and CloseCreator maps any
         * non-zero int back to this same object, so it keeps its identity across a parcel.
         */
        object Close : ParcelableTarget() {

            @JvmField
            val CREATOR: Parcelable.Creator<Close> = CloseCreator()

            class CloseCreator: Parcelable.Creator<Close> {

                override fun createFromParcel(dest: Parcel): Close? {
                    // Zero yields null, and writeToParcel never writes zero.
                    val canClose = dest.readInt() != 0
                    return if (canClose) {
                        Close
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<Close?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1) // dummy parcelable non null int.
            }
        }

        /**
         * Same one-int parcel form as Close. FinishCreator's local is named canClose but only
         * chooses between Finish and null.
         */
        object Finish : ParcelableTarget() {

            @JvmField
            val CREATOR: Parcelable.Creator<Finish> = FinishCreator()

            class FinishCreator: Parcelable.Creator<Finish> {

                override fun createFromParcel(dest: Parcel): Finish? {
                    val canClose = dest.readInt() != 0
                    return if (canClose) {
                        Finish
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<Finish?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1) // dummy parcelable non null int.
            }
        }

        /**
         * Same pattern as Close, with DismissCreator returning this object.
         */
        object Dismiss : ParcelableTarget() {

            @JvmField
            val CREATOR: Parcelable.Creator<Dismiss> = DismissCreator()

            class DismissCreator: Parcelable.Creator<Dismiss> {

                override fun createFromParcel(dest: Parcel): Dismiss? {
                    val canDismiss = dest.readInt() != 0
                    return if (canDismiss) {
                        Dismiss
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<Dismiss?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1) // dummy parcelable non null int.
            }
        }

        /**
         * Same pattern again, with BackCreator rebuilding this object from the written 1.
         */
        object Back : ParcelableTarget() {

            @JvmField
            val CREATOR: Parcelable.Creator<Back> = BackCreator()

            class BackCreator: Parcelable.Creator<Back> {

                override fun createFromParcel(dest: Parcel): Back? {
                    val canBack = dest.readInt() != 0
                    return if (canBack) {
                        Back
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<Back?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1) // dummy parcelable non null int.
            }
        }

        /**
         * Same one-int form. DoneCreator's check is named canDismiss but returns Done or null.
         */
        object Done : ParcelableTarget() {

            @JvmField
            val CREATOR: Parcelable.Creator<Done> = DoneCreator()

            class DoneCreator: Parcelable.Creator<Done> {

                override fun createFromParcel(dest: Parcel): Done? {
                    val canDismiss = dest.readInt() != 0
                    return if (canDismiss) {
                        Done
                    } else {
                        null
                    }
                }

                override fun newArray(size: Int): Array<Done?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1) // dummy parcelable non null int.
            }
        }
    }

}
