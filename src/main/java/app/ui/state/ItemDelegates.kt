/*
 * Builds the list delegates that create and bind rows for title, counter, named-counter and
 * existing-item states. Each factory pairs a state class with a layout, a creation step run per
 * view holder and a render step run per bind. Creation steps attach listeners that read
 * holder.item only when they fire, so callbacks get whichever item is bound at that moment and
 * most do nothing when none is. Render steps only push state into views: text, counts and button
 * enablement, with both bounded row types sharing one helper.
 */
package app.ui.state

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.adapter.BindDelegate
import app.adapter.TypedDelegate
import app.android.leftPadToWidth
import app.list.delegate.ContainerViewHolder
import app.list.delegate.bind
import app.list.delegate.click
import app.list.delegate.create
import app.res.strings.DimenIds
import app.resource.ids.DrawableIds
import app.res.strings.LayoutIds
import app.resource.ids.StringResources
import app.resource.ids.ViewIds
import app.view.click.asPadding
import app.ui.extensions.postKeyboardShow
import app.ui.extensions.setImageRes
import app.ui.extensions.setStringIfChanged
import app.ui.text.CallbackTextWatcher
import app.view.click.ViewPadding

/**
 * Holds one shared title delegate and factories that build a fresh delegate around each caller's
 * callbacks.
 */
object ItemDelegates {

  // ===== Delegate factories =====

  private val itemDelegate = TypedDelegate(UiState.Title::class.java, LayoutIds.item_route_selection_subtitle, { ContainerViewHolder(it) })
      .create(BuyingItemRenderer::renderBuyingItem)
      .bind(SubtitleRenderer::renderSubtitle)

  /**
   * Returns the same delegate instance on every call, since it captures no callbacks.
   */
  fun getItemDelegate(): BindDelegate<UiState.Title, ContainerViewHolder<UiState.Title>> = itemDelegate

  fun createCounterDelegate(
      onInc: () -> Unit,
      onDec: () -> Unit,
      onTypeName: (String) -> Unit,
      onClick: () -> Unit,
      onFocus: () -> Unit,
  ): BindDelegate<UiState.Current, ContainerViewHolder<UiState.Current>> {
    // Callbacks are bundled so the creation step can reach them through a bound method reference.
    val listeners = CounterItemListeners(onInc, onDec, onTypeName, onClick, onFocus)
    return TypedDelegate(UiState.Current::class.java, LayoutIds.item_buying, { ContainerViewHolder(it) })
        .create(listeners::bindCounterItem)
        .bind(CounterItemRenderer::renderCounterItem)
  }

  fun createNamedCounterDelegate(
      onInc: (UiState.Bounded) -> Unit,
      onDec: (UiState.Bounded) -> Unit,
      onTypeName: (UiState.Bounded, String) -> Unit,
      onClick: () -> Unit,
      onFocusChanged: (String, String) -> Unit,
  ): BindDelegate<UiState.Bounded.Editing, ContainerViewHolder<UiState.Bounded.Editing>> {
    val listeners = NamedCounterItemListeners(onInc, onDec, onTypeName, onClick, onFocusChanged)
    // Uses the same item_buying layout as the counter delegate; only the creation and render steps
    // differ.
    return TypedDelegate(UiState.Bounded.Editing::class.java, LayoutIds.item_buying, { ContainerViewHolder(it) })
        .create(listeners::bindNamedCounterItem)
        .bind(NamedCounterItemRenderer::renderNamedCounterItem)
  }

  /**
   * Existing rows get a row click plus increment and decrement buttons, but no editable name
   * field.
   */
  fun createExistingItemDelegate(
      onInc: (UiState.Bounded) -> Unit,
      onDec: (UiState.Bounded) -> Unit,
      onClick: (UiState.Bounded) -> Unit,
  ): BindDelegate<UiState.Bounded.None, ContainerViewHolder<UiState.Bounded.None>> =
      TypedDelegate(UiState.Bounded.None::class.java, LayoutIds.item_existing, { ContainerViewHolder(it) })
          .click(onClick)
          .create { holder, _ ->
            holder.containerView.findViewById<ImageView>(ViewIds.incIv).setOnClickListener {
              // The bound item is read at click time, so a recycled holder reports its current
              // item and an unbound one does nothing.
              holder.item?.let(onInc)
            }
            holder.containerView.findViewById<ImageView>(ViewIds.decIv).setOnClickListener {
              holder.item?.let(onDec)
            }
            // Set once per holder; no render step touches maxCountTv, so this text stays fixed for
            // the holder's life.
            holder.containerView.findViewById<TextView>(ViewIds.maxCountTv).text = leftPadToWidth(25)
          }
          .bind(ExistingItemRenderer::renderExistingItem)

