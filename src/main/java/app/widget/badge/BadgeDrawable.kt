/*
 * Base badge drawable that holds its callback weakly and lets subclasses ask that callback for a
 * relayout.
 */
package app.widget.badge

import android.graphics.drawable.Drawable
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory
import java.lang.ref.WeakReference

abstract class BadgeDrawable : Drawable() {
	companion object {
		val NO_OP_CALLBACK: Callback = DummyFactory.create(Callback::class.java, DummyDefaults())
	}
	/**
	 * Starts at NO_OP_CALLBACK, which getBadgeCallback reports as null, just as it does a cleared
	 * reference.
	 */
	private var callbackRef = WeakReference(NO_OP_CALLBACK)

	fun getBadgeCallback(): Callback? {
		val callback = callbackRef.get()
		return if (callback == null || callback == NO_OP_CALLBACK)
			null
		else
			callback
	}

	fun requestCallbackLayout() {
		getBadgeCallback()?.requestLayout()
	}

	/**
	 * A null callback is ignored, so the previous callback stays in place.
	 */
	fun setCallback(callback: Callback?) {
		if (callback != null) {
			this.callbackRef = WeakReference(callback)
			super.setCallback(callback)
		}
	}

	interface Callback : Drawable.Callback {
		fun requestLayout()
	}
}
