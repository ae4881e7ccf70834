/*
 * Customises the Appboy modal in-app message view so the base class finds the buttons and close
 * control through ids from ViewIds. It also adds setters that fill the title, description, image,
 * close-button tint and the two action buttons of the inflated layout. The base class calls the
 * two overrides to locate views it wires up. The setters can be called in any order once the
 * view's children exist.
 */
package com.calvator.superapp.core.analytics.impl.braze.messaging

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.analytics.sources.ViewIds
import com.appboy.ui.inappmessage.views.AppboyInAppMessageModalView
import com.google.android.material.button.MaterialButton

internal class CustomInAppMessageModalView(
    context: Context,
    attrs: AttributeSet
) : AppboyInAppMessageModalView(context, attrs) {
    /**
     * numButtons is not consulted; the list always holds both action buttons, in the order one
     * then two.
     */
    override fun getMessageButtonViews(numButtons: Int): MutableList<View> {
        val btnButton1: View = findViewById(ViewIds.actionButtonOne)
        val btnButton2: View = findViewById(ViewIds.actionButtonTwo)
        return mutableListOf(btnButton1, btnButton2)
    }

    override fun getMessageCloseButtonView(): View {
        return findViewById(ViewIds.closeButton)
    }

    /**
     * The cast assumes the close view is an ImageView; the tint is applied as a colour filter over
     * its drawable.
     */
    fun setCloseButtonColor(tintColor: Int) {
        (findViewById<View>(ViewIds.closeButton) as ImageView).setColorFilter(tintColor)
    }

    /**
     * A null label hides the button with GONE, so it takes no layout space. Any non-null label,
     * even an empty one, makes it visible.
     */
    fun setFirstActionButtonText(buttonText: String?) {
        val btnButton1 = findViewById<View>(ViewIds.actionButtonOne) as MaterialButton
        if (buttonText != null) {
            btnButton1.visibility = View.VISIBLE
        } else {
            btnButton1.visibility = View.GONE
        }
        btnButton1.text = buttonText
    }

    fun setSecondActionButtonText(buttonText: String?) {
        val btnButton2 = findViewById<View>(ViewIds.actionButtonTwo) as MaterialButton
        if (buttonText != null) {
            btnButton2.visibility = View.VISIBLE
        } else {
            btnButton2.visibility = View.GONE
        }
        btnButton2.text = buttonText
    }

    /**
     * The nullable cast means that if the layout has no view with this id, findViewById returns
     * null and the text is not set.
     */
    fun setDescription(descriptionText: String?) {
        (findViewById<View>(ViewIds.description) as TextView?)?.setText(descriptionText)
    }

    fun setTitle(title: String?) {
        (findViewById<View>(ViewIds.title) as TextView?)?.setText(title)
    }

    /**
     * clipToOutline trims the bitmap to the view's outline, such as a rounded background shape. A
     * null image leaves whatever the view already shows.
     */
    fun setImage(image: Bitmap?) {
        val imageView = (findViewById<View>(ViewIds.image) as ImageView)
        imageView.clipToOutline = true

        image?.let {
            imageView.setImageBitmap(image)
        }

    }
}
