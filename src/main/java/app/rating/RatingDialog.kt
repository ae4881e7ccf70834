package app.rating

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.deeplink.NavigationTarget
import app.deeplink.SectionNavigator
import app.di.modules.ActivityModule2
import app.order.config.ReviewConfigTag
import app.order.model.Order
import app.order.model.OrderRatingDraft
import app.order.tracking.loadImage
import app.order.tracking.showAlertDialog
import app.presentation.base.BaseFragmentActivity
import app.res.strings.AppComponentHolder
import app.res.strings.StringResourceIds
import com.calvator.design.views.RatingView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/*
 * The rating sheet that the order details and tracking screens and the order status card open for a
 * delivered order. Its callers use newInstance, setSubmit, setPostpone and show, and
 * OrderRatingPresenter drives it as RatingView2: stars, then reason tags and a note when the rating
 * is low; a food order is rated in two rounds (food, then captain), and the sent rating is handed
 * back through setSubmit. Built in code, on the stars of layout_rating (RatingView).
 */
class RatingDialog : BottomSheetDialogFragment(), RatingView2 {

    companion object {
        private const val ORDER = "ORDER"
        private const val SOURCE = "SOURCE"
        private const val RATING = "RATING"

        /**
         * [rating] is the star count already picked on the caller's card (the order status card); 0 opens
         * the sheet unrated.
         */
        fun newInstance(order: Order, sourceScreenName: String, rating: Int = 0) = RatingDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ORDER, order)
                putString(SOURCE, sourceScreenName)
                putInt(RATING, rating)
            }
        }
    }

    @Inject
    lateinit var presenter: RatingPresenter

    @Inject
    lateinit var router: SectionNavigator

    private var onSubmit: ((OrderRatingDraft) -> Unit)? = null
    private var onPostpone: (() -> Unit)? = null

    private lateinit var titleTv: TextView
    private lateinit var subtitleTv: TextView
    private lateinit var merchantIv: ImageView
    private lateinit var ratingView: RatingView
    private lateinit var tagsLl: LinearLayout
    private lateinit var noteEt: EditText
    private lateinit var submitBtn: Button

    private var reasons: List<ReviewConfigTag> = emptyList()

    fun setSubmit(onSubmit: (OrderRatingDraft) -> Unit) {
        this.onSubmit = onSubmit
    }

    /**
     * Called when the user closes the sheet without sending the rating (back, swipe down, tap outside).
     */
    fun setPostpone(onPostpone: () -> Unit) {
        this.onPostpone = onPostpone
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onPostpone?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.component()
            .activityInjector(ActivityModule2(requireActivity() as BaseFragmentActivity))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        titleTv = TextView(context).apply { setText(StringResourceIds.rating_labelRateTitle) }
        subtitleTv = TextView(context)
        merchantIv = ImageView(context).apply {
            val size = (64 * resources.displayMetrics.density).toInt()
            layoutParams = LinearLayout.LayoutParams(size, size)
            visibility = View.GONE
        }
        ratingView = RatingView(context).apply { active = true }
        tagsLl = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; visibility = View.GONE }
        noteEt = EditText(context).apply { setHint(StringResourceIds.rating_placeholderSubmitNote); visibility = View.GONE }
        submitBtn = Button(context).apply { setText(StringResourceIds.rating_buttonSubmitNote); isEnabled = false }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            listOf(merchantIv, titleTv, subtitleTv, ratingView, tagsLl, noteEt, submitBtn).forEach { addView(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ratingView.onRatingChanged = { stars -> presenter.onRatingChanged(stars) }
        submitBtn.setOnClickListener {
            presenter.onRatingSubmitted(ratingView.rating, titleTv.text.toString(), selectedTags(), noteEt.text.toString())
        }
        val order = requireArguments().getParcelable<Order>(ORDER)!!
        val source = requireArguments().getString(SOURCE).orEmpty()
        val rating = requireArguments().getInt(RATING)
        presenter.attachView(this, viewLifecycleOwner, RatingView2.ArgsHolder(order = order, rating = rating, sourceScreenName = source))
    }

    private fun selectedTags(): List<ReviewConfigTag> =
        reasons.filterIndexed { index, _ -> (tagsLl.getChildAt(index) as? CheckBox)?.isChecked == true }

    override fun hideRatingReasons() {
        tagsLl.visibility = View.GONE
        noteEt.visibility = View.GONE
    }

    override fun showRatingNote() {
        noteEt.visibility = View.VISIBLE
        submitBtn.isEnabled = true
    }

    /**
     * The rating was sent: it goes back to the opener and the sheet closes.
     */
    override fun closeWithRating(orderRatingDraft: OrderRatingDraft) {
        onSubmit?.invoke(orderRatingDraft)
        dismissAllowingStateLoss()
    }

    /**
     * The food round is stored; the same sheet now rates the captain.
     */
    override fun showCaptainRating(order: Order) {
        ratingView.rating = 0
        hideRatingReasons()
        // The food round's tags go with it: the captain round starts with none ticked.
        tagsLl.removeAllViews()
        noteEt.text.clear()
        submitBtn.isEnabled = false
        order.captain?.name?.let { showRatingTitle(it) }
    }

    /*
     * OrderRatingPresenter passes the order id to these three, one per order kind.
     */
    override fun showSendOrderId(orderId: Int) {
        subtitleTv.text = "#$orderId"
    }

    override fun showBuyOrderId(orderId: Int) {
        subtitleTv.text = "#$orderId"
    }

    override fun showFoodOrderId(orderId: Int) {
        subtitleTv.text = "#$orderId"
    }

    override fun selectRating(rating: Int) {
        // A rating picked on the caller's card counts as the first choice (selectRating runs onRatingChanged; 0 only clears).
        ratingView.selectRating(rating)
    }

    override fun showRatingTags(reviewConfig: List<ReviewConfigTag>) {
        reasons = reviewConfig
        tagsLl.removeAllViews()
        reviewConfig.forEach { tag -> tagsLl.addView(CheckBox(requireContext()).apply { text = tag.nameLocalized }) }
        tagsLl.visibility = View.VISIBLE
    }

    /**
     * OrderRatingPresenter hands the restaurant's image URL here; it shows as the image above the title.
     */
    override fun showMerchantImage(imageUrl: String) {
        merchantIv.loadImage(imageUrl)
        merchantIv.visibility = View.VISIBLE
    }

    override fun showRatingTitle(title: String) {
        titleTv.text = title
    }

    override fun enableSubmit() {
        submitBtn.isEnabled = true
    }

    override fun showRatingSent() {
        dismissAllowingStateLoss()
    }

    override fun showRatingError(errorMessage: String?) {
        Toast.makeText(requireContext(), errorMessage ?: getString(StringResourceIds.rating_labelBadReviewSubTitle), Toast.LENGTH_SHORT).show()
    }

    override fun showSelectionDialog(onSelect: (SectionNavigator) -> Unit, onCanceled: () -> Unit) {
        showAlert(
            title = getString(StringResourceIds.rating_labelRatingFinishTitle),
            positiveButtonTitle = getString(StringResourceIds.default_yes),
            negativeButtonTitle = getString(StringResourceIds.default_no),
            positiveButtonCallback = { onSelect(router) },
            negativeButtonCallback = onCanceled
        )
    }

    override fun showAlert(
        title: String?,
        message: String?,
        positiveButtonTitle: String,
        negativeButtonTitle: String?,
        positiveButtonCallback: () -> Unit,
        negativeButtonCallback: () -> Unit,
        cancelable: Boolean,
        dismissCallback: (() -> Unit)?
    ) {
        parentFragmentManager.showAlertDialog(title, message, positiveButtonTitle, negativeButtonTitle,
            positiveButtonCallback, negativeButtonCallback, cancelable, dismissCallback)
    }

    override fun navigateToSection(appSection: NavigationTarget) {
        router.navigateToSections(appSection)
    }

    override fun navigateToSectionItem(appSection: NavigationTarget.LaunchableTarget.FileTarget.ModelDebug) {
        router.navigateToSections(appSection)
    }

    override fun goBack() {
        dismissAllowingStateLoss()
    }

    override fun getExtras(): Bundle? = arguments
}
