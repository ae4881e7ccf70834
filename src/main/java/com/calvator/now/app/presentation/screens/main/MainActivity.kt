/*
 * Runs the main bottom-navigation screen. The activity injects a presenter, reaches it only
 * through a MainPresenterContract proxy, and hands it an inner MainView that turns presenter calls
 * into tab menus, fragment switches and dialogs. Tab fragments are created lazily; showFragment
 * adds and shows one, hides the previous one, and records it in currentFragment, whose tag is
 * saved and restored when the activity is recreated. Three `when` mappings link menu ids,
 * navigation targets and fragments, and they must be kept in step. The activity also forwards its
 * own Listener callbacks to registered listeners, and hides the bottom bar while the keyboard is
 * open.
 */
package com.calvator.now.app.presentation.screens.main

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.chat.unreadbadge.ChatListView
import app.chat.unreadbadge.ChatFabController
import app.chat.unreadbadge.ForceHideChatListView
import app.android.FragmentBackStack
import app.android.fragmentByTag as findFragment
import app.android.hideKeyboard
import app.lazy.LazyRef as lazyRef
import app.android.lazyNone
import app.proxy.createProxy
import app.ui.extensions.asMargin
import com.calvator.now.app.R
import com.calvator.now.app.di.components.ActivityComponent
import app.di.modules.ActivityModule2 as ActivityModule
import app.di.modules.BaseActivityModule
import app.res.strings.AppComponentHolder as ComponentHolder
import app.presentation.base.BaseFragment
import app.presentation.base.BaseFragmentActivity
import app.presentation.base.BaseView
import app.deeplink.NavigationTarget
import app.deeplink.DeepLinkManager
import app.main.members.MainPresenterContract
import app.main.members.MainScreenView
import app.deeplink.SectionNavigator.Companion.openSections as openAppSections
import app.discover.view.DiscoverFragment
import app.offers.listings.OffersFragment
import app.checkout.members.OrderStatusFragment
import app.profile.ui.ProfileFragment
import app.search.feed.SearchFeedFragment
import app.cache.inject.AuthRepository
import app.order.types.StoreCategory
import com.calvator.now.core.presentation.KeyboardHeightProvider
import app.ui.strings.CacheRepository
import delivery.estimate.OrderFlow
import routeselection.RouteSelectionFragment
import app.bootstrap.config.ApplicationConfig
import app.feed.FeedManager
import app.listener.Listener
import app.listener.ListenerRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseFragmentActivity(),
  Listener,
  ListenerRegistry {

  // Filled by component.inject in initInjection; the lazy presenter below reads it, so nothing may
  // touch presenter before injection has run.
  @Inject
  lateinit var injectedPresenter: MainPresenter

  // The injected presenter is used through an "Invocation" proxy
  private val presenter: MainPresenterContract by lazy {
    // Built once, on first access; every call in this activity goes through the returned
    // MainPresenterContract rather than through injectedPresenter directly.
    createProxy(injectedPresenter, MainPresenterContract::class.java, "Invocation", false)
  }

  @Inject
  lateinit var deepLinkManager: DeepLinkManager

  @Inject
  lateinit var applicationConfig: ApplicationConfig

  @Inject
  lateinit var viewHelper: FeedManager

  // Supplies the message text for the draft basket dialog.
  @Inject
  lateinit var legacyStringsRes: CacheRepository

  // getSettings returns a StoreCategory, which decides the Discover tab's title and icon.
  @Inject
  lateinit var configRepository: AuthRepository

  // fragments cache
  private val shopFragment by lazyNone { RouteSelectionFragment.newInstance(OrderFlow.BUY) }
  // Same fragment class as shopFragment, differing only in OrderFlow, so getScreenName tells the
  // two apart by instance identity.
  private val courierFragment by lazyNone { RouteSelectionFragment.newInstance(OrderFlow.SEND) }
  private val offersFragment by lazyNone { OffersFragment() }
  private val profileFragment by lazyNone { ProfileFragment() }
  private val searchFragment by lazyNone { SearchFeedFragment() }
  // The first read of this property also commits it into ordersStatusContainerFl, so any first
  // touch creates and attaches the strip (onResume, showFragment, addListener, showTab and
  // others).
  private val ordersStatusFragment by lazyNone {
    OrderStatusFragment.newInstance()
      .also {
        supportFragmentManager.beginTransaction()
          .add(R.id.ordersStatusContainerFl, it, OrderStatusFragment::class.java.canonicalName)
          .commit()
      }
  }

  // Plain list, so duplicates are kept and removeListener drops one occurrence at a time; the
  // onComplete and onProgress loops iterate it directly.
  private val listeners: MutableList<Listener> = ArrayList()

  // Needs the inflated layout, because it reads chatBtn; its initial force-hidden flag copies
  // chatBtn's visibility at the moment of first access.
  private val chatButtonPresenter: ForceHideChatListView by lazy {
    ForceHideChatListView(
      ChatFabController(
        presenter,
        chatBtn,
        { unreadCount: Int ->
          when (unreadCount) {
            // The unread count picks the label: 0 gives the no-unread text, 1 the singular text,
            // and anything else (2, 5 and so on) the plural text.
            0 -> R.string.chat_noUnreadMessages
            1 -> R.string.chat_singleUnreadMessage
            else -> R.string.chat_manyUnreadMessages
          }
        },
        this,
      ),
      chatBtn.visibility == View.VISIBLE,
    )
  }
  // Takes BaseView behaviour from the activity and ChatListView behaviour from the chat button,
  // and adds the screen-specific methods itself.
  private val mainView: MainScreenView by lazy { MainView(this, chatButtonPresenter) }

  private var currentFragment: Fragment? = null

  // -1 means the user has not yet picked a tab; only navigationListener updates it.
  private var selectedMenuId = -1

  // Records the id first, then maps it to a section. An id with no section still returns true, but
  // the presenter is not told.
  private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { menuItem ->
    selectedMenuId = menuItem.itemId
    presenter.onTabSelected(getSectionForMenuId(menuItem.itemId) ?: return@OnNavigationItemSelectedListener true)
    true
  }

  // Kept as its own reference so resetDiscover can call reset on it; discoverFragment reads
  // through this reference.
  private val discoverFragmentFactory = lazyRef { DiscoverFragment() }
  private val discoverFragment: DiscoverFragment by discoverFragmentFactory

  // Built from the app-wide component holder with this activity's modules; initInjection uses it.
  private val component: ActivityComponent by lazy {
    ComponentHolder.component().activityComponent(
      ActivityModule(this),
      BaseActivityModule(this)
    )
  }

  inner class MainView(
    val baseView: BaseView,
    val chatButtonView: ChatListView,
  ) : MainScreenView,
    BaseView by baseView,
    ChatListView by chatButtonView {

    /**
     * Resets the Discover reference. If Discover is on screen, it is shown again through the
     * reference; if the instance has not changed, showFragment's identity check makes this a
     * no-op.
     */
    override fun resetDiscover() {
      discoverFragmentFactory.reset()
      if (currentFragment is DiscoverFragment) {
        showFragment(discoverFragment)
      }
    }

    /**
     * Once the fragment manager has saved state, the dialog is dropped rather than queued. Yes
     * accepts the draft; No declines it and also passes restaurantId.
     */
    override fun showDraftBasketAlert(basketId: Int, restaurantName: String, restaurantId: Int) {
      if (supportFragmentManager.isStateSaved) {
        return
      }
      val builder = AlertDialog.Builder(this@MainActivity)
      builder.setTitle(restaurantName)
      builder.setMessage(legacyStringsRes.signInPrompt.draftMessage)
      builder.setPositiveButton(R.string.default_yes) { _, _ ->
        presenter.onDraftBasketAccepted(basketId)
      }
      builder.setNegativeButton(R.string.default_no) { _, _ ->
        presenter.onDraftBasketDeclined(basketId, restaurantId)
      }
      builder.show()
    }

    /**
     * Each comparison reads a lazy property, so any tab fragment not yet created is built here.
     * The orders-status fragment and any other fragment give null.
     */
    override fun getScreenName(): String? {
      val fragment = currentFragment
      return when {
        fragment == discoverFragment -> "discover"
        fragment == searchFragment -> "search"
        fragment == shopFragment -> "shop"
        fragment == courierFragment -> "courier"
        fragment == offersFragment -> "offers"
        fragment == profileFragment -> "profile"
        else -> null
      }
    }

    /**
     * Rebuilds the menu. If the user picked a tab earlier and the view's selected item still
     * exists, selectedMenuId is reselected. If the selected item no longer exists (for example,
     * profile was selected and the new tabs lack it), Discover is shown and menu_discover is
     * selected. The listener is attached at the end.
     */
    override fun showTabs(tabs: List<NavigationTarget.ParcelableTarget>) {
      val bottomNav = bottomNavMenu
      populateMenu(bottomNav, tabs)
      if (selectedMenuId != -1 && bottomNav.menu.findItem(bottomNav.selectedItemId) != null) {
        bottomNav.selectedItemId = selectedMenuId
      } else if (bottomNav.menu.findItem(bottomNav.selectedItemId) == null) {
        showFragment(discoverFragment)
        bottomNav.selectedItemId = R.id.menu_discover
      }
      bottomNav.setOnNavigationItemSelectedListener(navigationListener)
    }

    /**
     * The listener is detached while selectedItemId is set from code, so this programmatic
     * selection does not loop back into presenter.onTabSelected. Some sections prepare their
     * fragment first: Close refreshes, SendTarget resets with its showKeyboardOnNotes flag, and
     * Done retries.
     */
    override fun showTab(appSection: NavigationTarget.ParcelableTarget) {
      bottomNavMenu.setOnNavigationItemSelectedListener(null)
      showFragment(
        when (appSection) {
          NavigationTarget.ParcelableTarget.Dismiss -> discoverFragment
          NavigationTarget.ParcelableTarget.Back -> searchFragment
          NavigationTarget.ParcelableTarget.Close -> shopFragment.also { it.refresh() }
          is NavigationTarget.ParcelableTarget.SendTarget -> courierFragment.also { it.reset(appSection.showKeyboardOnNotes) }
          NavigationTarget.ParcelableTarget.Done -> offersFragment.also { it.retry() }
          NavigationTarget.ParcelableTarget.Finish -> profileFragment
        }
      )
      bottomNavMenu.selectedItemId = getMenuIdFor(appSection)
      bottomNavMenu.setOnNavigationItemSelectedListener(navigationListener)
      ordersStatusFragment.onSectionSelected(appSection)
    }

    /**
     * Items are added in the order of tabs, after everything already in the menu is cleared.
     */
    private fun populateMenu(bottomNav: BottomNavigationView, tabs: List<NavigationTarget.ParcelableTarget>) {
      bottomNav.menu.clear()
      tabs.forEach { section -> bottomNav.menu.addMenuItemForSection(section) }
    }

    private fun Menu.addMenuItemForSection(section: NavigationTarget.ParcelableTarget): MenuItem {
      return when (section) {
        is NavigationTarget.ParcelableTarget.Dismiss -> this.addMenuItem(getMenuIdFor(section), getDiscoverTitleRes(), getDiscoverIconRes())
        is NavigationTarget.ParcelableTarget.Back -> this.addMenuItem(getMenuIdFor(section), R.string.menu_search, R.drawable.ic_search_bottombar)
        is NavigationTarget.ParcelableTarget.Close -> this.addMenuItem(getMenuIdFor(section), R.string.menu_shop, R.drawable.ic_buy)
        is NavigationTarget.ParcelableTarget.SendTarget -> this.addMenuItem(getMenuIdFor(section), R.string.menu_delivery, R.drawable.ic_delivery)
        is NavigationTarget.ParcelableTarget.Done -> this.addMenuItem(getMenuIdFor(section), R.string.menu_offers, R.drawable.ic_offers)
        is NavigationTarget.ParcelableTarget.Finish -> this.addMenuItem(getMenuIdFor(section), R.string.menu_profile, R.drawable.ic_profile)
      }
    }

    /**
     * Adding with no group and no order keeps the items in insertion order.
     */
    private fun Menu.addMenuItem(@IdRes id: Int, @StringRes titleRes: Int, @DrawableRes iconRes: Int): MenuItem {
      val item = add(Menu.NONE, id, Menu.NONE, titleRes)
      item.icon = getDrawable(iconRes)
      return item
    }

    /**
     * Does nothing if the profile item is not in the current menu. The notification icon must be a
     * LayerDrawable; with DST mode, the tint leaves the disabledTintLayer layer untouched.
     */
    override fun setProfileNotificationVisible(isVisible: Boolean) {
      val item = bottomNavMenu.menu.findItem(R.id.menu_profile)
      if (item != null) {
        val icon = if (isVisible) {
          val layerIcon =
            getDrawable(R.drawable.ic_profile_with_notifications) as LayerDrawable
          layerIcon.findDrawableByLayerId(R.id.disabledTintLayer).setTintMode(
            PorterDuff.Mode.DST
          )
          layerIcon
        } else {
          getDrawable(R.drawable.ic_profile)
        }
        item.icon = icon
      }
    }

    /**
     * The `when` over StoreCategory is exhaustive, so a new category will not compile until it is
     * given an icon here and a title below.
     */
    @DrawableRes
    private fun getDiscoverIconRes(): Int {
      val now = configRepository.getSettings()
      return when (now) {
        StoreCategory.FOOD -> R.drawable.ic_discover
        StoreCategory.SHOPS -> R.drawable.ic_shops
      }
    }

    @StringRes
    private fun getDiscoverTitleRes() = when (configRepository.getSettings()) {
      StoreCategory.FOOD -> R.string.menu_discover
      StoreCategory.SHOPS -> R.string.shops_bottomNavigationTitle
    }

      /**
       * Passes every argument unchanged to baseView.showAlert.
       */
      override fun showAlert(
          title: String?,
          message: String?,
          positiveButtonTitle: String,
          negativeButtonTitle: String?,
          positiveButtonCallback: () -> Unit,
          negativeButtonCallback: () -> Unit,
          cancelable: Boolean,
          dismissCallback: (() -> Unit)?,
      ) {
          baseView.showAlert(
              title,
              message,
              positiveButtonTitle,
              negativeButtonTitle,
              positiveButtonCallback,
              negativeButtonCallback,
              cancelable,
              dismissCallback,
          )
      }
  }

  // Fills the @Inject fields above from the activity component.
  override fun initInjection() {
    component.inject(this)
  }

  // Anchors marginView to the bottom navigation, then notifies listeners in registration order.
  override fun onComplete() {
    setBottomNavMarginAnchor(R.id.bottomNavMenu)
    for (listener in listeners) listener.onComplete()
  }

  // While progress is reported, marginView is anchored to the orders-status container instead, and
  // the progress value is passed on unchanged.
  override fun onProgress(progress: Int) {
    setBottomNavMarginAnchor(R.id.ordersStatusContainerFl)
    for (listener in listeners) listener.onProgress(progress)
  }

  // Every change to the listener set also calls onRetryPending on the orders-status fragment;
  // removeListener below does the same.
  override fun addListener(listener: Listener) {
    listeners.add(listener)
    ordersStatusFragment.onRetryPending()
  }

  override fun removeListener(listener: Listener) {
    listeners.remove(listener)
    ordersStatusFragment.onRetryPending()
  }

  // Steps run in order: the chat button may consume back; then the keyboard is hidden; then the
  // top back-stack fragment may handle it. If the top fragment does not handle it, the entry
  // underneath (with a stack of 3, the one at index 1) or, with one entry, currentFragment updates
  // the status bar before the pop.
  override fun onBackPressed() {
    if (chatButtonPresenter.isBackHandled()) {
      return
    }

    val fragmentManager = supportFragmentManager
    hideKeyboard()

    if (FragmentBackStack.of(fragmentManager).isNotEmpty()) {
      if (!isBackHandled(FragmentBackStack.lastEntry(fragmentManager).findFragment(supportFragmentManager))) {
        val fragmentToBeShown = if (FragmentBackStack.sizeOf(fragmentManager) > 1) {
          FragmentBackStack.entryAt(fragmentManager, FragmentBackStack.sizeOf(fragmentManager) - 2)
            .findFragment(supportFragmentManager)
        } else {
          currentFragment
        }
        (fragmentToBeShown as? BaseFragment)?.updateStatusBar()
        supportFragmentManager.popBackStack()
      }
    } else {
      // With an empty stack, outside superapp mode and away from Discover, back switches to
      // Discover instead of leaving the activity.
      if (currentFragment != discoverFragment && !applicationConfig.runningSuperapp) {
        presenter.openTab(NavigationTarget.ParcelableTarget.Dismiss)
        return
      }
      super.onBackPressed()
    }
  }

  // restoreState resets the router only on recreation. The presenter is attached before the router
  // queue and the intent are handled, because both call into it.
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    restoreState(savedInstanceState)
    setContentView(R.layout.activity_main)

    presenter.attach(mainView, this)
    router.checkAppSectionQueue()

    handleStartingIntent(intent)
    // The deep link is handled only on a fresh start, so recreation does not replay it. The
    // starting intent is handled every time.
    if (savedInstanceState == null) {
      handleDeepLink(this.intent)
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    // Here the deep link runs before the starting intent, the reverse of onCreate.
    handleDeepLink(intent)

    handleStartingIntent(intent)
  }

  // Setting null makes the observable delegate stop the current provider.
  override fun onPause() {
    keyboardHeightProvider = null
    super.onPause()
  }

  // Runs after onCreate, once the fragment manager has restored its fragments, so
  // findFragmentByTag can locate the saved one.
  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    restoreShownFragment(savedInstanceState)
  }

  override fun onResume() {
    super.onResume()
    ordersStatusFragment.onRetryPending()
    // Assigning a new provider stops the old one and starts observing the new one.
    keyboardHeightProvider = KeyboardHeightProvider(this)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // The shown fragment's tag is written before super saves the rest of the state.
    saveShownFragment(outState)
    super.onSaveInstanceState(outState)
  }

  private fun restoreState(savedInstanceState: Bundle?) {
    if (savedInstanceState != null) router.reset()
  }

  // A missing bundle, tag or fragment each ends the restore with nothing shown.
  private fun restoreShownFragment(savedInstanceState: Bundle?) {
    if (savedInstanceState == null) return
    val tag = savedInstanceState.getString(EXTRA_MAIN_SHOWN_FRAGMENT_TAG) ?: return
    val fragment = supportFragmentManager.findFragmentByTag(tag) ?: return
    showFragment(fragment)
  }

  // Nothing is saved if no fragment is shown or the shown one has no tag.
  private fun saveShownFragment(outState: Bundle) {
    val fragmentToSave = currentFragment ?: return
    val tag = fragmentToSave.tag ?: return
    outState.putString(EXTRA_MAIN_SHOWN_FRAGMENT_TAG, tag)
  }

  private fun handleStartingIntent(intent: Intent) {
    // The flag defaults to true, so an intent without the extra still calls onShown.
    if (intent.getBooleanExtra(EXTRA_SHOW_DRAFT_BASKET_ALERT, true)) {
      presenter.onShown()
    }

    val startingPage: NavigationTarget.ParcelableTarget? = intent.getParcelableExtra(EXTRA_STARTING_PAGE)
    if (startingPage != null) {
      navigateTo(startingPage)
    }
  }

  // Stops silently if the extra is absent or the link does not parse. CardDetails targets are
  // marked animated before the router opens them.
  private fun handleDeepLink(intent: Intent) {
    val deepLink = intent.getStringExtra(EXTRA_DEEP_LINK) ?: return
    val target = deepLinkManager.parseDeepLink(deepLink) ?: return

    if (target is NavigationTarget.LaunchableTarget.HelpTarget.CardTarget.CardDetails) {
      target.isAnimated = true
    }
    openAppSections(router, target)
  }

  // Showing the same instance again is a no-op. A fragment not yet added is added under its
  // canonical class name, and that tag is what saveShownFragment stores.
  private fun showFragment(fragmentToBeShown: Fragment) {
    if (currentFragment == fragmentToBeShown) return

    clearFragments()

    val transaction = supportFragmentManager.beginTransaction()
    if (!fragmentToBeShown.isAdded) {
      transaction.add(R.id.fragmentHolderLayout, fragmentToBeShown, fragmentToBeShown.javaClass.canonicalName)
    }
    transaction.show(fragmentToBeShown)
    currentFragment?.let { transaction.hide(it) }
    // The commit is asynchronous, but currentFragment is updated immediately so the next call
    // compares against the new fragment.
    transaction.commit()
    currentFragment = fragmentToBeShown

    ordersStatusFragment.onRetryPending()
  }

  // Commits a removal of the section's fragment. The lazy property keeps the instance, so a later
  // showFragment sees isAdded false and adds it again.
  fun showSection(appSection: NavigationTarget.ParcelableTarget) {
    val fragment = getFragmentForSection(appSection) ?: return
    with(supportFragmentManager.beginTransaction()) {
      remove(fragment)
      commit()
    }
  }

  // Navigation goes through the presenter, which then calls back into showTab.
  fun navigateTo(appSection: NavigationTarget.ParcelableTarget) {
    presenter.openTab(appSection)
  }

  fun hideOrdersStatus() {
    ordersStatusFragment.hide()
  }

  fun showOrdersStatus() {
    ordersStatusFragment.show()
  }

  // heightDiff <= 0 means no keyboard: the bars are visible and fragmentHolderLayout gets a bottom
  // margin equal to bottomNavMenu's measured height. A positive value hides both bars, sets the
  // margin to 0 and force-hides the chat button.
  private var keyboardHeightProvider: KeyboardHeightProvider? by Delegates.observable<KeyboardHeightProvider?>(null) { _, oldValue, newValue ->
    oldValue?.stop()

    newValue?.observe { heightDiff ->
      bottomNavMenu.visibility = if (heightDiff <= 0) View.VISIBLE else View.GONE
      ordersStatusContainerFl.visibility = if (heightDiff <= 0) View.VISIBLE else View.GONE
      with(fragmentHolderLayout) {
        asMargin()
        asMargin().bottom = (
          if (heightDiff <= 0) {
            bottomNavMenu.measuredHeight
          } else {
            0
          }
        )
      }

      chatButtonPresenter.setChatForceHidden(heightDiff > 0)
    }
  }

  // Only CoordinatorLayout parameters carry an anchor; any other type is left unchanged.
  private fun setBottomNavMarginAnchor(@IdRes bottomNavigationViewId: Int) {
    val params = marginView.layoutParams
    if (params is CoordinatorLayout.LayoutParams) {
      params.anchorId = bottomNavigationViewId
    }
  }

  // Inverse of getSectionForMenuId; both must change together when a tab is added.
  @IdRes
  private fun getMenuIdFor(section: NavigationTarget.ParcelableTarget): Int {
    return when (section) {
      NavigationTarget.ParcelableTarget.Dismiss -> R.id.menu_discover
      NavigationTarget.ParcelableTarget.Back -> R.id.menu_search
      NavigationTarget.ParcelableTarget.Close -> R.id.menu_buy
      is NavigationTarget.ParcelableTarget.SendTarget -> R.id.menu_send
      NavigationTarget.ParcelableTarget.Done -> R.id.menu_offers
      NavigationTarget.ParcelableTarget.Finish -> R.id.menu_profile
    }
  }

  // menu_send maps to a new default SendTarget, so keyboard options from a deep link are not kept.
  // Unknown ids give null.
  private fun getSectionForMenuId(id: Int): NavigationTarget.ParcelableTarget? = when (id) {
    R.id.menu_discover -> NavigationTarget.ParcelableTarget.Dismiss
    R.id.menu_search -> NavigationTarget.ParcelableTarget.Back
    R.id.menu_buy -> NavigationTarget.ParcelableTarget.Close
    R.id.menu_send -> NavigationTarget.ParcelableTarget.SendTarget()
    R.id.menu_offers -> NavigationTarget.ParcelableTarget.Done
    R.id.menu_profile -> NavigationTarget.ParcelableTarget.Finish
    else -> null
  }

  // Maps each section to its cached fragment; reading the property creates that fragment if
  // needed.
  private fun getFragmentForSection(appSection: NavigationTarget.ParcelableTarget): Fragment? = when (appSection) {
    is NavigationTarget.ParcelableTarget.Dismiss -> discoverFragment
    is NavigationTarget.ParcelableTarget.Back -> searchFragment
    is NavigationTarget.ParcelableTarget.Close -> shopFragment
    is NavigationTarget.ParcelableTarget.SendTarget -> courierFragment
    is NavigationTarget.ParcelableTarget.Done -> offersFragment
    is NavigationTarget.ParcelableTarget.Finish -> profileFragment
  }

  // Intent and saved-state keys read by this activity.
  companion object {
    private const val EXTRA_DEEP_LINK = "DEEP_LINK"
    private const val EXTRA_MAIN_SHOWN_FRAGMENT_TAG = "MAIN_SHOWN_FRAGMENT_TAG"
    private const val EXTRA_SHOW_DRAFT_BASKET_ALERT = "SHOW_DRAFT_BASKET_ALERT"
    private const val EXTRA_STARTING_PAGE = "STARTING_PAGE"
  }
}
