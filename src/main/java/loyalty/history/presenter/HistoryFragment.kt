package loyalty.history.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.loyalty.databinding.RewardsHistoryEmptyBinding
import app.loyalty.databinding.RedeemedEmptyBinding
import app.loyalty.databinding.ViewHistoryListBinding
import com.calvator.loyalty.history.HistoryActivity
import com.calvator.loyalty.history.model.HistoryItem

/**
 * onViewOffer is held only by this instance, not in arguments. An instance made with no argument
 * (the empty views, or the list the system rebuilds after recreation) has null, and its list then
 * opens offers through the host HistoryActivity.
 */
internal class HistoryFragment(
    private val onViewOffer: ((String) -> Unit)? = null
) : Fragment(),
    HistoryCallbacks {

    /**
     * General history fragment which exposes a list of items ([ViewHistoryListBinding]).
     */
    private fun createHistoryView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewHistoryListBinding {
        val binding = ViewHistoryListBinding.inflate(
            inflater,
            container,
            false
        )
        // The host activity must be HistoryActivity; any other host throws ClassCastException.
        val host = requireActivity() as HistoryActivity
        val userLanguage = host.userLanguage

        // Without the items argument the list gets no adapter and stays empty.
        arguments?.getParcelableArrayList<HistoryItem>(ARG_HISTORY_ITEMS)?.let { historyItems ->
            binding.historyList.run {
                adapter = HistoryAdapter(context, historyItems, onViewOffer ?: host::onViewOffer, userLanguage)
                layoutManager = LinearLayoutManager(context)
            }
        }

        return binding
    }

    /**
     * This fragment is displayed in the case where user has an empty loyalty / rewards history.
     * (Empty item set).
     */
    private fun createEmptyView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RewardsHistoryEmptyBinding {
        return RewardsHistoryEmptyBinding.inflate(inflater, container, false)
            .apply {
                // This fragment handles the empty layout's actions through HistoryCallbacks.
                actionHandler = this@HistoryFragment
            }
    }

    /**
     * This fragment is displayed if user has a non-empty history but an empty redeemed
     * history.
     */
    private fun createRedeemedView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RedeemedEmptyBinding {
        return RedeemedEmptyBinding.inflate(inflater, container, false)
            .apply {
                actionHandler = this@HistoryFragment
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments or an unknown type fall through to the history list view.
        return when (arguments?.getString(ARG_FRAGMENT_TYPE)) {
            FRAGMENT_TYPE_EMPTY_HISTORY -> createEmptyView(inflater, container)
            FRAGMENT_TYPE_EMPTY_REDEEMED_HISTORY -> createRedeemedView(inflater, container)
            else -> createHistoryView(inflater, container)
        }.root
    }

    override fun finishWithSuccess() {
        // The result is set before finish so the calling activity receives it.
        activity?.setResult(1337)
        activity?.finish()
    }

    override fun finishActivity() {
        activity?.finish()
    }

    companion object {
        /**
         * Argument key holding the type of fragment to display.
         */
        private const val ARG_FRAGMENT_TYPE = "FRAGMENT_TYPE"

        private const val FRAGMENT_TYPE_EMPTY_HISTORY = "EMPTY_HISTORY_FRAGMENT"
        private const val FRAGMENT_TYPE_EMPTY_REDEEMED_HISTORY = "EMPTY_REDEEMED_HISTORY_FRAGMENT"
        /**
         * Only set explicitly; onCreateView treats it like any unrecognised type and shows the
         * list.
         */
        private const val FRAGMENT_TYPE_HISTORY = "HISTORY_FRAGMENT"

        private const val ARG_HISTORY_ITEMS = "historyItems"

        /**
         * Returns a history fragment for [items].
         */
        fun historyWith(
            items: List<HistoryItem>,
            onViewOffer: (String) -> Unit
        ): HistoryFragment {
            return HistoryFragment(onViewOffer)
                .apply {
                    arguments = Bundle()
                        .apply {
                            putString(ARG_FRAGMENT_TYPE, FRAGMENT_TYPE_HISTORY)
                            // Copied into an ArrayList because the Bundle requires one;
                            // HistoryItem must be Parcelable.
                            putParcelableArrayList(ARG_HISTORY_ITEMS, ArrayList(items))
                        }
                }
        }

        /**
         * Returns a fragment for an empty history.
         */
        fun emptyHistory(): HistoryFragment {
            // Created without onViewOffer, since the empty views list no offers.
            return HistoryFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putString(ARG_FRAGMENT_TYPE, FRAGMENT_TYPE_EMPTY_HISTORY)
                        }
                }
        }

        /**
         * Returns a fragment for an empty redeemed history.
         */
        fun emptyRedeemedHistory(): HistoryFragment {
            return HistoryFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putString(ARG_FRAGMENT_TYPE, FRAGMENT_TYPE_EMPTY_REDEEMED_HISTORY)
                        }
                }
        }
    }

}
