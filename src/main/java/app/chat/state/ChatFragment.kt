/*
 * Shows one chat conversation as a scrolling list with a message box, and passes every user action
 * to an injected presenter, which drives the screen back through the ChatPresenterView methods.
 * onViewCreated attaches the fragment to the presenter, forces the window's soft input mode to
 * adjust-resize, wires the toolbar, progress bar, list and input, and only then starts the chat
 * from the arguments that the companion factories put in. onResume and onPause map to
 * presenter.onStart and onStop. onDestroyView undoes the setup in reverse: it drops view-bound
 * references, restores the input mode and detaches the presenter. The private top-level helpers at
 * the end let the adapter chain be written as nested plain calls.
 */
package app.chat.state

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import app.adapter.AdapterDelegate
import app.adapter.ContainerViewHolder
import app.adapter.ItemViewHolder
import app.adapter.MultiTypeAdapter
import app.adapter.TypedDelegate
import app.adapter.DefaultListDiffer
import app.adapter.bind
import app.adapter.bindPayloads
import app.adapter.click
import app.adapter.create
import app.chat.R
import chat.injection.fragment.FragmentInjector
import app.chat.model.AgentStatus
import app.chat.model.ChatParticipant
import app.fragment.dial
import app.fragment.showToast
import app.popup.list.BaseTransitionFragment
import app.popup.list.CircleRevealParams
import app.android.BuildVersion
import app.android.getColorCompat
import app.ui.extensions.setTextRes
import app.view.click.hideKeyboard
import app.view.click.setSafeOnClickListener
import com.calvator.chat.uicomponents.ContentLoadingProgressBarWithCallback
import com.calvator.chat.uicomponents.RatingView
import com.google.android.material.button.MaterialButton

class ChatFragment : BaseTransitionFragment(), ChatPresenterView {

    /**
     * Read by the lifecycle callbacks and by adapter click handlers. Reading it before assignment
     * throws UninitializedPropertyAccessException, so it must be set before onViewCreated runs.
     */
    lateinit var presenter: ChatPresenterContract

