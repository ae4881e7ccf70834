/*
 * Custom top bar that inflates its layout into itself, looks up the bar, title, back arrow and
 * menu button, and starts with an empty title and both buttons hidden. Callers then configure it
 * through setters that each return the view so calls can be chained, as setDefaultActionBar does.
 * The child views are looked up once in initViews, which every constructor runs right after
 * inflating, so setters work only after construction has finished.
 */
package com.calvator.identity.view.common.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.calvator.auth.view.R
import com.calvator.auth.view.databinding.AuthActionBarLayoutBinding

class AuthActionBarView : RelativeLayout {
    private lateinit var actionBarView: View
    private lateinit var actionBarText: TextView
    private lateinit var actionBarBackIcon: ImageView
    private lateinit var menuButton: Button

    constructor(context: Context?) : super(context) {
        AuthActionBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        AuthActionBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        AuthActionBarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    /**
     * Must run after inflation; until it does, the lateinit fields stay unset and any setter would
     * throw UninitializedPropertyAccessException.
     */
    private fun initViews() {
        actionBarView = findViewById(R.id.top_bar)
        actionBarText = findViewById(R.id.actionBarActivityTitle)
        actionBarBackIcon = findViewById(R.id.back_arrow)
        menuButton = findViewById(R.id.menu_button)
        resetViews()
    }

    private fun resetViews() {
        actionBarText.text = ""
        actionBarBackIcon.visibility = GONE
        menuButton.visibility = GONE
    }

    /**
     * Shows the bar on a white background with an empty title and the arrow drawable as the back
     * icon; a null listener clears any click handler on the arrow.
     */
    fun setDefaultActionBar(backListener: ((View) -> Unit)?) {
        showActionBar()
            .setActionBarBackGroundColor(R.color.white_color)
            .setActionBarTitle("")
            .showActionBarBackButton()
            .setActionBarBackButtonResource(R.drawable.action_bar_arrow)
            .setBackOnClickListener(backListener)
    }
    fun showActionBar(): AuthActionBarView {
        actionBarView.visibility = VISIBLE
        return this
    }

    /**
     * Hides only the inner top_bar view; this view itself keeps its own visibility.
     */
    fun hideActionBar(): AuthActionBarView {
        actionBarView.visibility = GONE
        return this
    }

    /**
     * Expects a color resource id, not a color value; ContextCompat.getColor resolves it before it
     * is wrapped in a ColorDrawable.
     */
    fun setActionBarBackGroundColor(color: Int): AuthActionBarView {
        actionBarView.setBackground(ColorDrawable(ContextCompat.getColor(context, color)))
        return this
    }

    fun setActionBarTitle(title: String?): AuthActionBarView  {
        actionBarText.text = title
        return this
    }

    fun setActionBarTitle(title: Int): AuthActionBarView  {
        actionBarText.text = context.getString(title)
        return this
    }

    fun showActionBarBackButton(): AuthActionBarView  {
        actionBarBackIcon.visibility = VISIBLE
        return this
    }

    fun hideActionBarBackButton(): AuthActionBarView {
        actionBarBackIcon.visibility = GONE
        return this
    }

    fun setActionBarBackButtonResource(srcId: Int): AuthActionBarView {
        actionBarBackIcon.setImageResource(srcId)
        return this
    }

    fun setBackOnClickListener(listener: ((View) -> Unit)?): AuthActionBarView {
        // Wraps the Kotlin lambda in a View.OnClickListener; a null listener passes null and so
        // removes the previous handler.
        actionBarBackIcon.setOnClickListener(listener?.let { View.OnClickListener(it) })
        return this
    }

    fun setActionBarMenuButton(menuButtonModel: MenuButtonModel): AuthActionBarView {
        // Visibility is passed straight through, so it must be one of View.VISIBLE, INVISIBLE or
        // GONE.
        menuButton.visibility = menuButtonModel.visibility
        menuButton.setText(menuButtonModel.textResId)
        menuButton.setOnClickListener(menuButtonModel.listener)
        return this
    }

    /**
     * Bundles the menu button's visibility, its title string resource and an optional click
     * handler for setActionBarMenuButton.
     */
    class MenuButtonModel( val visibility:Int,  val textResId:Int ,  val listener: View.OnClickListener?)
}
