/*
 * Inflates menu XML so that each item's title is resolved through TypefaceCompat.getResString and
 * not taken from the usual attribute read. ContextMenuInflater.inflate opens the resource parser,
 * wraps it in MenuXmlParser and the target menu in MenuWrapper, then links the two through
 * MenuWrapper.parser for the length of one parseMenu call. While parsing runs, every start tag
 * read through getName refreshes itemState. The four-argument title add on MenuWrapper then uses
 * that state's title in place of the one it was passed.
 */
package app.menu2

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.XmlResourceParser
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Xml
import android.view.ActionProvider
import android.view.ContextMenu
import android.view.InflateException
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.SubMenu
import android.view.View
import androidx.appcompat.view.SupportMenuInflater
import app.translations.cache.getMethod
import app.resources.typeface.TypefaceCompat
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class MenuInflaterFactory(private val context: Context) {
  /**
   * Each call returns a new ContextMenuInflater. Any reuse is up to the caller's own caching.
   */
  fun createMenuInflater(): MenuInflater {

    return ContextMenuInflater(context)
  }

  /**
   * Forwards every Menu call to the wrapped menu. Only the add taking group, id, order and a
   * CharSequence title acts on the parse state.
   */
  class MenuWrapper(
      private val menu: Menu,
  ) : Menu {

    /**
     * Set only while interceptInflate is running parseMenu. When it is null, add is plain
     * delegation.
     */
    var parser: MenuXmlParser? = null

    override fun add(
        groupId: Int,
        itemId: Int,
        order: Int,
        title: CharSequence?
    ): MenuItem {
      // Copied to a local so the null check smart-casts, since the property is a mutable var.
      val parser = parser
      if (parser != null) {
        val itemState = parser.itemState
        // The resolved XML title wins and the passed title is the fallback. For example, a state
        // title "Home" replaces the incoming title, while a null state title keeps the incoming
        // one.
        val item = menu.add(groupId, itemId, order, itemState.title ?: title)
        return MenuItemWrapper(item, { this.parser })
      }

      // Outside a parse, the item is returned unwrapped.
      return menu.add(groupId, itemId, order, title)
    }

    override fun add(itemId: Int): MenuItem = menu.add(itemId)

    override fun add(
        groupId: Int,
        itemId: Int,
        order: Int,
        titleRes: Int
    ): MenuItem = menu.add(groupId, itemId, order, titleRes)

    override fun add(title: CharSequence?): MenuItem = menu.add(title)

    override fun addIntentOptions(
        groupId: Int,
        itemId: Int,
        order: Int,
        caller: ComponentName?,
        specifics: Array<out Intent>?,
        intent: Intent?,
        flags: Int,
        outSpecificItems: Array<out MenuItem>?
    ): Int =
        menu.addIntentOptions(
            groupId,
            itemId,
            order,
            caller,
            specifics,
            intent,
            flags,
            outSpecificItems
        )

    override fun addSubMenu(itemId: Int): SubMenu = menu.addSubMenu(itemId)

    override fun addSubMenu(
        groupId: Int,
        itemId: Int,
        order: Int,
        titleRes: Int
    ): SubMenu = menu.addSubMenu(groupId, itemId, order, titleRes)

    override fun addSubMenu(
        groupId: Int,
        itemId: Int,
        order: Int,
        title: CharSequence?
    ): SubMenu = menu.addSubMenu(groupId, itemId, order, title)

    override fun addSubMenu(title: CharSequence?): SubMenu = menu.addSubMenu(title)

    override fun clear() = menu.clear()

    override fun close() = menu.close()

    override fun findItem(id: Int): MenuItem? = menu.findItem(id)

    override fun getItem(index: Int): MenuItem = menu.getItem(index)

    override fun hasVisibleItems(): Boolean = menu.hasVisibleItems()

    override fun isShortcutKey(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean = menu.isShortcutKey(keyCode, event)

    override fun performIdentifierAction(itemId: Int, flags: Int): Boolean = menu.performIdentifierAction(itemId, flags)

    override fun performShortcut(
        keyCode: Int,
        event: KeyEvent?,
        flags: Int
    ): Boolean = menu.performShortcut(keyCode, event, flags)

    override fun removeGroup(groupId: Int) = menu.removeGroup(groupId)

    override fun removeItem(id: Int) = menu.removeItem(id)

    override fun setGroupCheckable(
        group: Int,
        checkable: Boolean,
        exclusive: Boolean
    ) = menu.setGroupCheckable(group, checkable, exclusive)

    override fun setGroupEnabled(group: Int, enabled: Boolean) = menu.setGroupEnabled(group, enabled)

    override fun setGroupVisible(
        group: Int,
        visible: Boolean
    ) = menu.setGroupVisible(group, visible)

    override fun setQwertyMode(isQwerty: Boolean) = menu.setQwertyMode(isQwerty)

    override fun size(): Int = menu.size()

    /**
     * Forwards every call to the wrapped item. Setters return what the wrapped item returns, so
     * calls chained after a setter act on that item and not on this wrapper.
     */
    class MenuItemWrapper(
        private val item: MenuItem,
        private val parserProvider: () -> MenuXmlParser?
    ) : MenuItem {
      override fun setTitleCondensed(title: CharSequence?): MenuItem {
        return item.setTitleCondensed(title)
      }

      override fun collapseActionView(): Boolean = item.collapseActionView()

      override fun expandActionView(): Boolean = item.expandActionView()

      override fun getActionProvider(): ActionProvider? = item.actionProvider

      override fun getActionView(): View? = item.actionView

      override fun getAlphabeticShortcut(): Char = item.alphabeticShortcut

      override fun getGroupId(): Int = item.groupId

      override fun getIcon(): Drawable? = item.icon

      override fun getIntent(): Intent? = item.intent

      override fun getItemId(): Int = item.itemId

      override fun getMenuInfo(): ContextMenu.ContextMenuInfo? = item.menuInfo

      override fun getNumericShortcut(): Char = item.numericShortcut

      override fun getOrder(): Int = item.order

      override fun getSubMenu(): SubMenu? = item.subMenu

      override fun getTitle(): CharSequence? = item.title

      override fun getTitleCondensed(): CharSequence? = item.titleCondensed

      override fun hasSubMenu(): Boolean = item.hasSubMenu()

      override fun isActionViewExpanded(): Boolean = item.isActionViewExpanded

      override fun isCheckable(): Boolean = item.isCheckable

      override fun isChecked(): Boolean = item.isChecked

      override fun isEnabled(): Boolean = item.isEnabled

      override fun isVisible(): Boolean = item.isVisible

      override fun setActionProvider(actionProvider: ActionProvider?): MenuItem = item.setActionProvider(actionProvider)

      override fun setActionView(resId: Int): MenuItem = item.setActionView(resId)

      override fun setActionView(view: View?): MenuItem = item.setActionView(view)

      override fun setAlphabeticShortcut(alphaChar: Char): MenuItem = item.setAlphabeticShortcut(alphaChar)

      override fun setCheckable(checkable: Boolean): MenuItem = item.setCheckable(checkable)

      override fun setChecked(checked: Boolean): MenuItem = item.setChecked(checked)

      override fun setEnabled(enabled: Boolean): MenuItem = item.setEnabled(enabled)

      override fun setIcon(icon: Drawable?): MenuItem = item.setIcon(icon)

      override fun setIcon(iconRes: Int): MenuItem = item.setIcon(iconRes)

      override fun setIntent(intent: Intent?): MenuItem = item.setIntent(intent)

      override fun setNumericShortcut(numericChar: Char): MenuItem = item.setNumericShortcut(numericChar)

      override fun setOnActionExpandListener(listener: MenuItem.OnActionExpandListener?): MenuItem =
          item.setOnActionExpandListener(listener)

      override fun setOnMenuItemClickListener(menuItemClickListener: MenuItem.OnMenuItemClickListener?): MenuItem =
          item.setOnMenuItemClickListener(menuItemClickListener)

      override fun setShortcut(
          numericChar: Char,
          alphaChar: Char
      ): MenuItem = item.setShortcut(numericChar, alphaChar)

      override fun setShowAsAction(actionEnum: Int) = item.setShowAsAction(actionEnum)

      override fun setShowAsActionFlags(actionEnum: Int): MenuItem = item.setShowAsActionFlags(actionEnum)

      override fun setTitle(title: CharSequence?): MenuItem = item.setTitle(title)

      override fun setTitle(titleRes: Int): MenuItem = item.setTitle(titleRes)

      override fun setVisible(visible: Boolean): MenuItem = item.setVisible(visible)
    }
  }

  /**
   * SupportMenuInflater is a restricted AppCompat API, and the annotation silences lint for
   * subclassing it.
   */
  @SuppressLint("RestrictedApi")
  class ContextMenuInflater(
      private val context: Context
  ) : SupportMenuInflater(context) {
    /**
     * Does not call the superclass inflate. Every inflation goes through interceptInflate with a
     * new MenuWrapper around the target menu.
     */
    override fun inflate(
        menuRes: Int,
        menu: Menu
    ) {
      interceptInflate(context, menuRes, MenuWrapper(menu))
    }

    private fun interceptInflate(
        context: Context,
        menuRes: Int,
        menuWrapper: MenuWrapper
    ) {
      var parser: XmlResourceParser? = null
      try {
        // Opens the menu resource as an XmlResourceParser. If this throws, parser stays null and
        // the finally block skips closing.
        parser = context.resources.getLayout(menuRes)
        // The attribute set reads from the parser's current position, so styled attributes
        // obtained later reflect whichever tag the parser is on.
        val asAttributeSet = Xml.asAttributeSet(parser)
        // parseMenu gets the MenuXmlParser and not the raw parser, so its tag-name reads update
        // itemState before the wrapper's add calls read it.
        MenuXmlParser(parser, asAttributeSet, context).also {
          menuWrapper.parser = it
          // Runs the inherited private parseMenu with the wrapped parser and menu
          this@ContextMenuInflater.getMethod("parseMenu")?.invoke(it, asAttributeSet, menuWrapper)
          // Cleared so later add calls on this wrapper go straight through without parse state.
          menuWrapper.parser = null
        }
      } catch (e: XmlPullParserException) {
        // Both checked parse and read errors become the unchecked InflateException, keeping the
        // cause.
        throw InflateException("Error inflating menu XML", e)
      } catch (e: IOException) {
        throw InflateException("Error inflating menu XML", e)
      } finally {
        // Releases the resource parser whether parsing succeeded or threw.
        parser?.close()
      }
    }
  }

  /**
   * Kotlin class delegation forwards every XmlResourceParser call to the wrapped parser. Only
   * getName is overridden, and it records the current item's titles as a side effect.
   */
  class MenuXmlParser(
      private val parser: XmlResourceParser,
      private val attrs: AttributeSet,
      private val context: Context
  ) : XmlResourceParser by parser {

    /**
     * Holds the titles of the most recent start tag. It is readable by MenuWrapper but is set only
     * from getName.
     */
    var itemState: ItemState = emptyState
      private set

    override fun getName(): String {
      val name = parser.name

      // Only start tags change the state. End and text events leave it as it is, so an item added
      // after its start tag has been read still sees its own title.
      if (eventType == XmlPullParser.START_TAG) {
        // Reset on every start tag, so a following menu or group tag never carries over the
        // previous item's title.
        itemState = emptyState

        // For example, an item tag with a title attribute yields a state holding the resolved
        // string, while a group tag leaves emptyState. Repeated getName calls on the same tag
        // recompute the same state.
        if (name == "item") {
          // Indices 0 and 1 below follow the order of titleAttrs, which is title first and then
          // titleCondensed.
          val obtainStyledAttributes = context.obtainStyledAttributes(attrs, titleAttrs)
          try {
            itemState = ItemState(
                title = TypefaceCompat.getResString(obtainStyledAttributes, context, 0),
                titleCondensed = TypefaceCompat.getResString(obtainStyledAttributes, context, 1)
            )
          } finally {
            // Recycles the TypedArray even if resolving a string throws.
            obtainStyledAttributes.recycle()
          }
        }
      }

      // Returns the raw name unchanged so the caller's tag matching still works.
      return name
    }

    data class ItemState(val title: String?, val titleCondensed: String?)

    companion object {
      val emptyState = ItemState(null, null)
      val titleAttrs = intArrayOf(android.R.attr.title, android.R.attr.titleCondensed)
    }
  }
}
