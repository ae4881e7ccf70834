/*
 * Animates the header icons: the magnifier slides and fades while the arrow fades the opposite
 * way.
 */
package app.search.feed.magnifier

import android.view.View
import app.R

class MagnifierAnimator(private val magnifierView: View, private val arrowView: View) {

    fun animateTranslation(duration: Long = 300, fade: Boolean = false) {
        val translation = magnifierView.resources.getDimension(R.dimen.magnifier_translation_x)
        // Fading first resets the views so the run ends at zero offset, with the magnifier opaque
        // and the arrow hidden.
        if (fade) {
            magnifierView.translationX = translation
            magnifierView.alpha = 0f
            arrowView.alpha = 1f
        }
        arrowView.animate().alphaBy(if (fade) -1f else 1f).setDuration(duration).start()
        magnifierView.animate()
                .translationXBy(if (fade) -translation else translation)
                .alphaBy(if (fade) 1f else -1f)
                .setDuration(duration)
                .start()
    }

}
