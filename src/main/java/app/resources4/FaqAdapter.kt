/*
 * Shows FAQ entries as an accordion list in which at most one question is expanded at a time. The
 * adapter stores the list and the index of the open row, and each view holder reads that shared
 * index to decide how it draws. When a question is tapped, the holder updates the index, asks the
 * adapter to rebind the previously open row, and expands or collapses itself. Because rows are
 * recycled, every bind applies the full expanded or collapsed state again.
 */
package app.resources4

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.model.Faq
import app.android.getFontCompat
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_help.*

class FaqAdapter : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {
    private var faqs: List<Faq> = emptyList()
    // Index of the expanded row, or -1 when every row is collapsed; it is shared by all holders
    // through the inner class.
    private var selectedPosition: Int = -1

    override fun getItemCount() = faqs.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_help, parent, false)
        return FaqViewHolder(view)
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(faqs[position])
    }

    fun updateFaqs(faqs: List<Faq>) {
        this.faqs = faqs
        // selectedPosition is kept as is, so the row at the same index in the new list opens
        // expanded.
        notifyDataSetChanged()
    }

    inner class FaqViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {
        /**
         * Both fonts are loaded once per holder in init, so later binds do not look them up again.
         */
        private val mediumTypeface: Typeface?
        private val regularTypeface: Typeface?

        init {
            val context: Context = itemView.context
            mediumTypeface = context.getFontCompat(R.font.inter_medium)
            regularTypeface = context.getFontCompat(R.font.inter_regular)
        }

        fun bind(faq: Faq) {
            questionTv.text = faq.questionLocalized
            answerTv.text = faq.answerLocalized

            // A recycled holder may still show another row's state, so the state is always set
            // from selectedPosition here.
            if (isExpanded) {
                expand()
            } else {
                collapse()
            }

            questionLl.setOnClickListener {
                if (isExpanded) {
                    selectedPosition = -1
                    collapse()
                } else if (selectedPosition != -1) {
                    // Collapse the previously expanded item before expanding this one
                    val previousPosition = selectedPosition
                    selectedPosition = adapterPosition
                    // Rebinding the old row makes its isExpanded false, because selectedPosition
                    // has already moved, so it collapses itself; for example, if 2 is open and row
                    // 5 is tapped, row 2 is rebound collapsed.
                    notifyItemChanged(previousPosition)
                    expand()
                } else {
                    selectedPosition = adapterPosition
                    expand()
                }
            }
        }

        /**
         * True only for the row whose current adapter position equals the shared selectedPosition.
         */
        private val isExpanded: Boolean
            get() = adapterPosition == selectedPosition

        private fun expand() {
            questionTv.typeface = mediumTypeface

            chevronIv.isActivated = true

            answerTv.visibility = View.VISIBLE
        }

        private fun collapse() {
            questionTv.typeface = regularTypeface

            if (chevronIv.isActivated) {
                chevronIv.isActivated = false
            }

            answerTv.visibility = View.GONE
        }
    }
}
