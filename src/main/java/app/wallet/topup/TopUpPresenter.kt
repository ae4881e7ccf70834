/*
 * Drives a wallet top-up screen: loadData fetches the wallet balance, the last used card and the
 * amount options, builds the option list, and the other methods rebuild that list as the user
 * picks an amount, types a custom amount, enters a CVV or switches card. State lives in private
 * fields that later calls read, so submitPayment relies on loadData having set limits and
 * walletBalance. Each change pushes the list and a submit-enabled flag to the view, which may be
 * null.
 */
package app.wallet.topup

import app.coroutines.DispatcherProvider
import app.feed.FeedManager
import app.resources.WeakViewModel
import app.topup.model.TopUp
import app.topup.tracking.TopUpAnalytics
import app.util.coroutines.asyncScope
import app.util.coroutines.launchScope
import app.wallet.topup.TopUpOption.AddCardOption
import app.wallet.topup.TopUpOption.CustomOption as Custom
import app.wallet.topup.TopUpOption.PredefinedOption as Predefined
import app.wallet.topup.TopUpOption.SelectedCard
import app.wallet.usecase.LastUsedCardUseCase
import app.wallet.usecase.WalletFetcher
import payment.model.ObscuredCard
import payment.model.CardType
import payment.model.TopUpOptions
import payment.model.WalletBalance
import payment.usecases.WalletBalanceUseCase

