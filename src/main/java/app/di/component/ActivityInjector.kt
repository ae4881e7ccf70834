/*
 * Lists the screen types that take their fields from the per-activity graph, one method each.
 * ActivityInjectorImpl in DaggerAppComponent implements every method: it first fills the screen's
 * base-class fields, such as the router, strings, resources or the base activity's injector and
 * theme, and then sets the presenter and the other members. Kotlin picks the overload from the
 * argument's static type, so a screen passes itself typed as its own class. MainActivity is
 * injected through ActivityComponent instead.
 */
package app.di.component

import addtobasket.AddToBasketFragment
import app.basket.members.OrdersFragment
import com.calvator.now.app.presentation.screens.splash.SplashActivity
import com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity
import com.calvator.now.app.presentation.screens.login.LoginActivity
import com.calvator.now.app.presentation.screens.modal.SignInActivity
import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity
import com.calvator.now.app.presentation.screens.showcase.ShowcaseActivity
import app.injection.promo.SignInFragment
import app.modal.BaseModalActivity
import app.presentation.settings.SettingsFragment
import app.presentation.settings.languages.LanguagesFragment
import app.profile.addresses.AddressesFragment
import app.profile.details.PersonalDetailsFragment
import app.profile.ui.ProfileFragment

/**
 * The app's per-activity Dagger subcomponent, which the app component hands out through
 * activityInjector(ActivityModule2(activity)); screens call appComponent.inject(this) on it. It has
 * one inject per screen that asks.
 */
interface ActivityInjector {

    /**
     * AddToBasketFragment, TypingDialog, NoteBottomSheet, OrderTrackingBottomSheet,
     * PaymentTypeListFragment and SortingBottomSheet get the legacy bottom-sheet base fields.
     * RatingDialog gets only a router and a presenter, and the rest get the fragment or activity
     * base.
     */
    fun inject(fragment: AddToBasketFragment)

    /**
     * Named apart from the inject overloads. The implementation gives the dialog only the legacy
     * base fields and builds no presenter.
     */
    fun injectTyping(dialog: app.typing.TypingDialog)

    fun inject(fragment: OrdersFragment)

    fun inject(activity: SplashActivity)

    fun inject(activity: CalvatorLoginActivity)

    fun inject(activity: LoginActivity)

    fun inject(activity: SignInActivity)

    fun inject(activity: OnboardingActivity)

    fun inject(activity: ShowcaseActivity)

    fun inject(fragment: SignInFragment)

    fun inject(activity: BaseModalActivity)

    fun inject(fragment: SettingsFragment)

    fun inject(fragment: LanguagesFragment)

    fun inject(fragment: AddressesFragment)

    fun inject(fragment: PersonalDetailsFragment)

    fun inject(fragment: ProfileFragment)

    fun inject(fragment: app.search.result.SearchResultFragment)

    fun inject(fragment: app.search.feed.SearchFeedFragment)

    fun inject(fragment: app.restaurant.note.NoteBottomSheet)

    fun inject(fragment: app.order.tracking.ui.OrderTrackingBottomSheet)

    fun inject(fragment: app.payment.cardlist.PaymentTypeListFragment)

    fun inject(dialog: app.rating.RatingDialog)

    fun inject(fragment: app.favorites.listings.FavoriteListingsFragment)

    fun inject(fragment: app.debug.ui.LogsFragment)

    fun inject(fragment: app.personalinfo.PersonalInfoFragment)

    fun inject(fragment: app.offers.listings.OffersFragment)

    fun inject(fragment: app.listings.members.SortingBottomSheet)

    fun inject(fragment: app.offers.members.FilterBottomSheet)

    fun inject(fragment: app.inbox.details.DetailsFragment)

    fun inject(fragment: app.inbox.feed.FeedFragment)

    fun inject(fragment: app.cart.members.LocationSearchFragment)

    fun inject(fragment: app.orderdetails.ui.OrderDetailsFragment)

    fun inject(fragment: app.discover.view.DiscoverFragment)

    fun inject(fragment: app.home.search.RestaurantFragment)

    fun inject(fragment: app.favorites.listings.ListingsFragment)

    fun inject(activity: com.calvator.deliveries.DeliveriesActivity)

    fun inject(fragment: k.h.n.a.c0.f.n.search.SearchFragment)

    fun inject(fragment: app.checkout.members.OrderStatusFragment)
}
