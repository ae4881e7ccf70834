package app.resources

import android.content.Context
import g.r.p_2

interface ContextTransformer : p_2 {
    /**
     * Returns the Context to use in place of the given one.
     */
    fun transform(context: Context): Context
}
