/*
 * Drives the profile screen for a presenter, which calls showUser, showSignedOut, showCity and the
 * inbox or wallet update methods. The fragment responds by rebuilding or patching a RecyclerView
 * menu through ProfileAdapter and by toggling the header views. Each menu row carries a click
 * lambda that calls back into the presenter. The @Inject fields are filled in setupViews, and
 * onViewCreated attaches the presenter and creates the adapter. The inboxItem and paymentItem
 * instances are changed in place and redrawn through updateItem, while menuItems is appended to
 * the signed-in list and shown alone when signed out.
 */
package app.profile.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.analytics.adjust.TrackerGroup
import app.android.getDisplayNameSelf
import app.android.isRtl
import app.android.lazyNone
import app.bootstrap.config.ApplicationConfig
import app.cache.inject.AuthRepository
import app.decor.BottomSpaceDecoration
import app.discover.model.ProfileItem
import app.feed.FeedManager
import app.listener.Listener
import app.order.types.StoreCategory
import k.h.n.a.adapters.ProfileAdapter
import app.presentation.base.BaseFragment
import app.deeplink.NavigationTarget
import app.resources.LocaleManager
import app.ui.extensions.asMargin
import app.user.model.User
import app.view.click.isRtl
import com.bumptech.glide.Glide
import com.calvator.core.ui.orderstatus.OrderStatusOverlayController
import com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity
import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity
import com.calvator.now.app.presentation.screens.wallet.WalletActivity
import geo.City
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_profile.*