  // ===== Renderers =====

  private object SubtitleRenderer {
    fun renderSubtitle(holder: ContainerViewHolder<UiState.Title>, item: UiState.Title) {
      // An empty sizeOfBox hides the view with GONE so it takes no layout space; a non-empty one
      // shows it.
      holder.containerView.findViewById<TextView>(ViewIds.subtitleTv).text = item.sizeOfBox
      holder.containerView.findViewById<TextView>(ViewIds.subtitleTv).visibility =
          if (item.sizeOfBox.isNotEmpty()) View.VISIBLE else View.GONE
    }
  }

  private object BuyingItemRenderer {
    fun renderBuyingItem(holder: ContainerViewHolder<UiState.Title>, parent: ViewGroup) {
      // Icon and title never depend on the item, so they are set at creation rather than on each
      // bind.
      holder.containerView.findViewById<ImageView>(ViewIds.flowIv).setImageRes(DrawableIds.ic_buy_72dp)
      holder.containerView.findViewById<TextView>(ViewIds.titleTv).text =
          holder.getString(StringResources.melneTo_itemBuyingSubtitle)
      holder.itemView.asPadding()
      // getDimensionPixelSize turns the margin_large dimension into whole pixels for the bottom
      // padding.
      holder.itemView.asPadding().bottom = (holder.itemView.context.resources.getDimensionPixelSize(DimenIds.margin_large))
    }
  }

  // ===== CounterItemListeners =====

