/*
 * Turns navigation targets, either parsed from a deep link or passed in directly, into screen
 * changes for one host activity. Every public entry point funnels into the private
 * navigateToSections, which handles the head of an array and then recurses on the rest, so
 * sections open in array order. Launchable targets start a modal activity and are pushed onto the
 * shared RoutingStack; checkAppSectionQueue later pops the most recent one and replays it.
 * transitionData keeps the shared-element data of the latest navigation, and the companion starts
 * MainActivity with a cleared stack, either inside the current task or as a new one.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.android.FragmentCallbacks
import app.discover.model.AppOptions
import app.modal.BaseModalActivity
import app.presentation.base.FragmentHost
import com.calvator.now.app.presentation.screens.main.MainActivity
import com.calvator.now.app.presentation.screens.modal.ModalActivity
import com.calvator.now.app.presentation.screens.splash.SplashActivity
import timber.log.Timber

class SectionNavigator(
        private val activity: FragmentActivity,
        private val deepLinkManager: DeepLinkManager,
        private val routingStack: RoutingStack
) {
    /**
     * Set by openDeepLink and by every navigation with a non-empty array; the recursive call for
     * deeper sections passes null, so after a call with two or more sections it ends up null.
     * Cleared by reset.
     */
    var transitionData: TransitionData? = null
        private set

    /**
     * Pops the most recently queued section (last in, first out) and replays it; an empty stack
     * does nothing. The cast runs before the pop, so a host that is not FragmentCallbacks throws
     * ClassCastException even when the stack is empty.
     */
    fun checkAppSectionQueue() {
        val callback = activity as FragmentCallbacks
        routingStack.popSection()?.let {
            // Launchable targets run against the activity's callbacks; parcelable targets are
            // forwarded only when the host is MainActivity and are dropped otherwise; any other
            // kind is logged as an error instead of thrown.
            when (it) {
                is NavigationTarget.LaunchableTarget -> it.invoke(callback)
                is NavigationTarget.ParcelableTarget -> {
                    (activity as? MainActivity)?.navigateTo(it)
                }
                else -> {
                    val message = "checkAppSectionQueue -> unknown section: $it"
                    Timber.e(IllegalStateException(message))
                }
            }
        }
    }

    /**
     * Drops the queued sections and the pending transition, for an activity recreated from saved
     * state.
     */
    fun reset() {
        // Only the queue and transitionData change; routingStack.currentSection keeps its value.
        routingStack.sections.clear()
        transitionData = null
    }

    /**
     * Shows a parcelable section directly in MainActivity without touching the routing stack or
     * transitionData; every other host or target type is ignored.
     */
    fun handleAppSection(appSection: NavigationTarget) {
        if (activity is MainActivity && appSection is NavigationTarget.ParcelableTarget) {
            activity.showSection(appSection)
        }
    }

    /**
     * Opens appSections[0], then recurses on the rest through openAppSections with its default
     * arguments, so transitionData, activityClass and fragment apply to the first section only.
     * Example: [A, B] with transition data T opens A with T, then B with null data, ModalActivity
     * and no fragment.
     */
    private fun navigateToSections(appSections: Array<NavigationTarget>, transitionData: TransitionData?,
                                   activityClass: Class<out BaseModalActivity>,
                                   fragment: Fragment?) {

        val callback = activity as FragmentCallbacks
        // The empty tail ends the recursion here, before transitionData is overwritten.
        if (appSections.isEmpty()) {
            return
        }

        this.transitionData = transitionData
        val appSection = appSections[0]
        // For a one-element array this is empty, which makes the recursive call at the end a
        // no-op.
        val deeperLinkedSections = appSections.copyOfRange(1, appSections.size)

        // Check whether we need to recreate our backstack
        if (appSection is NavigationTarget.LaunchableTarget && appSection.isAnimated) {
            Timber.d("recreateBackStack")
            // When recreation happens it has already opened the target, so returning skips both
            // the normal dispatch and deeperLinkedSections.
            if (recreateBackStack(appSection)) {
                return
            }
        }

        Timber.d("appSection: ${appSection.javaClass.simpleName}")
        // Branches are tested top to bottom, so MessagesWithAnimation is caught ahead of the
        // general LaunchableTarget branch and replaces the current fragment without being queued
        // on the routing stack.
        when (appSection) {
            is NavigationTarget.LaunchableTarget.ChatTarget.MessagesWithAnimation -> callback.replaceFragment(appSection.model, true, true)
            is NavigationTarget.LaunchableTarget -> {
                // Queued before the activity starts so checkAppSectionQueue can pop and replay it
                // later; the extras are attached first so they travel with the section.
                routingStack.sections.add(appSection)
                transitionData?.attachToSection(appSection)
                startSubsectionActivity(transitionData, appSection.requestCode, activityClass, fragment)
            }
            is NavigationTarget.FragmentTarget.FixedFragmentTarget -> {
                // A null fragment adds nothing, but onSectionChanged and the remaining sections
                // still run.
                appSection.fragment?.let { fragment ->
                    if (callback is FragmentHost) {
                        // Only a FragmentHost takes transitionData; other callbacks add the
                        // fragment without shared elements.
                        callback.addFragment(fragment, true, transitionData = transitionData)
                    } else {
                        callback.addFragment(fragment, true)
                    }
                }
            }
            is NavigationTarget.FragmentTarget.FilterFragmentTarget -> {
                appSection.fragment?.let { filterFragment ->
                    callback.addFragment(filterFragment, true)
                }
            }
            else -> {
                // Parcelable targets need MainActivity, while an ActivityTarget launches from any
                // host; a parcelable target in another host, or any other type, does nothing here.
                if (activity is MainActivity && appSection is NavigationTarget.ParcelableTarget) {
                    activity.navigateTo(appSection)
                } else if (appSection is NavigationTarget.ActivityTarget) {
                    appSection.launch(activity)
                }
            }
        }

        routingStack.onSectionChanged(appSection)
        openAppSections(deeperLinkedSections)
    }

    /**
     * Returns true only for CardDetails, after opening [Finish, CardDefault, CardDetails] so
     * CardDefault opens before the details. Clearing isAnimated first matters: the recursive pass
     * reaches this same object again and would otherwise recreate it endlessly.
     */
    private fun recreateBackStack(appSection: NavigationTarget.LaunchableTarget): Boolean {
        var sectionArray: List<NavigationTarget> = emptyList()

        val isRecreated = when (appSection) {
            is NavigationTarget.LaunchableTarget.HelpTarget.CardTarget.CardDetails -> {
                sectionArray = listOf(NavigationTarget.ParcelableTarget.Finish, NavigationTarget.LaunchableTarget.HelpTarget.CardTarget.CardDefault)
                true
            }
            else -> false
        }

        if (isRecreated) {
            appSection.isAnimated = false
            val openList: List<NavigationTarget> = sectionArray + appSection
            openAppSections(openList.toTypedArray())
        }
        return isRecreated
    }

    /**
     * CLEAR_TASK with NEW_TASK discards every activity in the task and makes the splash screen its
     * new root; finish() then ends this activity as well.
     */
    fun restartApp() {
        val splashIntent = Intent(activity, SplashActivity::class.java)
        splashIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(splashIntent)
        activity.finish()
    }

    /**
     * transitionData is stored before parsing, so it stays set even when parseDeepLink returns
     * null and nothing opens. onSection sees the parsed target before any navigation starts.
     */
    fun openDeepLink(link: String,
                     onSection: ((NavigationTarget) -> Unit)? = null,
                     transitionData: TransitionData? = null,
                     subsectionActivityClass: Class<out BaseModalActivity> = ModalActivity::class.java) {
        this.transitionData = transitionData
        deepLinkManager.parseDeepLink(link)?.let { appSection ->
            onSection?.invoke(appSection)
            openAppSections(arrayOf(appSection), transitionData, subsectionActivityClass)
        }
    }

    fun openAppSections(appSections: Array<NavigationTarget>, transitionData: TransitionData? = null,
                        subsectionActivityClass: Class<out BaseModalActivity> = ModalActivity::class.java,
                        fragment: Fragment? = null) {
        navigateToSections(appSections, transitionData, subsectionActivityClass, fragment)
    }

    /**
     * Opens one section the way openAppSections does; the screens' bases navigate through this.
     */
    fun navigateToSections(appSection: NavigationTarget, transitionData: TransitionData? = null) =
        openAppSections(arrayOf(appSection), transitionData)

    /**
     * The same as openAppSections, under the names the routing helpers and screens call.
     */
    fun openSections(sections: Array<NavigationTarget>, transitionData: TransitionData? = null, fragment: Fragment? = null) =
        openAppSections(sections, transitionData, fragment = fragment)

    /**
     * Single-target shorthands; they open with no transition data and the default modal activity.
     */
    fun openAppSections(appSection: NavigationTarget) = navigateToSections(appSection)

    fun navigateTo(appSection: NavigationTarget) = navigateToSections(appSection)

    fun navigateTo(appSections: Array<NavigationTarget>, transitionData: TransitionData? = null) =
        openAppSections(appSections, transitionData)

    fun navigateWithLeadingSection(appSection: NavigationTarget, transitionData: TransitionData? = null, appOptions: AppOptions? = null) =
        navigateWithLeadingSection(arrayOf(appSection), transitionData, appOptions)

    /**
     * Decides how the current activity is left before opening the sections. A parcelable leader
     * restarts MainActivity on it and the rest open from here; an ActivityTarget leader is
     * launched instead; anything else, including an empty array, restarts MainActivity without a
     * starting page and opens all sections. Example: [P, L] with P parcelable and L launchable
     * starts MainActivity on P, finishes this activity, then opens L in a modal activity.
     */
    fun navigateWithLeadingSection(appSections: Array<NavigationTarget>, transitionData: TransitionData? = null, appOptions: AppOptions? = null,
                                   subsectionActivityClass: Class<out BaseModalActivity> = ModalActivity::class.java,
                                   fragment: Fragment? = null) {
        // Should cull the first section if it is a ParcelableTarget or an ActivityTarget
        val leadingSection = appSections.firstOrNull()
        if (leadingSection is NavigationTarget.ParcelableTarget) {
            restartWithEmptyStack(appOptions, leadingSection)
            // finish() only schedules this activity's end, so it can still start the remaining
            // sections' activities.
            return navigateToSections(appSections.copyOfRange(1, appSections.size), transitionData, subsectionActivityClass, fragment)
        } else if (leadingSection is NavigationTarget.ActivityTarget) {
            finishWithAction(leadingSection)
            return navigateToSections(appSections.copyOfRange(1, appSections.size), transitionData, subsectionActivityClass, fragment)
        } else {
            restartWithEmptyStack(appOptions, null)
            return navigateToSections(appSections, transitionData, subsectionActivityClass, fragment)
        }
    }

    /**
     * Picks one of four start calls by whether a request code and an options bundle exist; the
     * bundle is null when transitionData is null. With a request code the result goes to the
     * explicit fragment, else the primary navigation fragment, else the activity, and that object
     * receives onActivityResult.
     */
    private fun startSubsectionActivity(transitionData: TransitionData?, requestCode: Int?,
                                        activityClass: Class<out BaseModalActivity>,
                                        fragment: Fragment?) {
        val intent = Intent(activity, activityClass)
        val bundle = transitionData?.toActivityOptionsBundle(activity)

        // Looked up before the branches but used only when a request code is present.
        val primaryNavigationFragment = activity.supportFragmentManager.primaryNavigationFragment
        if (requestCode == null && bundle == null) {
            activity.startActivity(intent)
        } else if (requestCode == null) {
            activity.startActivity(intent, bundle)
        } else if (bundle == null) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode)
            } else if (primaryNavigationFragment != null) {
                primaryNavigationFragment.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivityForResult(intent, requestCode)
            }
        } else {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode, bundle)
            } else if (primaryNavigationFragment != null) {
                primaryNavigationFragment.startActivityForResult(intent, requestCode, bundle)
            } else {
                activity.startActivityForResult(intent, requestCode, bundle)
            }
        }
    }

    /**
     * Unlike restartApp, this reuses an existing MainActivity in the task; the current activity is
     * finished either way.
     */
    private fun restartWithEmptyStack(appOptions: AppOptions?, leadingSection: NavigationTarget.ParcelableTarget?) {
        startWithEmptyStack(activity, appOptions, leadingSection)
        activity.finish()
    }

    /**
     * Launches the target and ends the current activity, so back does not return here.
     */
    private fun finishWithAction(action: NavigationTarget.ActivityTarget) {
        action.launch(activity)
        activity.finish()
    }

    companion object {
        /**
         * The setter is private and this class never assigns it, so both starters always target
         * MainActivity.
         */
        var mainActivityClass: Class<*> = MainActivity::class.java
            private set

        /**
         * Opens one section through the given router, for screens that hold the router.
         */
        fun openSections(router: SectionNavigator, appSection: NavigationTarget) = router.navigateToSections(appSection)

        /**
         * Starts MainActivity from outside the app (a push), with appOptions and the leading tab.
         */
        fun navigateTo(context: Context, appOptions: AppOptions? = null, leadingSection: NavigationTarget.ParcelableTarget? = null) =
            startWithEmptyStackOutsideApp(context, appOptions, leadingSection)

        /**
         * Extras are added only for a non-null appOptions and leadingSection, so absent keys mean
         * no options or no starting page.
         */
        fun startWithEmptyStack(context: Context, appOptions: AppOptions? = null, leadingSection: NavigationTarget.ParcelableTarget? = null) {
            Timber.d("startWithEmptyStack")
            val mainIntent = Intent(context, mainActivityClass)
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity in this task to the front
            // with the new intent and removes the activities above it.
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            appOptions?.let {
                it.run {
                    mainIntent.putExtra("SHOW_DRAFT_BASKET_ALERT", appOptions.showDraftBasketAlert)
                    mainIntent.putExtra("DEEP_LINK", appOptions.deepLink)
                }
            }
            leadingSection?.let {
                mainIntent.putExtra("STARTING_PAGE", leadingSection)
            }
            context.startActivity(mainIntent)
        }

        /**
         * Same extras as startWithEmptyStack, but NEW_TASK lets a non-activity context start it
         * and CLEAR_TASK drops whatever the task held, so MainActivity becomes the root.
         */
        fun startWithEmptyStackOutsideApp(context: Context, appOptions: AppOptions? = null, leadingSection: NavigationTarget.ParcelableTarget? = null) {
            Timber.d("startWithEmptyStack out of the app")
            val mainIntent = Intent(context, mainActivityClass)
            mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            appOptions?.let {
                it.run {
                    mainIntent.putExtra("SHOW_DRAFT_BASKET_ALERT", appOptions.showDraftBasketAlert)
                    mainIntent.putExtra("DEEP_LINK", appOptions.deepLink)
                }
            }
            leadingSection?.let {
                mainIntent.putExtra("STARTING_PAGE", leadingSection)
            }
            context.startActivity(mainIntent)
        }
    }
}