class TopUpPresenter(private val topUpOptionsUseCase: WalletFetcher,
                     private val lastUsedCardUseCase: LastUsedCardUseCase,
                     private val walletBalanceUseCase: WalletBalanceUseCase,
                     private val analytics: TopUpAnalytics,
                     private val featureManager: FeedManager,
                     private val dispatchers: DispatcherProvider)
    : WeakViewModel<TopUpView>() {

    private var options: List<TopUpOption> = emptyList()
    private var selectedCard: ObscuredCard? = null
    private var walletBalance: WalletBalance? = null
    private var cvv: String? = null
    /**
     * Stays UNDEFINED until loadData reads bounds from the options result; submitPayment checks
     * the chosen amount against it.
     */
    private var limits: TopUpOptions.AmountBounds = TopUpOptions.AmountBounds.UNDEFINED

    fun loadData() {
        launchScope(dispatchers.defaultDispatcher) {
            view?.showLoading()
            val savedCards = mutableListOf<TopUpOption>()

            // Started before the balance and options calls are awaited, so the card lookup
            // overlaps them; its result is only read once the amount rows are built.
            val deferedCard = asyncScope(dispatchers.mainDispatcher) { lastUsedCardUseCase.run() }
            asyncScope(dispatchers.mainDispatcher) { walletBalanceUseCase.run() }.await().onSuccess { balance ->
                walletBalance = balance
            }

            // without a known wallet currency no options can be requested
            val currency = walletBalance?.currency?.code
            if (currency == null) {
                view?.showLoadingError()
                return@launchScope
            }

            val topUpOptions = asyncScope(dispatchers.mainDispatcher) { topUpOptionsUseCase.fetch(currency) }.await()

            // Each returned amount becomes a Predefined row whose id is its index, with index 1
            // pre-checked; a failed fetch or null options yields an empty list, which ends loading
            // with an error.
            val predefinedOptions = topUpOptions.map { result ->
                result.options.orEmpty().mapIndexed { index, money -> Predefined(index, money.amount, currency, index == 1) }
            }.getOrDefault(emptyList())
            limits = topUpOptions.map { it.bounds }.getOrNull() ?: TopUpOptions.AmountBounds.UNDEFINED
            if (predefinedOptions.isEmpty()) {
                view?.showLoadingError()
                return@launchScope
            }
            savedCards.addAll(predefinedOptions)

            // The custom row's id is the count of preset rows, e.g. three presets with ids 0 to 2
            // give it id 3, so ids stay unique for selectOption.
            val custom = Custom(savedCards.size, 0, currency)
            savedCards.add(custom)

            deferedCard.await().onSuccess { card ->
                selectedCard = card
                savedCards.add(SelectedCard(card.last4, card.type ?: CardType.UNKNOWN))
            }

            // A 3DS card adds the AddCardOption row and keeps submit disabled.
            if (selectedCard?.is3ds == true) {
                savedCards.add(AddCardOption)
                view?.setSubmitEnabled(false)
            }
            options = savedCards
            view?.showOptions(options)
        }
    }

    fun onAddCardClicked() {
        view?.run {
            analytics.cardEntryTracker.trackFormInit()
            if (featureManager.feedState.payEnabled()) {
                openAddCardScreen()
            } else {
                showFeatureDisabled()
            }
        }
    }

    fun onSelectedCardClicked() {
        selectedCard?.run {
            view?.showCardPicker(this)
        }
    }

    /**
     * Returns the amount of the first checked Predefined or Custom row, or 0 when none is checked
     * or the list is empty.
     */
    fun getSelectedAmount(): Int = options.firstOrNull {
        when (it) {
            is Predefined -> {
                it.checked
            }
            is Custom -> {
                it.checked
            }
            else -> {
                false
            }
        }
    }?.run {
        when (this) {
            is Predefined -> {
                amount
            }
            is Custom -> {
                amount
            }
            else -> {
                0
            }
        }
    } ?: 0

    /**
     * Checks only the row whose id matches and unchecks the rest; submit is enabled for a matched
     * preset, or a matched custom row with a positive amount, and an unknown id unchecks
     * everything and disables it.
     */
    fun selectOption(optionId: Int) {
        var topUpEnabled = false
        val list = options.map {
            when (it) {
                is Predefined -> {
                    if (it.id == optionId) {
                        topUpEnabled = true
                    }
                    it.copy(checked = it.id == optionId)
                }
                is Custom -> {
                    if (optionId == it.id && it.amount > 0) {
                        topUpEnabled = true
                    }
                    it.copy(checked = it.id == optionId)
                }
                else -> {
                    it
                }
            }
        }
        options = list
        view?.showOptions(options)
        view?.setSubmitEnabled(topUpEnabled)
    }

    fun submitPayment() {
        view?.run {
            val amount = getSelectedAmount()
            // With nothing selected the amount is 0 and is judged by the bounds like any other
            // value.
            if(limits.isBelowMin(amount)) {
                showAmountError(limits.min)
                return
            }
            if(limits.isAboveMax(amount)){
                showAmountTooBigError(limits.max)
                return
            }

            val card = selectedCard
            // With no selected card the add-card dialog is shown; otherwise the TopUp takes the
            // card id, the amount as a float, the currency code or an empty string, and the
            // current cvv, which may be null.
            card?.run {
                analytics.cardEntryTracker.trackInput("${walletBalance?.currency?.code} $amount")
                val topUp = TopUp(id, amount.toFloat(), walletBalance?.currency?.code
                        ?: "", cvv)
                showToppingUp(topUp)
            } ?: showAddCardDialog()
        }
    }

    /**
     * Replaces the amount on every Custom row without pushing the list to the view, and enables
     * submit for any positive amount whichever row is checked.
     */
    fun setCustomAmount(amount: Int) {
        val newList = mutableListOf<TopUpOption>()

        options.forEach {
            if (it is Custom) {
                newList.add(it.copy(amount = amount))
            } else {
                newList.add(it)
            }
        }

        options = newList
        view?.setSubmitEnabled(amount > 0)
    }

    fun setCvv(cvv: String) {
        this.cvv = cvv
        // Only the length is checked, so any three or more characters enable submit.
        view?.setSubmitEnabled(cvv.length >= 3)
    }

    fun selectCard(card: ObscuredCard) {
        selectedCard = card
        // The entered CVV is cleared because a new card is chosen.
        cvv = null
        var topUpEnabled = true
        val newList = mutableListOf<TopUpOption>()
        // The SelectedCard row is swapped for the new card and AddCardOption is dropped; if no
        // SelectedCard row existed, none is added.
        options.forEach {
            when (it) {
                is SelectedCard -> {
                    newList.add(SelectedCard(card.last4, card.type ?: CardType.UNKNOWN))
                }

                is AddCardOption -> {
                }
                is Custom -> {
                    // Submit stays enabled unless the custom row is checked with a non-positive
                    // amount, e.g. checked at 0 disables it.
                    topUpEnabled = !it.checked || it.amount > 0
                    newList.add(it)
                }
                else -> {
                    newList.add(it)
                }
            }
        }

        if (card.is3ds) {
            newList.add(AddCardOption)
            topUpEnabled = false
        }
        view?.setSubmitEnabled(topUpEnabled)
        options = newList
        view?.showOptions(options)
    }
}
