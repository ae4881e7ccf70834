package app.ui.extensions

import android.app.Activity
import android.content.Context
import g.b.k.d
import k.g.a.b
import k.g.a.j_2
import x.a.a

class ActivityGuard private constructor() {

    companion object {
        private fun reportError(message: String) {
            a.e(IllegalStateException(message))

        }

        /**
         * Returns null when context is null or is a finishing or destroyed activity, reporting
         * which case with logTag; otherwise returns b.u(context).
         */
        fun getRequestManagerOrNull(context: Context?, logTag: String = ""): j_2? {
            context
                ?: run {
                    reportError("Context is null on $logTag")
                    return null
                }

            (context as? d)?.apply {
                if (isFinishing || isDestroyed) {
                    reportError("AppCompatActivity is finishing ($isFinishing) or destroyed ($isDestroyed) on $logTag")
                    return null
                }
            }

            (context as? Activity)?.apply {
                // Catches activities that are not d.
                if (isFinishing || isDestroyed) {
                    reportError("Activity is finishing ($isFinishing) or destroyed ($isDestroyed) on $logTag")
                    return null
                }
            }

            return b.u(context)
        }

    }

}
