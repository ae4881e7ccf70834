/*
 * Toolbar that inflates its menu with an inflater from MenuInflaterFactory, creating the factory
 * and the inflater on first use and reusing both afterward.
 */
package app.menu2

import android.content.Context
import android.util.AttributeSet
import android.view.MenuInflater
import androidx.appcompat.widget.Toolbar

open class MenuToolbar(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    private var inflaterWrapper: MenuInflaterFactory? = null
    private var menuInflater: MenuInflater? = null

    /**
     * Caches the first inflater it builds. Later calls return that same instance.
     */
    fun getMenuInflater(): MenuInflater {
        val inflater = menuInflater ?: getInflaterWrapper().createMenuInflater()
        menuInflater = inflater
        return inflater
    }

    fun getInflaterWrapper(): MenuInflaterFactory {
        return this.inflaterWrapper
                ?: MenuInflaterFactory(context).also { inflaterWrapper = it }
    }

    override fun inflateMenu(resId: Int) {
        // Toolbar's own inflateMenu is not called, and items go into the toolbar's menu through
        // the cached inflater.
        getMenuInflater().inflate(resId, menu)
    }
}
