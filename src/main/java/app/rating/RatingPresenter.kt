package app.rating

import androidx.lifecycle.LifecycleOwner
import app.order.config.ReviewConfigTag
import app.presentation.base.Refreshable

/**
 * The view is attached through attachView, which also takes the order arguments used to build it.
 */
interface RatingPresenter : Refreshable<RatingView2> {
    /**
     * @param [view] a view to process events
     * @param [lifecycleOwner] a lifecycle bound to the view owner
     * @param [argsHolder] a data to construct view appearance
     */
    fun attachView(view: RatingView2, lifecycleOwner: LifecycleOwner, argsHolder: RatingView2.ArgsHolder)


    /**
     * Event callback for changing rating [stars] in user interface
     */
    fun onRatingChanged(stars: Int)

    /**
     * Event callback for submitting rating
     */
    fun onRatingSubmitted(stars: Int, summary: String, tags: List<ReviewConfigTag>, note: String)
}
