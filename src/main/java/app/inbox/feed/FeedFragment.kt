/*
 * Lists inbox cards in a RecyclerView and implements FeedView for the injected FeedPresenter.
 * onViewCreated sets up the toolbar and list, asks the presenter to load cards, wires the
 * adapter's callbacks to the presenter and then attaches it. Results come back through showCards,
 * which switches between the list and an empty view.
 */
package app.inbox.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import k.h.n.a.adapters.InboxCardAdapter
import app.presentation.base.BaseFragment
import app.res.strings.LayoutIds
import app.res.strings.ViewIds
import com.appboy.models.cards.Card
import javax.inject.Inject

class FeedFragment : BaseFragment(), FeedView {

    @Inject
    lateinit var presenter: FeedPresenter

    /**
     * Held by the fragment rather than the view, so the same adapter and its cards are reattached
     * when the view is recreated.
     */
    private val adapter = InboxCardAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(LayoutIds.fragment_inbox_feed, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        presenter.loadCards()
        adapter.onCardClick = { card ->
            presenter.onCardClicked(card)
        }
       adapter.onCardShown = { card ->
            presenter.onCardDismissed(card)
        }
        presenter.attach(this, viewLifecycleOwner)
    }

    override fun setupViews() {
        appComponent.inject(this)
    }

    override fun onDataReady() { }

    override fun clearCards() { }

    override fun showCards(cards: List<Card>) {
        // An empty list only swaps visibility and does not call replaceCards, so the adapter keeps
        // any earlier cards behind the hidden list.
        if (cards.isEmpty()) {
            requireView().findViewById<View>(ViewIds.inboxEmptyView).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.inboxRv).visibility = View.GONE
        } else {
            adapter.replaceCards(cards)
            requireView().findViewById<View>(ViewIds.inboxEmptyView).visibility = View.GONE
            requireView().findViewById<RecyclerView>(ViewIds.inboxRv).visibility = View.VISIBLE
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(ViewIds.inboxRv).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(ViewIds.inboxRv).adapter = adapter
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(ViewIds.inboxToolbar).setNavigationOnClickListener {
            // Back navigation is handed to the activity's back handling.
            requireActivity().onBackPressed()
        }
    }

    companion object {
        fun newInstance() =
            FeedFragment()
    }

}