class ProfileFragment:
        BaseFragment(R.layout.fragment_profile),
        ProfileView,
        Listener {

    @Inject
    lateinit var presenter: ProfilePresenterContract

    @Inject
    lateinit var featureManager: FeedManager

    @Inject
    lateinit var settingsStore: TrackerGroup

    // Its getSettings result decides whether the inbox row appears, and it is also passed to
    // ProfileAdapter.
    @Inject lateinit var configRepository: AuthRepository

    @Inject
    lateinit var applicationConfig: ApplicationConfig

    private lateinit var adapter: ProfileAdapter
    // Held as a field so showInboxCount can change its number on this same instance and then refresh
    // its row through updateItem.
    private val inboxItem = ProfileItem.CountItem(R.string.profile_inbox, 0) {
        presenter.openInbox()
    }

    // Held as a field for the same reason: showUser and showWalletBalance both set wallet on this
    // instance before the adapter shows or refreshes it.
    private val paymentItem = ProfileItem.WalletItem(R.string.wallet_calvatorPay, null) {
        presenter.openWallet()
    }

    // Shared by showUser, which appends these rows after the personal section, and by
    // showSignedOut, which shows only these rows.
    private val menuItems by lazyNone {
        mutableListOf<ProfileItem>().apply {
            add(createSectionHeader(R.string.profile_sectionGeneral))
            // The inbox row appears only for the FOOD category outside superapp mode.
            if (configRepository.getSettings() == StoreCategory.FOOD && !applicationConfig.runningSuperapp) add(inboxItem)
            add(createActionItem(R.string.profile_helpCentre) { presenter.openHelpCentre() })
            add(createActionItem(R.string.profile_favouriteRestaurants) { presenter.openFavourites() })
            if (!applicationConfig.runningSuperapp)
            // The settings row shows a second line taken from LocaleManager's current locale.
            add(
                    ProfileItem.SecondaryItem(
                            primaryRes = R.string.profile_generalSettings,
                            secondary = LocaleManager.instance.locale.getDisplayNameSelf(),
                            onClick = {
                                presenter.openSettings()
                            }
                    )
            )
        }
    }

    init {
        // Created while the fragment is being constructed, with this fragment passed in; the
        // instance is not stored in a field.
        OrderStatusOverlayController(this)
    }

    private fun createActionItem(res: Int, action: () -> Unit) = ProfileItem.ClickableTitleItem(
            titleRes = res,
            onClick = action
    )

    // Replaces the whole list rather than patching it. In non-superapp mode with the feed enabled,
    // the order is: personal header, wallet, orders, personal details, addresses, the menuItems
    // rows, then sign out. In superapp mode the list is six rows: personal header, orders,
    // addresses, general header, help centre and favourites.
    override fun showUser(user: User, summary: Price?) {
        createAccountMb.visibility = View.GONE
        signInMb.visibility = View.GONE
        userNameTv.visibility = View.VISIBLE
        userNameTv.text = user.name
        userCityTv.visibility = View.VISIBLE
        userCityTv.text = user.city?.nameLocalized.orEmpty()
        adapter.setItems(
                mutableListOf<ProfileItem>().apply {
                    add(createSectionHeader(R.string.profile_sectionPersonal))
                    var paymentMethod: ProfileItem? = null
                    // Superapp mode gets no payment row at all.
                    if (applicationConfig.runningSuperapp) {
                        paymentMethod = null
                    } else {
                        // With the feed enabled, the shared paymentItem is used and given the
                        // passed summary, so showWalletBalance can update it later. Otherwise a
                        // plain row opens the same wallet screen but shows no balance.
                        if (featureManager.feedState.isEnabled())
                            paymentMethod = paymentItem.apply {
                                wallet = summary
                            } else
                            paymentMethod = createActionItem(res = R.string.profile_paymentInformation) {
                                presenter.openWallet()
                            }
                    }
                    // The row is added only when one of the branches above created it.
                    paymentMethod?.let(this::add)
                    add(createActionItem(R.string.profile_orders) { presenter.openOrders() })
                    if (!applicationConfig.runningSuperapp) {
                        add(createActionItem(R.string.profile_personalDetails) { presenter.openPersonalDetails() })
                    }
                    add(createActionItem(R.string.profile_deliveryAddresses) { presenter.openAddresses() })
                    addAll(menuItems)
                    // Sign-out goes through a confirmation dialog rather than calling the
                    // presenter directly.
                    if (!applicationConfig.runningSuperapp) add(ProfileItem.TextItem(R.string.profile_signOut) {
                        showSignOutDialog()
                    })
                }
        )
    }

    // Builds the flag image URL from the country's imageUrl with the view width as the w query
    // parameter. For a width of 96, the request is the imageUrl followed by "?w=96".
    override fun showCity(city: City) {
        userCityTv.text = city.nameLocalized
        val countryName = city.country?.imageUrl
        with(countryFlagIv) {
            // If the view already has a size, the image loads at once; otherwise loading waits for
            // a layout pass.
            if (width > 0 || height > 0) {
                visibility = View.VISIBLE
                Glide.with(requireContext()).load("$countryName?w=$width").into(this)
            } else {
                // Waits for the first layout pass so the flag can be requested at the view's width
                val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val observer = viewTreeObserver
                        // If the observer is no longer alive, the method returns without loading
                        // or removing anything.
                        if (!observer.isAlive) return
                        if (width > 0 || height > 0) {
                            // The listener is removed before loading, so the flag is requested
                            // only once.
                            countryFlagIv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            countryFlagIv.visibility = View.VISIBLE
                            Glide.with(requireContext()).load("$countryName?w=${this@with.width}").into(countryFlagIv)
                        }
                    }
                }

                viewTreeObserver.addOnGlobalLayoutListener(listener)
            }
        }
    }

    // Shows the signed-out state. The flag is made INVISIBLE and the name INVISIBLE, so both keep
    // their space, while the city is made GONE.
    override fun showSignedOut() {
        adapter.setItems(menuItems)
        createAccountMb.visibility = View.VISIBLE
        signInMb.visibility = View.VISIBLE
        countryFlagIv.visibility = View.INVISIBLE
        // Clears any bottom-space decorations added by onProgress.
        onComplete()
        with(userNameTv) {
            text = ""
            visibility = View.INVISIBLE
        }
        with(userCityTv) {
            text = ""
            visibility = View.GONE
        }
        // Trims the adapter to the number of menuItems rows.
        adapter.truncate(menuItems.size)
    }

    override fun openOffers() {
        router.navigateTo(NavigationTarget.ParcelableTarget.Done)
    }

    override fun openSignIn() {
        // Uses request code 0. Nothing starts if the fragment has no context.
        context?.let { startActivityForResult(CalvatorLoginActivity.newIntent(it, updateRepos = true), 0) }
    }

    private fun showSignOutDialog() {
        // Yes signs out through the presenter; No has a null listener, so it only closes the
        // dialog.
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.profile_signOutConfirmation)
                .setPositiveButton(R.string.default_yes) { _, _ -> presenter.signOut() }
                .setNegativeButton(R.string.default_no, null)
                .show()
    }

    // Matching decorations are first collected into a list and then removed. Removing them while
    // looping by index would shift the indices and skip entries.
    override fun onComplete() {
        val itemDecorations = mutableListOf<RecyclerView.ItemDecoration>().apply {
            for (index in 0 until profileMenuRv.itemDecorationCount)
                with(profileMenuRv.getItemDecorationAt(index)) {
                    if (this is BottomSpaceDecoration) add(this)
                }
        }
        itemDecorations.forEach {
            profileMenuRv.removeItemDecoration(it)
        }
    }

    override fun openOnboarding() {
        startActivity(Intent(context, OnboardingActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK clears the current task, so onboarding becomes its
            // root.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    // Swaps in a bottom-space decoration of dpValue. The old ones are collected before the new one
    // is added, so only the old ones are removed. For example, with an existing decoration of 16
    // and a call with 48, the list holds the 16 one, the 48 one is added, and then the 16 one is
    // removed.
    override fun onProgress(dpValue: Int) {
        val itemDecoration = BottomSpaceDecoration(dpValue)
        val itemDecorations = mutableListOf<RecyclerView.ItemDecoration>().apply {
            for (index in 0 until profileMenuRv.itemDecorationCount)
                with(profileMenuRv.getItemDecorationAt(index)) {
                    if (this is BottomSpaceDecoration) add(this)
                }
        }
        profileMenuRv.addItemDecoration(itemDecoration)
        itemDecorations.forEach {
            profileMenuRv.removeItemDecoration(it)
        }
    }

    // Changes the shared row instance, then asks the adapter to redraw it.
    override fun showInboxCount(count: Int) {
        inboxItem.number = count
        adapter.updateItem(inboxItem)
    }

    override fun showWalletBalance(wallet: Price?) {
        paymentItem.wallet = wallet
        adapter.updateItem(paymentItem)
    }

    private fun createSectionHeader(res: Int) = ProfileItem.TitleItem(
            titleRes = res
    )

    override fun openCreateAccount() {
        context?.let { startActivityForResult(CalvatorLoginActivity.newIntent(it, true, true), 0) }
    }

    override fun openWallet() {
        startActivity(Intent(activity, WalletActivity::class.java))
    }

    // Each time the fragment becomes visible again, the screen is tracked and the inbox count is
    // refreshed; hiding it does nothing extra.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            presenter.trackProfileScreen()
            presenter.refreshInboxCount()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The wallet is requested again on every resume, so its balance can be refreshed through
    // showWalletBalance.
    override fun onResume() {
        super.onResume()
        presenter.requestWallet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both auth buttons stay hidden until showSignedOut makes them visible.
        createAccountMb.visibility = View.GONE
        signInMb.visibility = View.GONE
        // Sets signInMb's isRtl to the opposite of the activity's isRtl() result.
        activity?.let { signInMb.isRtl = !it.isRtl() }
        presenter.attach(this, viewLifecycleOwner)
        setupMenuList()
        setupAuthButtons()
    }

    private fun setupAuthButtons() {
        if(applicationConfig.runningSuperapp) {
            with(userNameTv) {
                // In superapp mode the name and the sign-in button get a large top margin.
                asMargin().top = resManager.getDimensionPixelSize(R.dimen.margin_large)
            }
            with(signInMb) {
                asMargin().top = resManager.getDimensionPixelSize(R.dimen.margin_large)
            }
        }
        createAccountMb.setOnClickListener { onCreateAccountRequested() }
        signInMb.setOnClickListener { requestSignIn() }

        closeBtn.setOnClickListener { activity?.onBackPressed()}
        // The close button, which triggers the activity's back press, is shown only in superapp
        // mode.
        closeBtn.visibility = if(applicationConfig.runningSuperapp) View.VISIBLE else View.GONE
    }

    private fun onCreateAccountRequested() {
        presenter.createAccount()
    }

    private fun setupMenuList() {
        profileMenuRv.layoutManager = LinearLayoutManager(context)
        // The adapter is created and attached only when a context is available.
        context?.let {
            adapter = ProfileAdapter(it, configRepository)
            profileMenuRv.adapter = adapter
        }
    }

    // Does the same as tapping signInMb: it forwards to presenter.signIn.
    fun requestSignIn() {
        presenter.signIn()
    }

    override fun setupViews() {
        // Fills the @Inject fields through appComponent; menuItems, showUser and onViewCreated
        // read them.
        appComponent.inject(this)
    }

}
