/*
 * Personal-details screen: it fills name, email and phone from the presenter and sends edited
 * details back through saveUserDetails. Two flags link the save button to the phone confirmation
 * dialog. The first save tap opens the dialog. Answering "no" re-clicks save, and because the
 * dialog has already marked itself pending, that second tap goes to the presenter.
 * presenter.attach is called last in onViewCreated, after every view listener is bound.
 */
package app.profile.details

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.R
import app.android.spanned
import app.discover.model.PersonalDetails
import app.fragment.showToast as showToastResource
import app.presentation.base.BaseFragment
import app.user.model.User
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_personal_details.*

class PersonalDetailsFragment : BaseFragment(), PersonalDetailsView {

    companion object {
        fun create(): PersonalDetailsFragment {
            return PersonalDetailsFragment()
        }
    }

    @Inject
    lateinit var presenter: PersonalDetailsPresenterContract

    private var user: User? = null

    // Set to true by showOtpDialog. Only showSaveError clears it. While it is true, a save tap
    // goes straight to the presenter.
    private var otpPending: Boolean = false
    // Set by each save tap. The dialog's "no" button re-clicks save only when this is true.
    private var saveRequested: Boolean = false

    override fun setupViews() {
        appComponent.inject(this)
    }

    //region Lifecycle Functions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_personal_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindToolbar()
        emailEt.pattern = Patterns.EMAIL_ADDRESS
        bindPhoneValidation()
        bindSaveButton()
        presenter.attach(this, viewLifecycleOwner)
    }

    //endregion

    //region Binds

    private fun bindToolbar() {
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun bindSaveButton() {
        saveB.addSuccessListener {
            saveRequested = true
            // Example: first tap, nothing pending, so the dialog opens. Tapping "no" calls
            // callOnClick, which finds otpPending true and saves.
            if (!otpPending) {
                showOtpDialog(phoneEt.text.toString())
            } else {
                presenter.saveUserDetails(PersonalDetails(
                    name = nameEt.text.toString(),
                    email = emailEt.text.toString(),
                    phone = phoneEt.text.toString()
                ))
            }
        }

        saveB.get(
            nameEt, emailEt, phoneEt
        )
    }

    private fun bindPhoneValidation() {
        phoneEt.pattern = Patterns.PHONE

        phoneEt.addListener { _ ->
            if (phoneEt.isValid() && phoneEt.text.toString() != this.user?.phone) {
                showOtpDialog(phoneEt.text.toString())
            }
        }
    }

    //endregion

    //region Contract Functions

    override fun showUser(user: User) {
        this.user = user

        nameEt.setText(user.name)
        emailEt.setText(user.email)
        // When the user has no email, both the email label and the field are hidden.
        emailTv.isVisible = user.email.isNullOrEmpty().not()
        emailEt.isVisible = user.email.isNullOrEmpty().not()
        phoneEt.setText(user.phone)

        saveB.captureTexts()
    }

    override fun showSaveSuccess() {
        showToastResource(R.string.profilePersonalDetails_detailsSavedConfirmation)
        // On success the whole host activity is finished, not just this fragment.
        activity?.finish()
    }

    override fun showSaveError() {
        // After a failure both flags are cleared, so the next save tap opens the dialog again.
        saveRequested = false
        otpPending = false
        showToastResource(R.string.profilePersonalDetails_detailsSavingError)
    }

    //endregion

    //region Helper Functions

    private fun showOtpDialog(phone: String) {
        val boldPhoneMessage = resManager.getSpannedString(
            R.string.profilePersonalDetails_otpMessage, spanned(phone) { addTypeface(R.font.inter_bold) })

        // The flag is set before the dialog appears. Dismissing the dialog without answering still
        // leaves it pending, and the "yes" button only shows a toast, so the next save tap saves
        // directly.
        otpPending = true

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.profilePersonalDetails_otpTitle)
            .setMessage(boldPhoneMessage)
            .setPositiveButton(R.string.default_yes) { _, _ -> showToastResource(R.string.default_notImplemented) }
            .setNegativeButton(R.string.default_no) { _, _ -> if (saveRequested) saveB.callOnClick() }
            .show()
    }

    //endregion
}
