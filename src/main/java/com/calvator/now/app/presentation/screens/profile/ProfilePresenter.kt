/*
 * Drives the profile screen by checking whether a user is signed in, then showing either the
 * signed-out state or the user, an optional wallet balance and city updates. That check runs on
 * attach, after every login result from the login manager and on each resume. A coroutine keeps
 * the latest user type, which decides whether wallet requests run and where favourites navigates.
 * The unread inbox count subscription follows pause and resume, while the login, user-type and
 * city streams are released on detach. The remaining actions only record tracking events and
 * forward navigation to the view.
 */
package com.calvator.now.app.presentation.screens.profile

import androidx.lifecycle.LifecycleOwner
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.analytics.adjust.TrackerGroup
import app.domain.user2.CurrentUserInteractor
import app.domain.user2.LogoutUseCase
import app.domain.managers.CpsLoginManager
import app.feed.repo.FeedRepository as InboxRepository
import app.order.tracking.observeOnUiFlowable as observeOnUi
import app.deeplink.NavigationTarget.LaunchableTarget
import app.profile.ui.ProfileView
import app.profile.ui.ProfilePresenterContract
import app.profile.ui.Price
import app.user.model.UserType
import app.ui.strings.CacheRepository
import app.cache.inject.CityStore
import app.cache.inject.UserManager
import app.feed.FeedManager
import payment.usecases.WalletBalanceUseCase
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class ProfilePresenter(
  private val isUserLoggedInInteractor: CurrentUserInteractor,
  private val logoutUseCase: LogoutUseCase,
  private val inboxRepository: InboxRepository,
  private val cpsLoginManager: CpsLoginManager,
  private val userRepository: UserManager,
  private val cityRepository: CityStore,
  private val trackersManager: TrackerGroup,
  private val requestWallet: WalletBalanceUseCase,
  private val featureManager: FeedManager,
  private val legacyStringRes: CacheRepository,
  dispatchers: DispatcherProvider
) : AppBasePresenterImpl<ProfileView>(dispatchers), ProfilePresenterContract {

  /**
   * Holds the login-results subscription. onViewDetached calls clear rather than dispose, so the
   * container can take new subscriptions on a later attach.
   */
  private val disposables = CompositeDisposable()
  /**
   * Kept outside disposables because its lifetime follows onPause and onResume, not attach and
   * detach.
   */
  private var feedCountSubscription: Disposable? = null
  private var userJob: Job? = null
  private var cityJob: Job? = null
  private var userType: UserType = UserType.UNKNOWN

  /**
   * The interactor and wallet use case run on the main dispatcher inside a default-dispatcher
   * scope. Any failure from the balance call is turned into null by getOrNull, so the user is
   * still shown without a balance. This runs on attach, on each login result and on each resume,
   * so it can run many times.
   */
  private fun checkUserSignedIn() {
    launchScope(dispatchers.defaultDispatcher) {
      val result = runScope(dispatchers.mainDispatcher) { isUserLoggedInInteractor.run() }
      // Every result other than Success counts as signed out, and the city stream is stopped so no
      // city updates reach a signed-out view.
      if (result !is CurrentUserInteractor.Result.Success) {
        unsubscribeFromCity()
        withView { it.showSignedOut() }
        return@launchScope
      }

      // The balance is only fetched when the feed state is enabled. Otherwise showUser receives
      // null.
      val balance = if (featureManager.feedState.isEnabled()) {
        runScope(dispatchers.mainDispatcher) { requestWallet.run() }.getOrNull()
      } else {
        null
      }

      // A non-null balance becomes Price(amount, currency code), and a null balance passes through
      // as null.
      withView { view -> view.showUser(result.value, balance?.let { Price(it.amount, it.currency.code) }) }
      subscribeToCity()
    }
  }

  override fun attach(view: ProfileView, lifecycleOwner: LifecycleOwner) {
    super.attach(view, lifecycleOwner)

    checkUserSignedIn()

    // Each login result is tracked first, then the signed-in check runs again so the header
    // reflects the new session.
    disposables += cpsLoginManager
        .loginResults
        .subscribeOn(Schedulers.io())
        .observeOnUi()
        .subscribe(Consumer { result ->
          trackersManager.forEachTracker { trackProfileSignupResult(result) }
          checkUserSignedIn()
        }, Consumer {
          Timber.e(it)
        })

    userJob = launchScope(dispatchers.defaultDispatcher) {
      userRepository
          .observeUserType()
          .flowOn(dispatchers.mainDispatcher)
          .catch { Timber.e(it) }
          .collect {
            // Read by requestWallet and openFavourites. It stays UNKNOWN until the first emission, and
            // both methods treat that like any non-USER type.
            userType = it
          }
    }

    // The feed refresh is requested once per attach, independent of the unread-count subscription.
    inboxRepository.refreshFeed()
  }

  /**
   * This overwrites the reference without disposing the old one. refreshInboxCount disposes it
   * before calling here.
   */
  private fun subscribeToFeedCount() {
    feedCountSubscription = inboxRepository
        .observeUnreadCount()
        .subscribeOn(Schedulers.io())
        .observeOnUi()
        .subscribe(Consumer { count ->
          withView { it.showInboxCount(count) }
        }, Consumer { Timber.e(it) })
  }

  private fun subscribeToCity() {
    // Cancelling first keeps a single city collector, even though checkUserSignedIn calls this on
    // every successful check.
    cityJob?.cancel()
    cityJob = launchScope(dispatchers.defaultDispatcher) {
      cityRepository.observeCities()
          .flowOn(dispatchers.mainDispatcher)
          .catch { Timber.e(it) }
          .collect { city -> withView { view -> city?.let { view.showCity(it) } } }
    }
  }

  private fun unsubscribeFromCity() {
    cityJob?.cancel()
    cityJob = null
  }

  /**
   * This does nothing unless the user type is USER and the feed state is enabled. A failed balance
   * call shows null rather than an error.
   */
  override fun requestWallet() {
    if (userType == UserType.USER) {
      if (featureManager.feedState.isEnabled()) {
        launchScope(dispatchers.defaultDispatcher) {
          val balance = runScope(dispatchers.mainDispatcher) { requestWallet.run() }.getOrNull()
          withView { view -> view.showWalletBalance(balance?.let { Price(it.amount, it.currency.code) }) }
        }
      }
    }
  }

  override fun openFavourites() {
    // UNKNOWN, which is the value before the first emission, takes the prompt branch like any
    // other non-USER type.
    if (userType == UserType.USER) {
      withView { it.navigateToSection(LaunchableTarget.ListTarget.DefaultListTarget) }
    } else {
      withView { it.navigateToSection(LaunchableTarget.IdPairTarget.IdPairScreen.LegacyStringPrompt(legacyStringRes)) }
    }
  }

  override fun signIn() {
    trackersManager.forEachTracker { trackScreenEntered("profile") }
    withView { it.openSignIn() }
  }

  override fun openOrders() {
    withView { it.navigateToSection(LaunchableTarget.OrderTarget.OrderDefault) }
  }

  override fun trackProfileScreen() {
    trackersManager.forEachTracker { trackScreen("profile") }
  }

  override fun openAddresses() {
    withView { it.navigateToSection(LaunchableTarget.HelpTarget.ContactTarget()) }
  }

  override fun signOut() {
    launchScope(dispatchers.defaultDispatcher) {
      // The view calls wait until logout has finished, and then run in this order: offers,
      // signed-out state, onboarding.
      runScope(dispatchers.mainDispatcher) { logoutUseCase.run() }
      withView {
        it.openOffers()
        it.showSignedOut()
        it.openOnboarding()
      }
    }
  }

  override fun openWallet() {
    withView {
      trackersManager.forEachTracker { trackSignIn() }
      it.openWallet()
    }
  }

  override fun refreshInboxCount() {
    // Dispose then resubscribe, so the old and new count streams never both update the view.
    feedCountSubscription?.dispose()
    subscribeToFeedCount()
  }

  override fun openPersonalDetails() {
    withView { it.navigateToSection(LaunchableTarget.HelpTarget.SupportTarget()) }
  }

  override fun createAccount() {
    trackersManager.forEachTracker { trackVoucherApplied("profile") }
    withView { it.openCreateAccount() }
  }

  override fun openSettings() {
    withView { it.navigateToSection(LaunchableTarget.HelpTarget.HelpDefault) }
  }

  override fun openInbox() {
    withView { it.navigateToSection(LaunchableTarget.HelpTarget.CardTarget.CardDefault) }
  }

  override fun openHelpCentre() {
    withView { it.navigateToSection(LaunchableTarget.HelpTarget.HelpCentre(isFood = true)) }
  }

  override fun onPause() {
    super.onPause()
    // While paused, no count updates reach the view until onResume subscribes again.
    feedCountSubscription?.dispose()
  }

  override fun onResume() {
    super.onResume()
    subscribeToFeedCount()
    // The user may have changed elsewhere (personal details), so the header shows them afresh.
    checkUserSignedIn()
  }

  override fun onViewDetached() {
    // All streams tied to the view are released before the base class detaches it.
    userJob?.cancel()
    userJob = null
    disposables.clear()
    unsubscribeFromCity()
    super.onViewDetached()
  }
}