    /**
     * Lazy, so one adapter, with its items, lives as long as the fragment instance and is reused
     * when the view is recreated. Each typed delegate is wrapped from the inside out: create runs
     * once per new holder, then click, bind and bindPayloads layers are added, and the message
     * types also get the two system-info layers.
     */
    private val adapter by lazy {
        // The first argument builds the list differ for the recycler adapter, comparing old and
        // new lists with MessageDiffCallback. The spread array passes the delegates as varargs.
        MultiTypeAdapter({ recyclerAdapter ->
            DefaultListDiffer(recyclerAdapter) { oldItems, newItems ->
                MessageDiffCallback(oldItems, newItems)
            }
        }, *arrayOf(
            withPayloadSystemInfo(withSystemInfo(bindPayloads(bind(
                 click(create(TypedDelegate(ChatState.Message.UserMessage::class.java,
                    R.layout.item_chat_user_message,
                    TypingHolderCreator), MessageViewCreator)) {
                 // Only user messages whose delivery status is ERROR react to taps. Only the id is
                 // sent on.
                 if (it.status == ChatState.Message.UserMessage.DeliveryStatus.ERROR) {
                     presenter.onFailedMessageClicked(it.id)
                 }
             },
                BindTextBinder), BindTextPayloadsBinder))
            ),
            agentMessageDelegate,
            withPayloadSystemInfo(withSystemInfo(bindPayloads(
                bind(create(TypedDelegate(ChatState.Message.EndConfirmation::class.java,
                    R.layout.item_chat_confirm_end_message,
                    MessageHolderCreator)) { holder, _ ->
                    holder.containerView.findViewById<TextView>(R.id.choiceYesTv).setSafeOnClickListener {
                        // Listeners are attached once per holder in create, so they read the
                        // holder's currently bound item at click time. A holder with no item bound
                        // yet ignores the tap.
                        holder.item?.let { item ->
                            presenter.onEndConfirmationClicked(item, true)
                        }
                    }
                    // Same lookup as the Yes button, reporting false instead of true.
                    holder.containerView.findViewById<TextView>(R.id.choiceNoTv).setSafeOnClickListener {
                        holder.item?.let { item ->
                            presenter.onEndConfirmationClicked(item, false)
                        }
                    }
                }, BindFooterBinder),
                BindFooterPayloadsBinder
            ))),
            withPayloadSystemInfo(
                withSystemInfo(bindPayloads(bind(create(TypedDelegate(ChatState.Message.RateExperience::class.java,
                    R.layout.item_chat_rate_experience,
                    DateHolderCreator)) { holder, _ ->
                    holder.containerView.findViewById<RatingView>(R.id.ratingView).onRatingChanged = { rating ->
                        holder.item?.let { item ->
                            presenter.onRatingChanged(item, rating)
                        }
                    }
                    // The rating is read from the view when Submit is tapped, not taken from the
                    // last onRatingChanged callback, so the presenter gets exactly what is
                    // displayed.
                    holder.containerView.findViewById<MaterialButton>(R.id.submitBtn).setSafeOnClickListener {
                        holder.item?.let { item ->
                            val rating = holder.containerView.findViewById<RatingView>(R.id.ratingView).rating
                            presenter.onRatingSubmitClicked(item, rating)
                        }
                    }
                }, BindMessageBinder), BindMessagePayloadsBinder))
            ),
            imageMessageDelegate,
            videoMessageDelegate,
            customerMessageDelegate,
            systemMessageDelegate,
            chatTitleDelegate,
            bind(
                create(
                    TypedDelegate(
                        ChatState.Reopen::class.java,
                        R.layout.item_chat_reopen,
                        FooterHolderCreator
                    )
                ) { holder,_ ->
                    holder.containerView.findViewById<TextView>(R.id.reopenBtn).setOnClickListener {
                        // The bound item is only a guard against an unbound holder.
                        // onReopenClicked takes no item.
                        holder.item?.let {
                            presenter.onReopenClicked()
                        }
                    }
                },
                BindReopenStateBinder
            ),
            create(TypedDelegate(ChatState.Typing::class.java, R.layout.item_chat_help, HeaderHolderCreator)) { holder, _ ->
                val textView = holder.containerView.findViewById<TextView>(R.id.message)
                // Without LinkMovementMethod the clickable span added below would not receive
                // taps.
                textView.movementMethod = LinkMovementMethod.getInstance()
                // Only the second piece, chat_needMoreHelp, is colored green100 and clickable.
                // Tapping it calls onNeedMoreHelpClicked.
                textView.text = holder.buildSpannable("\n", false) {
                    appendString(R.string.chat_message_needMoreHelp)
                    appendResource(R.string.chat_needMoreHelp) {
                        addForegroundColor(R.color.green100)
                        addClickable {
                            presenter.onNeedMoreHelpClicked()
                        }
                    }
                }
            },
            typingIndicatorDelegate,
            loadingDelegate
        ))
    }

    /**
     * Nullable so onDestroyView can drop it along with the view. While it is null,
     * finishLoadingMore does nothing.
     */
    private var scrollListener: EndlessScrollListener? = null

    /**
     * Cleared in onDestroyView. While it is null, submitItems still updates the adapter but skips
     * auto-scrolling.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * The activity's soft input mode from before this fragment replaced it. It stays null if there
     * was no activity window, and then nothing is restored.
     */
    private var savedSoftInputMode: Int? = null

    /**
     * Null for fragments built by createWithChatInfo or createWithTicketId, since only
     * createWithRevealParams stores reveal_info.
     */
    override fun getTransitionParams() =
        arguments?.getParcelable<CircleRevealParams>("reveal_info")

