/*
 * Swaps the private menu inflater that the bottom navigation bar inherits for one from a lazily
 * created, reused MenuInflaterFactory before each menu inflation, so menu XML passes through the
 * custom inflater.
 */
package app.menu2

import android.content.Context
import android.util.AttributeSet
import android.view.MenuInflater
import app.translations.cache.getField
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import java.lang.reflect.Field

open class MenuBottomNavigationView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BottomNavigationView(context, attrs, defStyle) {
  override fun inflateMenu(resId: Int) {
    injectMenuInflater()
    super.inflateMenu(resId)
  }

  fun injectMenuInflater() {
    // A fresh inflater is stored on every call. If the field lookup yields null, the safe call
    // skips the swap and the inherited inflater stays.
    getField<MenuInflater>(MenuFieldLookup)?.setValue(getInflaterWrapper().createMenuInflater())
  }

  private var inflaterWrapper: MenuInflaterFactory? = null

  fun getInflaterWrapper(): MenuInflaterFactory {
    return this.inflaterWrapper ?: MenuInflaterFactory(context).also { inflaterWrapper = it }
  }

  // Menu inflater field that BottomNavigationView inherits from NavigationBarView
  object MenuFieldLookup : () -> Field {
    override operator fun invoke(): Field =
        NavigationBarView::class.java.getDeclaredField("menuInflater")
  }
}
