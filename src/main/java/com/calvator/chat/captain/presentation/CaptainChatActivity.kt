/*
 * Hosts one chat channel as the ChatView driven by ChatPresenter and as the callback target of the
 * chat screen widget. onCreate injects the presenter and closes at once if it is not connected.
 * Otherwise it passes the CHANNEL_ID extra and this view to the presenter, builds the layout,
 * toolbar and chat view in a fixed order, and only then starts the presenter. The presenter
 * updates the UI through the show methods, setStatus and hideLoading, and sent or resent messages
 * go back to it through sendMessage. registerHandlers and release track resume and pause, and stop
 * runs on destroy.
 */
package com.calvator.chat.captain.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.calvator.khafraa.widgets.KhafraaChatScreenView
import com.calvator.khafraa.widgets.KhafraaChatScreenView.QuickResponseViewType

import javax.inject.Inject

import app.res.strings.DimenIds as DimenResources
import app.chat.binder.DrawableResources
import app.chat.binder.IdResources
import app.res.strings.LayoutIds as LayoutResources
import app.chat.binder.MenuResources
import app.chat.binder.StringResources
import app.chat.databinding.ChatScreenBinding as ActivityCaptainChatBinding
import app.chat.di.module.ComponentHolder
import app.chat.captain.ChatSdk
import app.captain.map.ChatPresenter
import app.captain.map.ChatView
import app.captain.map.ChatView.ChatRecipient
import app.onboarding.factory.OnboardingViewFactory
import app.onboarding.view.OnboardingView
import app.chat.model2.ChatItem
import app.chat.model2.ChatTextMessage
import app.chat.model2.UserDetail

import timber.log.Timber

open class CaptainChatActivity : AppCompatActivity(), KhafraaChatScreenView.Callbacks, ChatView {

    /**
     * This is bound in bindLayout and stays uninitialized when onCreate returns early, which is
     * why onDestroy checks it.
     */
    private lateinit var activityCaptainChatBinding: ActivityCaptainChatBinding
    private lateinit var onboardingView: OnboardingView

    private var typingStarted = false

    @Inject
    lateinit var captainChatPresenter: ChatPresenter

    /**
     * This role handler from the presenter builds the onboarding view and toggles its warning.
     */
    private lateinit var chatViewActions: OnboardingViewFactory
    private var recipient: ChatRecipient? = null
    private var toolbar: Toolbar? = null

    /**
     * setStatus stores this value, but it reaches the call button only when a non-empty subtitle
     * triggers updateCallButton.
     */
    private var callEnabled = false
    /**
     * It defaults to the captain view, the role callbacks switch it, and chatView.setup in
     * initChatView reads it once.
     */
    private var viewMode: QuickResponseViewType = QuickResponseViewType.CAPTAIN_VIEW

    override fun showError() {
        Toast.makeText(this, getString(StringResources.customer_error_message), Toast.LENGTH_LONG).show()
    }

    override fun showMessages(list: List<ChatTextMessage>) {
        activityCaptainChatBinding.chatView.addMessages(list)
        captainChatPresenter.reconnect()
    }

    override fun showCaptainControls() {
        viewMode = QuickResponseViewType.CAPTAIN_VIEW
    }

    override fun showCustomerControls() {
        viewMode = QuickResponseViewType.CUSTOMER_VIEW
    }

    override fun setStatus(statusResId: Int, lastSeen: String, callEnabled: Boolean) {
        this.callEnabled = callEnabled
        // statusResId is formatted with lastSeen as its argument, so a status string with one
        // placeholder receives the last-seen text.
        setToolbarTexts(subTitle = getString(statusResId, lastSeen))
    }

