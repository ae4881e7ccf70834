/*
 * Shows a tile of recommended offers driven by the presenter. The presenter is injected and
 * attached in onAttach and asked to refresh in onStart. Its viewStateFlow is collected in a
 * main-thread scope that lives from onViewCreated until onDestroyView. Presenter callbacks come
 * back through the OfferRecommendationsView methods, which open reward screens or bottom sheets;
 * each method that starts an activity then invokes onNavigated if it is set.
 */
package app.loyalty.recommendations

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.loyalty.R
import app.loyalty.databinding.OfferRecommendationsBinding
import app.base.Injector
import loyalty.recommendations.ui.unlock.HowToUnlockBottomSheet
import app.loyalty.info.HowItWorksMoreInfoView
import app.ui.list.ContentSheetFragment
import app.ui.list.ItemAdapter
import com.bumptech.glide.Glide
import com.calvator.loyalty.model.HowItWorksMoreInfo
import com.calvator.loyalty.recommendations.model.HowToUnlockOffer
import com.calvator.loyalty.recommendations.model.asHashMap
import com.calvator.loyalty.reward.model.BurnOption
import com.calvator.loyalty.reward.model.BurnOptionCategory
import com.calvator.loyalty.reward.rewarddetail.RewardDetailActivity
import com.calvator.loyalty.reward.rewardlist.RewardsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OfferRecommendationsFragment : Fragment(), OfferRecommendationsView {

    private lateinit var binding: OfferRecommendationsBinding

    /**
     * Optional callback run after this fragment starts an activity; the methods that only show a
     * sheet do not call it.
     */
    var onNavigated: (() -> Unit)? = null

    lateinit var presenter: OfferRecommendationsPresenter

    /**
     * Replaced by a fresh scope in onViewCreated because onDestroyView cancels it, and a cancelled
     * scope cannot launch again; this lets the view be recreated after being destroyed.
     */
    private var scope: CoroutineScope = MainScope()

    private val offersAdapter = ItemAdapter()

    /**
     * Injection must come first, because presenter is lateinit and attach would fail before it
     * is assigned.
     */
    override fun onAttach(context: Context) {
        Injector.injectFragment(this)
        super.onAttach(context)
        presenter.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = OfferRecommendationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        scope.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Asks the presenter to refresh each time the fragment is started, not only on first
        // creation.
        presenter.refresh()
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.offers.adapter = offersAdapter
        scope = MainScope()
        presenter.viewStateFlow.onEach { state ->
            val offersLoading = state.offersLoading
            val offers = state.offerRecommendations
            val offersLoaded = offers?.recommendedOffers?.isNotEmpty() == true
            val showInfoButton = offers?.run { showHowToEarnInfoButton && howToEarnPoints != null } == true
            // The whole tile hides when nothing is loading and the list is null or empty:
            // offersLoading false with zero offers gives GONE. While loading with no offers yet,
            // the tile is visible but its content is left untouched.
            binding.root.visibility = if (offersLoaded || offersLoading) View.VISIBLE else View.GONE
            if (offers != null && offersLoaded) {
                val howToUnlock = offers.howToEarnPoints
                binding.title.text = offers.tileTitle
                binding.subheading.text = offers.subHeading
                binding.subheading.isVisible = offers.subHeading.isNullOrEmpty().not()
                // showInfoButton needs both showHowToEarnInfoButton and a non-null
                // howToEarnPoints; the info icon and the click listener are set only in that case.
                if (showInfoButton) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(binding.subheading,
                        ContextCompat.getDrawable(context!!, R.drawable.ic_info_how_to_unlock))
                    binding.subheading.setOnClickListener {
                        presenter.onMoreInfoClicked(howToUnlock)
                    }
                }
                // The list holds one item per recommended offer followed by a single view-more
                // item, so three offers submit four items.
                offersAdapter.submitItems(buildList {
                    offers.recommendedOffers.forEach { offer ->
                        add(RecommendedOfferItem(Glide.with(this@OfferRecommendationsFragment),
                            offer, howToUnlock, presenter::onOfferClicked))
                    }
                    add(ViewMoreItem(presenter::onViewMoreClicked))
                })
            }
        }.launchIn(scope)
    }

    /**
     * Opens the reward detail screen with the burn option, its category and the metadata as a
     * HashMap extra under the offer recommendation key.
     */
    override fun showBurnOption(burnOption: BurnOption, burnOptionCategory: BurnOptionCategory,
        metadata: Map<String, String>,) {
        val intent = Intent(requireContext(), RewardDetailActivity::class.java)
        intent.putExtra("key_reward", burnOption)
        intent.putExtra("key_category", burnOptionCategory)
        intent.putExtra("key_offer_recommendation_data", metadata.asHashMap())
        startActivity(intent)
        onNavigated?.invoke()
    }

    override fun showRewardsForBurnOption(id: Int, metadata: Map<String, String>) {
        // doNotShowOnBackPress is set here, unlike showAllOffers, which instead asks the rewards
        // screen to scroll to burn options.
        val intent = RewardsActivity.createIntent(requireContext(), burnOptionId = id, doNotShowOnBackPress = true)
        intent.putExtra("key_offer_recommendation_data", metadata.asHashMap())
        startActivity(intent)
        onNavigated?.invoke()
    }

    override fun showAllOffers() {
        // This fragment shows nothing itself and opens the rewards screen with offers
        // shown.
        startActivity(RewardsActivity.createIntent(requireContext(), scrollToBurnOptions = true))
        onNavigated?.invoke()
    }

    /**
     * Shows a sheet for the offer to unlock rather than an activity, so onNavigated is not
     * invoked.
     */
    override fun showUnlockOffer(unlockOffer: HowToUnlockOffer?, howToEarnPoints: HowItWorksMoreInfo?) {
        val howToUnlockBottomSheet = HowToUnlockBottomSheet(requireContext()).apply {
            // Tapping info inside the sheet calls onMoreInfoClicked with false.
            bind(unlockOffer, howToEarnPoints) { info: HowItWorksMoreInfo? ->
                presenter.onMoreInfoClicked(info, false)
            }
        }
        ContentSheetFragment.show(howToUnlockBottomSheet)
    }

    override fun showHowItWorks(data: HowItWorksMoreInfo?) {
        ContentSheetFragment.show(HowItWorksMoreInfoView(requireContext()).apply {
            bindInfo(data!!)
        })
    }
}
