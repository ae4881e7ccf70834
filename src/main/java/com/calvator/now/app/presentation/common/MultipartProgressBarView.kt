/*
 * Draws an order's progress as a row of OrderStageView segments, one per OrderStage, spread across
 * the full width of this ConstraintLayout. Setting orderStages to a different list removes every
 * child and rebuilds. createStageViews first adds the views with their weight and completion, and
 * layoutStageViews then chains them from start to end. The views have to be in the layout before
 * the constraints are applied, since ConstraintSet.applyTo only acts on children already present.
 */
package com.calvator.now.app.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.order.model.OrderStage
import com.calvator.now.app.R
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.properties.Delegates

class MultipartProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The lists are compared with equals, so assigning an equal list keeps the current views, and
     * an empty list leaves no children at all.
     */
    var orderStages: List<OrderStage> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            removeAllViews()
            setProgressBarStages(newValue)
        }
    }

    private fun setProgressBarStages(stages: List<OrderStage>) {
        val stageViews = createStageViews(stages)
        layoutStageViews(stageViews)
    }

    fun layoutStageViews(stageViews: List<OrderStageView>) {
        // Each pass clones the layout's current constraints, which include those from earlier
        // passes, adds this view's links and applies them back. Neighbours point at each other by
        // id, so the views form one horizontal chain between the parent's start and end.
        val viewSet = ConstraintSet()
        // This is the gap between segments: padding goes only on the sides that face a neighbour,
        // never on a side that touches the parent.
        val padding = resources.getDimensionPixelSize(R.dimen.margin_micro)

        // Sides: 3 top, 4 bottom, 6 start, 7 end; 0 is the parent
        stageViews.forEach { stageView ->
            viewSet.clone(this)
            viewSet.connect(stageView.id, 3, 0, 3)
            viewSet.connect(stageView.id, 4, 0, 4)

            // This is checked first because a single view is both first and last, and the
            // neighbour lookups below would go out of range for it.
            if (isOnlyStage(stageView, stageViews)) {
                viewSet.connect(stageView.id, 6, 0, 6)
                viewSet.connect(stageView.id, 7, 0, 7)
            } else if (isFirstStage(stageView, stageViews)) {
                viewSet.connect(stageView.id, 6, 0, 6)
                viewSet.connect(stageView.id, 7, getNextStage(stageView, stageViews).id, 6)
                stageView.setPadding(0, 0, padding, 0)
            } else if (isLastStage(stageView, stageViews)) {
                viewSet.connect(stageView.id, 6, getPreviousStage(stageView, stageViews).id, 7)
                viewSet.connect(stageView.id, 7, 0, 7)
                stageView.setPadding(padding, 0, 0, 0)
            } else {
                viewSet.connect(stageView.id, 6, getPreviousStage(stageView, stageViews).id, 7)
                viewSet.connect(stageView.id, 7, getNextStage(stageView, stageViews).id, 6)
                stageView.setPadding(padding, 0, padding, 0)
            }

            viewSet.applyTo(this)
        }
    }

    fun createStageViews(stages: List<OrderStage>): List<OrderStageView> {
        val stageViews = mutableListOf<OrderStageView>()

        for (stage in stages) {
            val stageView = OrderStageView(context)
            stageView.id = View.generateViewId()

            // The view is added before its params are read, because addView gives it the
            // ConstraintLayout.LayoutParams that the cast below expects.
            addView(stageView)
            stageViews.add(stageView)

            val layoutParams = (stageView.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Width 0 is match-constraint, so the chain splits the width by horizontal weight:
                // weights 1 and 3 give a quarter and three quarters.
                width = 0
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            stageView.layoutParams = layoutParams
            setStageBias(stageView, stage.weight.toFloat())
            setStageCompletion(stageView, stage.completion)
        }

        return stageViews
    }

    fun getNextStage(stageView: OrderStageView, stageViews: List<OrderStageView>): OrderStageView {
        val currentIndex = stageViews.indexOf(stageView)
        return stageViews[currentIndex + 1]
    }

    fun getPreviousStage(stageView: OrderStageView, stageViews: List<OrderStageView>): OrderStageView {
        val currentIndex = stageViews.indexOf(stageView)
        return stageViews[currentIndex - 1]
    }

    fun isFirstStage(stageView: OrderStageView, stageViews: List<OrderStageView>)
        = stageViews.first().id == stageView.id

    fun isLastStage(stageView: OrderStageView, stageViews: List<OrderStageView>)
        = stageViews.last().id == stageView.id

    fun isOnlyStage(stageView: OrderStageView, stageViews: List<OrderStageView>)
        = stageViews.size == 1 && stageViews.first().id == stageView.id

    fun setStageCompletion(stageView: OrderStageView, completion: Float) {
        stageView.setCompletionPercentage(completion)
    }

    fun setStageBias(stageView: OrderStageView, bias: Float) {
        val layoutParams = stageView.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.horizontalWeight = bias
        stageView.layoutParams = layoutParams
    }
}