    /**
     * is_fullscreen is set only by createWithRevealParams. Without it, the regular layout is used.
     */
    override fun getLayoutRes(): Int =
            if (isFullScreen()) R.layout.fragment_chat_full_screen
            else R.layout.fragment_chat

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, ahead of every later callback that reads
        // presenter.
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        scrollListener = null
        layoutManager = null
        // Detaching the adapter matters because the lazily kept adapter outlives the view.
        // requireView still works here because the view has not been released yet.
        requireView().findViewById<RecyclerView>(R.id.chatList).setAdapter(null)
        savedSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
        // Pairs with setValue in onViewCreated, so the presenter stops calling into a view that is
        // gone.
        presenter.clearValue()
        super.onDestroyView()
    }

    /**
     * Showing a hidden fragment again does not run onResume, so the status bar is refreshed here
     * instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshStatusBar()
        }
    }

    override fun onPause() {
        // The presenter is stopped on pause, not on stop, mirroring onStart in onResume.
        presenter.onStop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
        // onResume also runs while the fragment is hidden. The status bar is only touched when the
        // fragment is actually showing.
        if (!isHidden) {
            refreshStatusBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached first, so presenter callbacks triggered during the rest of this setup reach a
        // live view.
        presenter.setValue(this)
        savedSoftInputMode = activity?.window?.getAttributes()?.softInputMode
        // With adjust-resize the list shrinks when the keyboard opens, which fires the layout
        // listener below.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            dismissChat()
        }
        // Whenever the progress bar is not VISIBLE (INVISIBLE or GONE), the content container is
        // shown. The chat icon copies the progress bar's visibility exactly.
        view.findViewById<ContentLoadingProgressBarWithCallback>(R.id.chatProgress).visibilityCallback = {
            view.findViewById<LinearLayout>(R.id.container).visibility = if (it != View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            view.findViewById<ImageView>(R.id.chatIcon).visibility = it
        }
        val linearLayoutManager = LinearLayoutManager(activity)
        layoutManager = linearLayoutManager
        // Loading more is driven by scrolling. finishLoadingMore clears the listener's loading flag
        // so the next page can be requested.
        val endlessScrollListener = EndlessScrollListener(linearLayoutManager, presenter::onLoadMore)
        scrollListener = endlessScrollListener
        view.findViewById<RecyclerView>(R.id.chatList).run {
            this.adapter = this@ChatFragment.adapter
            this.layoutManager = linearLayoutManager
            this.addOnScrollListener(endlessScrollListener)
            // Skips scrolling only when the list did not shrink and its last item is visible.
            // Otherwise it scrolls by oldBottom minus bottom. Example: the keyboard moves the
            // bottom from 1800 to 1000, so the list scrolls by 800 and keeps the same messages in
            // sight. If it grows from 1000 to 1800 while scrolled up, it scrolls by -800.
            this.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
                if(!(oldBottom <= bottom && linearLayoutManager.findLastVisibleItemPosition() >= this@ChatFragment.adapter.itemCount - 1)) {
                    this.scrollBy(0, oldBottom - bottom)
                }
            }
        }

        view.findViewById<ImageView>(R.id.sendBtn).setOnClickListener {
            // Sends the raw text, even when empty. Emptying the box is left to the presenter
            // through clearInput.
            presenter.onSendClicked(view.findViewById<EditText>(R.id.messageEt).text.toString())
        }

        view.findViewById<EditText>(R.id.messageEt).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Reports the full current text on every change, not just the edited range.
                presenter.onMessageTextChanged(text.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        // Runs last, so the list, listeners and input are ready before the presenter opens the
        // chat.
        loadChatArguments(this.presenter)
    }

    /**
     * The annotation only affects lint. isAtLeastM below is the runtime check.
     */
    @TargetApi(23)
    private fun updateStatusBarColor() {
        val window: Window = activity?.window ?: return
        with(window) {
            val colorRes = R.color.white
            // Don't run on devices before Android M as it is not supported.
            if (BuildVersion.isAtLeastM()) {
                val statusColor = window.context.getColorCompat(colorRes)
                // Get current status bar color and compare against desired color. Change color only if they differ.
                if (statusColor != statusBarColor) {
                    // With white as the color, the light-status-bar flag is ORed in so the system
                    // icons draw dark against it.
                    if (colorRes == R.color.white) {
                        decorView.systemUiVisibility = decorView.systemUiVisibility or
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    } else {
                        decorView.systemUiVisibility = decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                    // Written only when the color differs, so refreshing on every resume does not
                    // reapply the same color.
                    statusBarColor = statusColor
                }
            }
        }
    }

    private fun isFullScreen(): Boolean {
        // Returns false when there are no arguments or the key is absent.
        return arguments?.getBoolean("is_fullscreen", false) ?: false
    }

    private fun dismissChat() {
        // The keyboard is hidden first so it does not stay open after the back press removes the
        // screen.
        requireView().findViewById<EditText>(R.id.messageEt).hideKeyboard()
        activity?.onBackPressed()
    }

    private fun loadChatArguments(presenter: ChatPresenterContract) {
        requireArguments().run {
            val ticketId = getString("ticket_id")
            val chatInfo = getParcelable<ChatParticipant>("chat_info")
            val isRecent = getBoolean("is_recent", true)

            // If both keys were present, ticket_id would win, but each factory sets only one of
            // them. If neither is set, onViewCreated fails with this exception. is_recent defaults
            // to true when missing.
            when {
                ticketId != null -> {
                    presenter.openTicket(ticketId, isRecent)
                }
                chatInfo != null -> {
                    presenter.startChat(chatInfo, isRecent)
                }
                else -> throw IllegalArgumentException("Need to pass either ticketId or chatInfo to fragment")
            }
        }
    }

    /**
     * On M and later, the status bar becomes transparent with dark icons. Earlier versions get an
     * opaque black80 bar instead.
     */
    private fun applyFullScreenStatusBar(window: Window) {
        if (BuildVersion.isAtLeastM()) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (window.statusBarColor != Color.TRANSPARENT) {
                window.statusBarColor = Color.TRANSPARENT
            }
        } else {
            // Without light status bar icons, fall back to a dark status bar color.
            window.context?.getColorCompat(R.color.black80)?.let {
                if (window.statusBarColor != it) {
                    window.statusBarColor = it
                }
            }
        }
    }

    /**
     * Chooses between the solid-color path and the full-screen path using the same is_fullscreen
     * flag that picked the layout.
     */
    private fun refreshStatusBar() {
        if (!isFullScreen()) {
            updateStatusBarColor()
        } else {
            activity?.window?.let(::applyFullScreenStatusBar)
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Its visibility change goes through the callback set in onViewCreated, which swaps the
        // container and the icon.
        requireView().findViewById<ContentLoadingProgressBarWithCallback>(R.id.chatProgress).setProgressShown(refreshing)
    }

    override fun setInputEnabled(enabled: Boolean) {
        val messageText = requireView().findViewById<EditText>(R.id.messageEt)
        // The keyboard is closed before the input row is hidden, so it is not left open with
        // nothing to type into.
        if (!enabled) {
            messageText.hideKeyboard()
        }
        requireView().findViewById<LinearLayout>(R.id.messageLl).visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun submitItems(list: List<ChatState>) {
        // Captured before setItems, so the at-bottom test uses the list as the user last saw it.
        val oldItemCount = adapter.itemCount
        adapter.setItems(list);
        layoutManager?.run {
            // Example: with 10 old items and item 9 fully visible, the list counts as at the
            // bottom, and a new list of 12 scrolls to 11. If the user scrolled up to item 5, the
            // position stays. The first non-empty list always scrolls to the end.
            val isAtBottom = this.findLastCompletelyVisibleItemPosition() == oldItemCount - 1;
            if (oldItemCount == 0 || isAtBottom) {
                this.scrollToPosition(list.size -1)
            }
        }
    }

    override fun dialPhone(phone: String) {
        dial(phone)
    }

    override fun closeChat() {
        this.dismissChat();
    }

    override fun clearInput() {
        requireView().findViewById<EditText>(R.id.messageEt).text.clear()
    }

    override fun showAgentStatus(chatStatus: AgentStatus) {
        // The when covers the three AgentStatus values, so each status maps to exactly one string.
        val status = when(chatStatus) {
            AgentStatus.CONNECTING -> R.string.chat_status_connecting
            AgentStatus.AWAY -> R.string.chat_status_away
            AgentStatus.ONLINE -> R.string.chat_status_online
        }
        requireView().findViewById<TextView>(R.id.chatStatusTv).setTextRes(status)
    }

    override fun showGenericError() {
        showToast(getString(R.string.chat_error_generic))
    }

    override fun finishLoadingMore() {
        // Clears the listener's loading flag, so the next scroll to the edge calls onLoadMore
        // again.
        scrollListener?.setLoading(false)
    }

    companion object {
        /**
         * Starts a chat from a participant. No reveal params and no full-screen flag are stored.
         */
        fun createWithChatInfo(chatInfo: ChatParticipant, isRecent: Boolean = true) : ChatFragment = ChatFragment().apply {
            arguments = Bundle().apply {
                putParcelable("chat_info", chatInfo)
                putBoolean("is_recent", isRecent)
            }
        }

        /**
         * The only factory that stores reveal_info and is_fullscreen, which getTransitionParams
         * and getLayoutRes read.
         */
        fun createWithRevealParams(revealParams: CircleRevealParams,
                                   chatInfo: ChatParticipant,
                                   isRecent: Boolean = true, useFullScreenTheme: Boolean): ChatFragment =
            ChatFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("reveal_info", revealParams)
                    putParcelable("chat_info", chatInfo)
                    putBoolean("is_recent", isRecent)
                    putBoolean("is_fullscreen", useFullScreenTheme)
                }
            }

        /**
         * Opens an existing conversation by its ticket_id. No chat_info is stored, so
         * loadChatArguments takes the openTicket branch.
         */
        fun createWithTicketId(ticketId: String, isRecent: Boolean = true) : ChatFragment = ChatFragment().apply {
            arguments = Bundle().apply {
                putString("ticket_id", ticketId)
                putBoolean("is_recent", isRecent)
            }
        }
    }
}

