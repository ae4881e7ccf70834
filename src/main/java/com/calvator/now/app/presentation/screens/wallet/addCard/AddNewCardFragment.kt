/*
 * Collects a card number, expiry date and CVV, reformats the number while it is typed and hands it
 * to the presenter to set the card type, and passes all three fields to the presenter when the add
 * button is pressed. onViewCreated overrides the window's soft-input mode, wires the watchers and
 * listeners, and binds the presenter last. The presenter answers through the CardFormView
 * overrides: showCardType resizes the formatter and sets the card icon, the error methods mark
 * fields, and submitCard navigates on. onDestroyView puts back the saved soft-input mode.
 */
package com.calvator.now.app.presentation.screens.wallet.addCard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.resources.BaseFragment
import payment.model.CardType
import app.pricing.PaymentIconProvider
import app.res.strings.DrawableIds
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.ViewIds
import app.discover.model.Card
import app.injection.wallet.GotItDialog
import app.injection.wallet.WalletEvent
import app.injection.wallet.WalletNavigator
import app.injection.wallet.addcard.DateInputWatcher
import app.injection.wallet.addcard.GroupingFormatter
import app.card.form.CardFormPresenter
import app.card.form.CardFormView
import app.ui.extensions.setErrorRes
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.navigation.NavDirections
import javax.inject.Inject

class AddNewCardFragment : BaseFragment(), CardFormView {
    override val layoutRes: Int = LayoutIds.fragment_add_new_card

    /**
     * Window mode captured in onViewCreated; stays null until then or when no activity is
     * attached, and onDestroyView restores it only when non-null.
     */
    private var softInputMode: Int? = null

    @Inject
    lateinit var presenter: CardFormPresenter

    @Inject
    lateinit var navigator: WalletNavigator

    @Inject
    lateinit var paymentMapper:PaymentIconProvider

