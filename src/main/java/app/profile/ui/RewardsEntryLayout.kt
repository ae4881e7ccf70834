package app.profile.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.R
import app.deeplink.NavigationTarget
import app.loyalty.sidemenu.RewardsSideMenuWidget
import app.presentation.base.BaseView

/**
 * Holds Profile's rewards entry (fragment_profile.xml), which finds it as its parent delegate: a tap opens the
 * rewards home; for a Gold member the entry takes the gradient, the profile its background and the name its colour.
 */
class RewardsEntryLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    RewardsSideMenuWidget.LoyaltySideMenuParentDelegate {

    override fun onMenuItemClicked() =
        (FragmentManager.findFragment<Fragment>(this) as BaseView).navigateToSection(NavigationTarget.ActivityTarget.OpenRewards)

    override fun setGradientBackground(drawable: Drawable?) { background = drawable }

    override fun setProfileBackground(drawable: Drawable?) { (parent as View).background = drawable }

    override fun setTextColor(color: Int) = (parent as View).findViewById<TextView>(R.id.userNameTv).setTextColor(color)

    override fun setGold(isGold: Boolean) {}
}
