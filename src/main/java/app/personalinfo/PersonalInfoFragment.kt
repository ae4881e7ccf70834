/*
 * Shows a personal-data screen with two actions, sending the user's data by email and removing it,
 * and passes every decision to the presenter. A tap on the send row goes to the presenter, which
 * calls back showSendPersonalDataConfirmation with an email. Confirming that dialog, or the remove
 * dialog, returns to the presenter, which reports the result through the show methods. Success in
 * either flow shows a toast and finishes the host activity; failure only shows a toast.
 */
package app.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.analytics.adjust.TrackerGroup
import app.fragment.showToast as showToastResource
import app.presentation.base.BaseFragment
import app.res.strings.FontRes
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.android.spanned
import kotlinx.android.synthetic.main.fragment_personal_info.*

class PersonalInfoFragment : BaseFragment(), PersonalInfoView {

    // Read without a guard in onViewCreated and in the click handlers; setupViews assigns it
    // through appComponent.inject, and reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var presenter: PersonalInfoPresenterContract

    lateinit var trackersManager: TrackerGroup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(LayoutIds.fragment_personal_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSendDataButton()
        setupRemoveDataButton()
        setupToolbar()

        // Every tracker in the group records the same screen name.
        trackersManager.forEachTracker { trackScreen("personalInfo") }

        // Attached last, after the listeners and tracking are in place, and with
        // viewLifecycleOwner so the binding follows the view's lifecycle rather than the
        // fragment's.
        presenter.attach(this, viewLifecycleOwner)
    }

    override fun setupViews() {
        appComponent.inject(this)
    }

    override fun showSendPersonalDataConfirmation(email: String) {
        // The email is set in bold inside the message so the user sees which address will receive
        // the data.
        val message = resManager.getSpannedString(
            StringResourceIds.profileSettings_sendMyPersonalDataMessage,
            spanned(email) { addTypeface(FontRes.inter_bold) }
        )
        AlertDialog.Builder(requireContext()).apply {
            setTitle(StringResourceIds.profileSettings_sendMyPersonalDataTitle)
            setMessage(message)
            // Passes back the same email that was shown, so the presenter acts on the address the
            // user confirmed.
            setPositiveButton(StringResourceIds.default_yes) { _, _ -> presenter.onSendPersonalDataConfirmed(email) }
            setNegativeButton(StringResourceIds.default_no) { _, _ -> }
            show()
        }
    }

    override fun showSendPersonalDataSuccess() {
        showToastResource(StringResourceIds.profileSettings_sendMyPersonalDataSended)
        // Closes the whole host activity, not just this fragment; if the fragment is detached,
        // activity is null and nothing closes.
        activity?.finish()
    }

    override fun showSendPersonalDataError() {
        showToastResource(StringResourceIds.profileSettings_sendMyPersonalDataError)
    }

    override fun showRemovePersonalDataSuccess() {
        showToastResource(StringResourceIds.profileSettings_removeMyPersonalDataRemoved)
        activity?.finish()
    }

    override fun showRemovePersonalDataError() {
        showToastResource(StringResourceIds.profileSettings_removeMyPersonalDataError)
    }

    private fun setupRemoveDataButton() {
        removePersonalDataLl.setOnClickListener {
            // Removal has no presenter-driven step before the dialog: the tap opens the
            // confirmation directly, and only Yes reaches the presenter.
            AlertDialog.Builder(it.context).apply {
                setTitle(StringResourceIds.profileSettings_removeMyPersonalDataTitle)
                setMessage(StringResourceIds.profileSettings_removeMyPersonalDataMessage)
                setPositiveButton(StringResourceIds.default_yes) { _, _ -> presenter.onRemovePersonalDataConfirmed() }
                // A null listener means No only dismisses the dialog.
                setNegativeButton(StringResourceIds.default_no, null)
                show()
            }
        }
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setupSendDataButton() {
        sendPersonalDataLl.setOnClickListener {
            presenter.onSendPersonalDataClicked()
        }
    }

    companion object {
        fun newInstance() = PersonalInfoFragment()
    }
}
