/*
 * Success screen with a heading, a message, an animated icon and a close button. Text comes either
 * from the code constructor or from the sv_heading_1, sv_heading_2 and sv_is_close_icon_visible
 * XML attributes, and every constructor first inflates the binding and wires the close button.
 * animateIn plays the background and text animations and posts the icon animation after a
 * configured delay, and detaching drops that pending post. Closing, whether from the button,
 * onBackPressed or close, only notifies the registered OnCloseListener; removing the view is left
 * to that listener.
 */
package com.calvator.identity.view.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import com.calvator.auth.view.R
import com.calvator.auth.view.databinding.IdpViewSuccessBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

@SuppressLint("ViewConstructor")
class SuccessView : FrameLayout {
    /**
     * Used from code; a null title or message leaves the matching TextView empty instead of
     * keeping the layout's text.
     */
    constructor(context: Context, successTitle: String?, successMessage: String?) : super(
        context
    ) {
        initView()

        binding.txtThankYou.text = successTitle
        binding.txtSuccess.text = successMessage
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
        applyAttributes(context, attrs)
    }

    private var closeListener: OnCloseListener? = null
    fun getCloseListener(): OnCloseListener? = closeListener

    fun setCloseListener(closeListener: OnCloseListener?) {
        this.closeListener = closeListener
    }

    /**
     * Assigned in initView, which every constructor calls before anything else reads it.
     */
    private lateinit var binding: IdpViewSuccessBinding

    interface OnCloseListener {
        fun onSuccessClose()
    }

    private fun obtainAttributes(context: Context, attrs: AttributeSet?, styleable: IntArray): TypedArray {
        // With a zero default style attribute and resource, values come only from the XML tag and
        // the theme.
        return context.obtainStyledAttributes(attrs, styleable, 0, 0)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = obtainAttributes(context, attrs, R.styleable.SuccessView)

        try {
            // Retrieve the text from the custom attributes
            val headerText1 = typedArray.getString(R.styleable.SuccessView_sv_heading_1)
            val headerText2 = typedArray.getString(R.styleable.SuccessView_sv_heading_2)

            // Set the text to the TextViews
            setTextIfNotBlank(binding.txtThankYou, headerText1)
            setTextIfNotBlank(binding.txtSuccess, headerText2)
            // The close icon is shown unless the attribute is explicitly set to false.
            setCloseIconVisibility(
                typedArray.getBoolean(R.styleable.SuccessView_sv_is_close_icon_visible, true)
            )
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    private fun inflateBinding(){
        binding = IdpViewSuccessBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setCloseClickListener(){
        binding.close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                close()
            }
        })
    }

    private fun initView() {
        inflateBinding()
        setCloseClickListener()
    }

    private fun loadAnimation(resId: Int): Animation {
        val anim = AnimationUtils.loadAnimation(context, resId)
        anim.interpolator = FastOutSlowInInterpolator()
        return anim
    }

    private fun setCloseIconVisibility(isCloseIconVisible: Boolean) {
        if(isCloseIconVisible){
            binding.close.visibility = VISIBLE
        }else{
            binding.close.visibility = GONE
        }
    }

    /**
     * Reaches the view's private binding when it runs; held in a field so the same instance can be
     * removed on detach.
     */
    private class IconAnimationRunnable(private val successView: SuccessView) : Runnable {
        override fun run() {
            successView.binding.icon.playAnimation()
        }
    }

    private val iconAnimator: Runnable = IconAnimationRunnable(this)

    private fun addTranslation(animation: Animation): Animation {
        val resources = context.resources
        val yTranslationPixels = resources.getDimensionPixelSize(R.dimen.tipping_success_text_translate_offset)
        (animation as AnimationSet).addAnimation(
            TranslateAnimation(
                0F,
                0F,
                yTranslationPixels.toFloat(),
                0F
            )
        )
        return animation
    }

    fun animateIn(){
        // Animate the background, then start the icon animation after a delay.
        this.startAnimation(loadAnimation(R.anim.tipping_success_background))
        // The delay is an integer resource used as milliseconds, so the icon starts only after the
        // background animation is already running.
        postDelayed(
            iconAnimator,
            context.resources.getInteger(R.integer.tipping_success_animation_icon_start_offset)
                .toLong()
        )

        // Animate the texts with an added vertical translation.
        binding.txtThankYou.startAnimation(addTranslation(loadAnimation(R.anim.tipping_success_text_thank_you)))
        binding.txtSuccess.startAnimation(addTranslation(loadAnimation(R.anim.tipping_success_text_success)))

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a still pending icon start so playAnimation does not run after the view has left
        // the window.
        removeCallbacks(iconAnimator)
    }

    fun onBackPressed() {
        close()
    }

    private fun setTextIfNotBlank(view: TextView, text: String?) {
        // Blank attribute values keep whatever text the layout already provides.
        if (!text.isNullOrBlank()) {
            view.text = text
        }
    }

    fun setHeading(resId: Int){
        // Replaces only the first heading, taking the text from a string resource.
        binding.txtThankYou.setText(resId)
    }

    fun close(){
        // Does nothing when no listener is set.
        closeListener?.onSuccessClose()
    }
}