// The adapter above is assembled with plain calls; these hand each step to app.adapter's
// extension of the same name.
private fun <T : Any, V : ItemViewHolder<T>> create(delegate: AdapterDelegate<T, V>, block: (V, ViewGroup) -> Unit) =
    delegate.create(block)

/**
 * The listener receives the bound item.
 */
private fun <T : Any, V : ItemViewHolder<T>> click(delegate: AdapterDelegate<T, V>, listener: (T) -> Unit) =
    delegate.click(listener)

private fun <T : Any, V : ItemViewHolder<T>> bind(delegate: AdapterDelegate<T, V>, block: (V, T) -> Unit) =
    delegate.bind(block)

/**
 * The block also receives the change payload list for partial rebinds.
 */
private fun <T : Any, V : ItemViewHolder<T>> bindPayloads(delegate: AdapterDelegate<T, V>, block: (V, T, List<Any>) -> Unit) =
    delegate.bindPayloads(block)

/**
 * Limited to ChatState.Message types held in a ContainerViewHolder.
 */
private fun <T : ChatState.Message> withSystemInfo(delegate: AdapterDelegate<T, ContainerViewHolder<T>>) =
    delegate.bindSystemInfo()

/**
 * The payload counterpart of withSystemInfo, restricted to the same delegate types.
 */
private fun <T : ChatState.Message> withPayloadSystemInfo(delegate: AdapterDelegate<T, ContainerViewHolder<T>>) =
    delegate.bindPayloadSystemInfo()
