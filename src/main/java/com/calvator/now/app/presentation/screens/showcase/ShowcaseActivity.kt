/*
 * Shows a one-off feature showcase screen. start() puts the feature's enum name in the "showcase"
 * extra, and onCreate turns it back into a LoyaltyFeature. onCreate then hands that feature to the
 * injected navigator, with this activity as both the listener and the lifecycle owner. The
 * navigator calls back showShowcase to fill the views and openSection to leave. The proceed button
 * only forwards to the navigator.
 */
package com.calvator.now.app.presentation.screens.showcase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.R
import app.deeplink.NavigationTarget
import app.discover.model.LoyaltyFeature
import app.injection.showcase.SignInListener
import app.injection.showcase.SignInNavigator
import app.presentation.base.BaseFragmentActivity
import app.proxy.wrapWithLogs
import app.ui.extensions.setImageRes
import app.ui.extensions.setTextRes
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_showcase.*
import timber.log.Timber

class ShowcaseActivity : BaseFragmentActivity(R.layout.activity_showcase), SignInListener {

    companion object {
        /**
         * Only the constant's name travels in the intent, and onCreate maps it back with valueOf.
         */
        fun start(caller: Activity, showcase: LoyaltyFeature) {
            val intent = Intent(caller, ShowcaseActivity::class.java).apply {
                putExtra("showcase", showcase.name)
            }
            caller.startActivity(intent)
        }
    }

    @Inject
    lateinit var injectedPresenter: SignInNavigator
    /**
     * Built on first access, so injectedPresenter must already be injected by then or the lateinit
     * read throws.
     */
    private val presenter: SignInNavigator by lazy {
        injectedPresenter.wrapWithLogs(SignInNavigator::class.java, "Invocation", false)
    }

    override fun initInjection() {
        appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val showcase = intent.getStringExtra("showcase")
        // Without the extra, the screen dismisses and returns before any presenter binding or
        // click listener is set up.
        if (showcase == null) {
            Timber.d("This is not possible showcase is null somehow")
            router.navigateWithLeadingSection(NavigationTarget.ParcelableTarget.Dismiss)
            return
        }

        // valueOf throws IllegalArgumentException for a name with no matching constant; for
        // example, "LOYALTY" yields LoyaltyFeature.LOYALTY.
        presenter.bindShowcase(LoyaltyFeature.valueOf(showcase), this, this)


        proceedBtn.setOnClickListener { presenter.onProceedClicked() }

        // The confetti view is taken out of the layout once its animation ends.
        confettiLav.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                confettiLav.visibility = View.GONE
            }
        })
    }

    override fun showShowcase(showcase: LoyaltyFeature) {
        // Only LOYALTY fills the views; any other value leaves the layout as inflated.
        if (showcase == LoyaltyFeature.LOYALTY) {
            showcaseIv.setImageRes(R.drawable.img_loyalty_showcase)
            logoIv.setImageRes(R.drawable.ic_calvator_rewards)
            titleTv.setTextRes(R.string.showcase_loyaltyTitle)
            descriptionTv.setTextRes(R.string.showcase_loyaltyDescription)
            proceedBtn.setTextRes(R.string.showcase_loyaltyButtonText)
        }
    }

    /**
     * The section argument is not used: this screen always dismisses through the router.
     */
    override fun openSection(section: NavigationTarget) {
        router.navigateWithLeadingSection(NavigationTarget.ParcelableTarget.Dismiss)
    }
}
