/*
 * A sheet layout that shows the details behind a How It Works more-info link: a title, an HTML
 * description, two column titles and a list of ServiceEarningItemRow rows. The layout is inflated
 * and the list wired once at construction. bindInfo can be called again to replace the content.
 */
package app.loyalty.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.loyalty.databinding.HowToEarnBaseBinding
import app.base.parseAsHtml
import app.ui.list.ContentSheetLayout
import app.ui.list.ItemAdapter
import com.calvator.loyalty.model.HowItWorksMoreInfo

class HowItWorksMoreInfoView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ContentSheetLayout(context, attrs, defStyleAttr) {

    private val binding = HowToEarnBaseBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = ItemAdapter()

    init {
        binding.apply {
            listView.apply {
                // The list does not take part in nested scrolling, which leaves scrolling to the
                // enclosing layout.
                isNestedScrollingEnabled = false
                adapter = this@HowItWorksMoreInfoView.adapter
                layoutManager = LinearLayoutManager(context)
            }
            closeButton.setOnClickListener { close() }
        }
    }

    fun bindInfo(info: HowItWorksMoreInfo?) = binding.run {
        // A null info or a missing field sets null text, which empties the view.
        titleText.text = info?.title
        titleText.textDirection = View.TEXT_DIRECTION_LOCALE
        descriptionText.text = info?.richDescription?.parseAsHtml()
        servicesTitleText.text = info?.serviceEarning?.servicesTitle
        pointsTitleText.text = info?.serviceEarning?.pointsTitle
        // Only the last row gets true. For example, 3 items give false, false, true. A null info
        // or item list submits an empty list.
        adapter.submitItems(info?.serviceEarning?.serviceEarningItems
                ?.mapIndexed { index, item ->
                    ServiceEarningItemRow(item, index == info?.serviceEarning?.serviceEarningItems?.lastIndex)
                }
                ?: listOf()
        )
    }

}