    /**
     * The first two arguments equal the max length and digit count that showCardType sets for card
     * types other than American Express and Visa.
     */
    private val cardNumberFormatter = GroupingFormatter(19, 16, 5, ' ')
    private val cardNumberFormatWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // The watcher detaches itself while applyFormat edits the Editable, because those
            // edits would otherwise call afterTextChanged again from inside itself; it is
            // re-attached afterwards.
            requireView().findViewById<TextInputEditText>(ViewIds.cardNumberTextInput).removeTextChangedListener(this)
            cardNumberFormatter.applyFormat(s)
            requireView().findViewById<TextInputEditText>(ViewIds.cardNumberTextInput).addTextChangedListener(this)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }
    private val cardNumberChangeWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Any edit clears an earlier card-number error, and the presenter gets the whole
            // current text, not just the changed range.
            requireView().findViewById<TextInputLayout>(ViewIds.cardNumberLayout).isErrorEnabled = false
            presenter.updateCardType(s.toString())

        }
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        softInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
        // Only the change watcher is removed here; the format watcher stays attached to the field.
        requireView().findViewById<TextInputEditText>(ViewIds.cardNumberTextInput).removeTextChangedListener(cardNumberChangeWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read before the override below, so the screen that follows gets its own resizing
        // behaviour back.
        softInputMode = activity?.window?.attributes?.softInputMode
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener { requireActivity().onBackPressed() }
        requireView().findViewById<TextInputEditText>(ViewIds.expiryDateTextInput).apply {
            // Tapping the field's end icon shows an info dialog explaining the expiry date; the
            // CVV field below does the same for the security code.
            attachDrawableClickListener {
                GotItDialog.newInstance(
                    title = StringResourceIds.wallet_expirationDate,
                    description = StringResourceIds.wallet_expireDateInfo,
                    icon = DrawableIds.ic_expiration_date
                ).show(requireFragmentManager(), null)
            }
        }
        requireView().findViewById<TextInputEditText>(ViewIds.cvvTextInput).apply {
            attachDrawableClickListener {
                GotItDialog.newInstance(
                    title = StringResourceIds.wallet_securityCode,
                    description = StringResourceIds.wallet_securityCodeInfo,
                    icon = DrawableIds.ic_security_code
                ).show(requireFragmentManager(), null)
            }
        }
        // The format watcher is attached before the change watcher, so on the first edit it runs
        // first.
        requireView().findViewById<TextInputEditText>(ViewIds.cardNumberTextInput).addTextChangedListener(cardNumberFormatWatcher)
        requireView().findViewById<TextInputEditText>(ViewIds.cardNumberTextInput).addTextChangedListener(cardNumberChangeWatcher)
        requireView().findViewById<TextInputEditText>(ViewIds.expiryDateTextInput).addTextChangedListener(
            DateInputWatcher(
                requireView().findViewById(
                    ViewIds.expiryDateTextInput
                )
            )
        )
        requireView().findViewById<MaterialButton>(ViewIds.addCardBtn)
            .setOnClickListener {
                // A null field text is sent as an empty string, so the presenter always gets three
                // non-null values.
                presenter.submit(
                    cardNumber = requireView().findViewById<TextInputEditText>(
                        ViewIds.cardNumberTextInput
                    ).text?.toString() ?: "",
                    expiryDate = requireView().findViewById<TextInputEditText>(
                        ViewIds.expiryDateTextInput
                    ).text?.toString() ?: "",
                    cvv = requireView().findViewById<TextInputEditText>(
                        ViewIds.cvvTextInput
                    ).text?.toString() ?: ""
                )
            }
        // Bound after all listeners are in place, so presenter callbacks find a fully set-up view.
        presenter.bindView(this)
    }

    override fun showCvvError() {
        requireView().findViewById<TextInputLayout>(ViewIds.cvvLayout)
            .setErrorRes(StringResourceIds.wallet_invalidCvv)
    }

    override fun showExpiryError() {
        requireView().findViewById<TextInputLayout>(ViewIds.expireDateLayout)
            .setErrorRes(StringResourceIds.wallet_invalidExpiryDate)
    }

    override fun showCardNumberError() {
        requireView().findViewById<TextInputLayout>(ViewIds.cardNumberLayout)
            .setErrorRes(StringResourceIds.wallet_invalidCardNumber)
    }

    override fun submitCard(cardNumber: String, expiryDate: String, cvv: String) {

        // Missing arguments or a missing key both give false.
        val isFromTopUp: Boolean = arguments?.getBoolean(FROM_TOP_UP_KEY) ?: false
        // The card name is left empty; only number, expiry and CVV come from the form.
        val card = Card(name = "", number = cardNumber, expires = expiryDate, cvv = cvv)
        (navigator.handleEvent(WalletEvent.ShowCardVerification(ViewIds.action_addNewCardFragment_to_cardVerificationFragment, isFromTopUp, card)))

    }

    /**
     * A member extension, so it can only be called inside this fragment, as in onViewCreated.
     */
    fun TextView.attachDrawableClickListener(listener: () -> Unit) {
        setOnTouchListener(CardTouchListener(listener))
    }

    override fun showCardType(cardType: CardType?) {

        // Worked values: American Express gives max length 18 for 15 digits, Visa gives 23 for 19,
        // and null or any other type gives 19 for 16.
        when (cardType) {
            CardType.AMERICAN_EXPRESS -> cardNumberFormatter.apply {
                setMaxLength(18)
                setDigitCount(15)
            }
            CardType.VISA -> cardNumberFormatter.apply {
                setMaxLength(23)
                setDigitCount(19)
            }
            else -> cardNumberFormatter.apply {
                setMaxLength(19)
                setDigitCount(16)
            }
        }
        val drawable: Int = paymentMapper.iconForMethod(cardType)
        val text = requireView().findViewById<TextInputEditText>(ViewIds.cardNumberTextInput)
        // The arguments run left, top, right, bottom, so the card icon goes on the right end and
        // the other sides are cleared.
        text.setCompoundDrawablesWithIntrinsicBounds(0,0, drawable,0)


    }

    // Calls the listener when a touch is released over the end compound drawable of the text view.
    private class CardTouchListener(val listener: () -> Unit) : View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            return (view as? TextView)?.let { textView ->
                if (event.action != MotionEvent.ACTION_UP) {
                    return false
                } else {
                    // The hit zone spans the end drawable's width, counted back from
                    // textView.right; with right 600 and a 48-wide drawable, an x of 552 or more
                    // fires the listener.
                    if (event.x >= textView.right - textView.compoundDrawablesRelative[2]!!.bounds.width()) {
                        listener()
                        // Returning true consumes only the release over the icon; every other
                        // touch returns false, so the field keeps its normal focus and cursor
                        // handling.
                        return true
                    }
                }
                return false
            } ?: false
        }
    }

    companion object {
        private const val FROM_TOP_UP_KEY: String = "FROM_TOP_UP_KEY"

        /**
         * Stores data.isSaved under the same key that submitCard reads back as isFromTopUp, and
         * uses data.cardId as the navigation action id.
         */
        class CardArgs(private val data: WalletEvent.AddCardEvent.AddCardDetails) : NavDirections {
            override fun getArguments(): Bundle = Bundle().apply {
                putBoolean(FROM_TOP_UP_KEY, data.isSaved)
            }

            override fun getActionId(): Int = data.cardId
        }

        /**
         * Wraps the add-card details as NavDirections for whoever navigates to this screen.
         */
        fun createArgs(data: WalletEvent.AddCardEvent.AddCardDetails): NavDirections = CardArgs(data)
    }

}
