/*
 * Bottom sheet that lets the user pick one estimated price range to hold and returns the choice to
 * the fragment that opened it. show packs the Data into the arguments and opens the sheet for a
 * result. onViewCreated binds the presenter and passes it that Data, and the presenter then drives
 * this sheet through the HeldAmountView methods. The presenter is unbound in onDestroyView, so it
 * stops calling into a view that is going away.
 */
package k.h.n.e.common.heldamount

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.android.showForResult
import app.resources.BottomSheetPermissionDialog
import api.model.EstimatedPriceRange
import k.h.d.util.PresenterDelegate
import com.app.delivery.orderanything.R
import kotlin.math.min
import timber.log.Timber

class HeldAmountFragment : BottomSheetPermissionDialog(), HeldAmountView {

    companion object {
        private const val BUNDLE_KEY = "DATA_KEY"

        fun show(callerFragment: Fragment, resultCode: Int, data: Data) {
            val fragment = HeldAmountFragment().apply {
                arguments = Bundle().apply { putParcelable(BUNDLE_KEY, data) }
            }
            fragment.showForResult(callerFragment, resultCode)
        }
    }

    private val presenterDelegate = PresenterDelegate<HeldAmountView, HeldAmountPresenter>(
        view = this,
        presenterContainer = this,
        viewClass = HeldAmountView::class.java,
        presenterClass = HeldAmountPresenter::class.java
    )

    var presenter: HeldAmountPresenter by presenterDelegate

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_held_amount

    override fun showAmountOptions(amountOptions: List<CharSequence>, selectedAmountIndex: Int) {
        // The listener is cleared first so that setting isChecked below is not reported to the
        // presenter as a user selection.
        requireView().findViewById<RadioGroup>(R.id.heldAmountItemsContainer).setOnCheckedChangeListener(null)
        // At most four options are applied, one per leading child of the group. With six options
        // only indices 0 to 3 appear, and a selected index of 4 or more leaves none checked.
        // Children that are not RadioButtons are skipped.
        for (index in 0 until min(4, amountOptions.size)) {
            (requireView().findViewById<RadioGroup>(R.id.heldAmountItemsContainer).getChildAt(index) as? RadioButton)?.apply {
                isChecked = index == selectedAmountIndex
                visibility = View.VISIBLE
                text = amountOptions[index]
            }
        }
        // indexOfChild returns the same child position the loop above used, so it matches the
        // option index passed to the presenter.
        requireView().findViewById<RadioGroup>(R.id.heldAmountItemsContainer).setOnCheckedChangeListener { group, checkedId ->
            group.findViewById<RadioButton?>(checkedId)?.let {
                presenter.onAmountSelected(group.indexOfChild(it))
            }
        }
    }

    override fun setSubtitle(subtitle: String) {
        requireView().findViewById<TextView>(R.id.subtitle).text = subtitle
    }

    override fun hideView(selectedValue: EstimatedPriceRange?) {
        dismissWithResult(selectedValue)
    }

    override fun onDestroyView() {
        // The presenter is unbound before super so it drops this view before the view hierarchy is
        // torn down.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view must be bound before setInputData, because the presenter renders only when it
        // has a view.
        presenter.bindView(this)
        arguments?.getParcelable<Data>(BUNDLE_KEY)?.let {
            presenter.setInputData(it)
        } ?: run {
            // Without data the exception is passed to Timber.e rather than thrown, and the sheet
            // closes.
            Timber.e(
                IllegalArgumentException(
                    "Arguments should contain held amount data"
                )
            )
            dismiss()
        }
    }

    /**
     * The minimum arrives already formatted as a price and is inserted into the disclaimer string.
     */
    override fun showErrorMessage(minHeldAmount: String) {
        requireView().findViewById<TextView>(R.id.errorMessage).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.errorMessage).text =
            getString(R.string.melneTo_estimatedOrderValueActionSheetDisclaimer, minHeldAmount)
    }
}
