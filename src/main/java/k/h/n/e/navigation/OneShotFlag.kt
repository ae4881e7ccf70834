package k.h.n.e.navigation

import androidx.lifecycle.ViewModel

class OneShotFlag: ViewModel() {
	private var isPending = false

	/**
	 * @return true if the [isPending] is true. The method also update the field to false.
	 */
	fun consumePending(): Boolean {
		// Reading clears the flag, so a second call returns false.
		return isPending
				.also { isPending = false }
	}

	fun setPending(pending: Boolean) {
		isPending = pending
	}
}