    private fun updateCallButton() {
        (toolbar?.getChildAt(3) as? TextView)?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(DrawableResources.user_status_chat, 0, 0, 0)
            it.compoundDrawablePadding = resources.getDimension(DimenResources.micro).toInt()
            it.isEnabled = callEnabled
        }
    }

    private fun loadRecipient() {
        // This is null when the intent has no RECIPIENT extra, which leaves the title unset, the
        // phone menu hidden and the chat user name empty.
        recipient = intent.getParcelableExtra(EXTRA_RECIPIENT)
    }

    override fun hideLoading() {
        activityCaptainChatBinding.chatProgressBar.visibility = View.GONE
    }

    private fun setupToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
        // The start inset is set to 0 while the current end inset is kept.
        toolbar?.setContentInsetsRelative(0, toolbar.contentInsetEnd)
        toolbar?.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                IdResources.action_call -> {
                    // The dialer opens only when the recipient has a phone number, but the click
                    // is reported as handled either way.
                    recipient?.phoneNumber?.let { phoneNumber -> dialPhone(phoneNumber) }
                    true
                }
                else -> false
            }
        }
        toolbar?.setNavigationOnClickListener { finish() }
        this.toolbar = toolbar
    }

    private fun setToolbarTexts(title: String? = null, subTitle: String? = null) {
        if (title != null) {
            supportActionBar?.setTitle(title)
        }

        if (subTitle != null) {
            supportActionBar?.setSubtitle(subTitle)
        }

        // Only a non-empty subtitle, as setStatus supplies, refreshes the call button; a call that
        // sets just the title leaves the button untouched.
        if (!subTitle.isNullOrEmpty()) {
            updateCallButton()
        }
    }

    companion object {

        private const val EXTRA_RECIPIENT = "RECIPIENT"
    }

    override fun onOnboardingVisibilityChanged(visible: Boolean) {
        chatViewActions.setWarningVisible(activityCaptainChatBinding, visible)
        if (!visible && !typingStarted) {
            typingStarted = true
        }
    }

    private fun initChatViewActions() {
        chatViewActions = captainChatPresenter.createRoleHandler()
    }

    private fun bindLayout() {
        activityCaptainChatBinding = DataBindingUtil.setContentView(this, LayoutResources.activity_captain_chat)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ComponentHolder.getComponent().inject(this)
        // Without a connection the activity closes before the layout is bound, and the later
        // lifecycle methods still run on the injected presenter.
        if (!captainChatPresenter.isConnected()) {
            Timber.d("finishing CaptainChatActivity because chat lib is not initialized")
            finish()
            return
        }

        // This is null if the starting intent lacks CHANNEL_ID, and it is handed to the presenter
        // unchanged.
        val chatId = intent.getStringExtra("CHANNEL_ID")

        captainChatPresenter.chatId = chatId
        captainChatPresenter.attachView(this)

        // The order matters. chatViewActions and recipient are needed by initChatView and the
        // toolbar title, and bindLayout must run before the toolbar lookup and before
        // chatView is used.
        initChatViewActions()
        loadRecipient()
        bindLayout()
        setupActionBar()
        initChatView()

        // The presenter starts last, after the view is attached and the chat view is set up, so
        // callbacks that touch the binding find it bound.
        captainChatPresenter.start()
    }

    private fun initChatView() {
        captainChatPresenter.showRoleControls()
        activityCaptainChatBinding.chatView.run {
            // A missing recipient name falls back to an empty string in the user detail.
            setup(UserDetail(recipient?.name ?: ""), this@CaptainChatActivity, viewMode)
            onboardingView = chatViewActions.createView(this@CaptainChatActivity)
            setOnBoardingContentView(onboardingView.getView())
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setupActionBar() {
        setupToolbar(findViewById<Toolbar>(IdResources.toolbar))
        enableHomeUp()
        setToolbarTexts(title = recipient?.name)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The phone menu is inflated only for a recipient with a non-empty number; returning false
        // shows no menu.
        if (recipient?.phoneNumber?.isNotEmpty() == true) {
            menuInflater.inflate(MenuResources.menu_phone, menu)
            return true
        }
        return false
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The layout is not bound when onCreate finished early
        if (::activityCaptainChatBinding.isInitialized) {
            activityCaptainChatBinding.chatView.release()
        }
        // stop also runs when onCreate returned early, because injection happens before the
        // connection check.
        captainChatPresenter.stop()
    }

    public override fun onPause() {
        super.onPause()
        // release here pairs with registerHandlers in onResume, so the handlers are registered
        // again on every return to the foreground.
        captainChatPresenter.release()
    }

    public override fun onResume() {
        super.onResume()
        captainChatPresenter.registerHandlers()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun attachBaseContext(newBase: Context?) {
        // The SDK's context provider may replace the base context, and the original is used when
        // the provider is absent or returns null.
        val newBaseContext = ChatSdk.getContextProvider()?.provideContext(newBase)
        super.attachBaseContext(newBaseContext ?: newBase)
    }

    override fun setTypingStartedAction(listener: () -> Unit) {
        // This reads the binding, so it works only after bindLayout has run.
        activityCaptainChatBinding.chatView.setUserStartedTypingListener(listener)
    }

    override fun onMessageSent(message: ChatItem) {
        captainChatPresenter.sendMessage(message)
    }

    override fun onResendClicked(message: ChatItem) {
        captainChatPresenter.sendMessage(message)
    }

    /**
     * The method is open so subclasses can replace dialing. ACTION_DIAL opens the dialer with the
     * number filled in and does not place the call.
     */
    open fun dialPhone(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${phone}")
        startActivity(intent)
    }

    private fun enableHomeUp() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

}
