package app.loyalty.burn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import app.base.R
import app.base.showIf
import app.image.density.DensityHelper
import app.loyalty.databinding.EmiratesMembershipBinding
import com.bumptech.glide.Glide

/**
 * Asks for the Emirates Skywards membership number before the miles are redeemed.
 * EmiratesMembershipIdEditText keeps the input to digits; the button is enabled only once all of
 * them are entered, and hands the number to the callback. The host shows progress through
 * setLoading while the redeem call runs.
 */
class EmiratesMembershipDialog : DialogFragment() {

    /** Set by newInstance, and by the host again on a dialog the system restored (they aren't saved). */
    internal var logoUrl: String? = null

    internal var onMembershipId: ((String) -> Unit)? = null

    private var isLoading = false

    private lateinit var binding: EmiratesMembershipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Loyalty_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EmiratesMembershipBinding.inflate(inflater, container, false)
        binding.backButton.setOnClickListener { dismissAllowingStateLoss() }
        binding.emiratesInputLayout.startIconDrawable = EmiratesTextDrawable(requireContext())
        logoUrl?.let { url ->
            Glide.with(this).load(DensityHelper.densityPngName(requireContext(), url)).into(binding.emiratesImage)
        }
        binding.emiratesInputEdit.doAfterTextChanged { updateButton() }
        binding.emiratesButton.setOnClickListener {
            membershipId()?.let { id -> onMembershipId?.invoke(id) }
        }
        setLoading(isLoading)
        return binding.root
    }

    /**
     * The entered digits, or null until the whole number is entered.
     */
    private fun membershipId(): String? =
        binding.emiratesInputEdit.text?.filter { it.isDigit() }?.toString()?.takeIf { it.length == MEMBERSHIP_ID_LENGTH }

    fun setLoading(loading: Boolean) {
        isLoading = loading
        if (!this::binding.isInitialized) return
        binding.progress.showIf(loading)
        binding.emiratesInputEdit.isEnabled = !loading
        updateButton()
    }

    private fun updateButton() {
        binding.emiratesButton.isEnabled = !isLoading && membershipId() != null
    }

    companion object {
        private const val MEMBERSHIP_ID_LENGTH = 9

        fun newInstance(logoUrl: String?, onMembershipId: (String) -> Unit) = EmiratesMembershipDialog().apply {
            this.logoUrl = logoUrl
            this.onMembershipId = onMembershipId
        }
    }
}