  private class CounterItemListeners(
      private val onInc: () -> Unit,
      private val onDec: () -> Unit,
      private val onTypeName: (String) -> Unit,
      private val onClick: () -> Unit,
      private val onFocus: () -> Unit,
  ) {
    fun bindCounterItem(holder: ContainerViewHolder<UiState.Current>, parent: ViewGroup) {
      holder.containerView.findViewById<ImageView>(ViewIds.incIv).setOnClickListener {
        // The bound item only gates the call; onInc itself takes no argument.
        holder.item?.let { onInc() }
      }
      holder.containerView.findViewById<ImageView>(ViewIds.decIv).setOnClickListener {
        holder.item?.let { onDec() }
      }
      // Listeners are attached once per view holder at creation, not on every bind.
      // onTextChanged also runs when render sets the text, so onTypeName can receive text that
      // came from state rather than typing.
      holder.containerView.findViewById<EditText>(ViewIds.nameEt).addTextChangedListener(
          CallbackTextWatcher(now = { s, _, _, _ -> onTypeName(s.toString()) }),
      )
      // imeOptions is read once here, so later changes to the field's options are not seen by this
      // listener.
      holder.containerView.findViewById<EditText>(ViewIds.nameEt).setOnEditorActionListener(
          CounterEditorActionListener(holder.containerView.findViewById<EditText>(ViewIds.nameEt).imeOptions, onClick),
      )
      // Only gaining focus is reported; losing focus is ignored.
      holder.containerView.findViewById<EditText>(ViewIds.nameEt).setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) onFocus()
      }
      holder.containerView.findViewById<TextView>(ViewIds.maxCountTv).text = leftPadToWidth(25)
    }

    // Handles only the IME action configured on the field itself.
    private class CounterEditorActionListener(
        private val imeAction: Int,
        private val onClick: () -> Unit,
    ) : TextView.OnEditorActionListener {
      override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // For example, if the field's imeOptions is IME_ACTION_DONE, pressing Done calls onClick
        // and returns true, consuming the action; any other action returns false and is left to
        // default handling.
        return if (actionId == imeAction) {
          onClick()
          true
        } else {
          false
        }
      }
    }
  }

  // ===== NamedCounterItemListeners =====

  private class NamedCounterItemListeners(
      private val onInc: (UiState.Bounded) -> Unit,
      private val onDec: (UiState.Bounded) -> Unit,
      private val onTypeName: (UiState.Bounded, String) -> Unit,
      private val onClick: () -> Unit,
      private val onFocusChanged: (String, String) -> Unit,
  ) {
    fun bindNamedCounterItem(holder: ContainerViewHolder<UiState.Bounded.Editing>, parent: ViewGroup) {
      holder.containerView.findViewById<ImageView>(ViewIds.incIv).setOnClickListener {
        // Unlike the counter variant, the bound item is passed to each callback.
        holder.item?.let { onInc(it) }
      }
      holder.containerView.findViewById<ImageView>(ViewIds.decIv).setOnClickListener {
        holder.item?.let { onDec(it) }
      }
      // Text changes while no item is bound are dropped, since onTypeName needs the item.
      holder.containerView.findViewById<EditText>(ViewIds.nameEt).addTextChangedListener(
          CallbackTextWatcher(now = { s, _, _, _ ->
            holder.item?.let { item -> onTypeName(item, s.toString()) }
          }),
      )
      holder.containerView.findViewById<EditText>(ViewIds.nameEt).setOnEditorActionListener(
          NamedEditorActionListener(
              holder.containerView.findViewById<EditText>(ViewIds.nameEt).imeOptions,
              onClick,
              holder,
          ),
      )
      holder.containerView.findViewById<TextView>(ViewIds.maxCountTv).text = leftPadToWidth(25)
      // Fires on both gaining and losing focus, sending the bound data's id and name; nothing is
      // sent while no item is bound.
      holder.containerView.findViewById<EditText>(ViewIds.nameEt).setOnFocusChangeListener() { _, _ ->
        holder.item?.let { item ->
          item.data?.let { data ->
            onFocusChanged(data.id, data.name)
          }
        }
      }
    }

    // Handles only the IME action configured on the field, and only while an item is bound.
    private class NamedEditorActionListener(
        private val imeAction: Int,
        private val onClick: () -> Unit,
        private val holder: ContainerViewHolder<UiState.Bounded.Editing>,
    ) : TextView.OnEditorActionListener {
      override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == imeAction) {
          // The action is still consumed when no item is bound; only onClick is skipped.
          if (holder.item != null) onClick()
          true
        } else {
          false
        }
      }
    }
  }

  // ===== Renderers =====

  private object CounterItemRenderer {
    fun renderCounterItem(holder: ContainerViewHolder<UiState.Current>, item: UiState.Current) {
      holder.containerView.findViewById<EditText>(ViewIds.nameEt).setStringIfChanged(item.name)
      holder.containerView.findViewById<TextView>(ViewIds.countTv).text = item.count.toString()
      // Enablement comes straight from the state's own flags rather than from a limit check.
      applyButtonState(holder.containerView.findViewById(ViewIds.incIv), item.canIncrement)
      applyButtonState(holder.containerView.findViewById(ViewIds.decIv), item.canDecrement)
    }
  }

  private object NamedCounterItemRenderer {
    fun renderNamedCounterItem(holder: ContainerViewHolder<UiState.Bounded.Editing>, item: UiState.Bounded.Editing) {
      holder.containerView.findViewById<EditText>(ViewIds.nameEt).setStringIfChanged(item.data.name)
      bindCounterFields(holder, item)
      // active works as a one-shot flag: it is cleared on the state object before the keyboard
      // request, so rebinding the same item does not request the keyboard again.
      if (item.active) {
        item.active = false
        holder.containerView.findViewById<EditText>(ViewIds.nameEt).postKeyboardShow()
      }
    }
  }

  private object ExistingItemRenderer {
    fun renderExistingItem(holder: ContainerViewHolder<UiState.Bounded.None>, item: UiState.Bounded.None) {
      // Existing rows show the name in a plain TextView, so no text watcher is involved.
      holder.containerView.findViewById<TextView>(ViewIds.nameTv).text = item.data.name
      bindCounterFields(holder, item)
    }
  }

  // ===== Helpers =====

  private fun applyButtonState(imageView: ImageView, enabled: Boolean) {
    // A disabled ImageView does not run its click listener, so this also blocks the listeners
    // attached at creation; alpha 0.5 dims the disabled button.
    imageView.isEnabled = enabled
    imageView.alpha = if (enabled) 1f else 0.5f
  }

  /**
   * Accepts any holder type so Editing and None rows share it; increment stays enabled while
   * isUnderLimit() holds, decrement while hasItems() holds.
   */
  private fun bindCounterFields(holder: ContainerViewHolder<*>, item: UiState.Bounded) {
    holder.containerView.findViewById<TextView>(ViewIds.countTv).text = item.data.count.toString()
    applyButtonState(holder.containerView.findViewById(ViewIds.incIv), item.isUnderLimit())
    applyButtonState(holder.containerView.findViewById(ViewIds.decIv), item.hasItems())
  }
}
