/*
 * Renders inbox cards in a RecyclerView, using one layout for every card type. replaceCards swaps
 * the list and redraws everything. onBindViewHolder wires the tap to onCardClick and lets the view
 * holder fill in the title, description, image and expired label by card subtype.
 * onViewAttachedToWindow reports each position to onCardShown at most once. Images are fetched
 * with Glide at the view's measured width, and the request waits for a layout pass while the view
 * still has no size.
 */
package k.h.n.a.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.setTextRes
import com.app.feature.discover.R
import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class InboxCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val cards = ArrayList<Card>()
  /**
   * Keyed by position and never cleared, including by replaceCards, so a position reported once is
   * not reported again even when a later list puts a different card there.
   */
  private val shownPositions = mutableSetOf<Int>()

  /**
   * Both callbacks are optional; while null, taps and impressions do nothing.
   */
  var onCardClick: ((Card) -> Unit)? = null
  var onCardShown: ((Card) -> Unit)? = null

  fun replaceCards(newItems: List<Card>) {
    cards.clear()
    cards.addAll(newItems)
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_inbox_image, parent, false)
    return InboxCardViewHolder(view)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    if (holder is InboxCardViewHolder) {
      val card = cards[position]
      // The listener is set again on every bind, so a recycled holder captures the card now at
      // this position rather than the one it showed before.
      holder.rootView.setOnClickListener { onCardClick?.invoke(card) }
      holder.bindCard(card)
    }
  }

  override fun getItemCount() = cards.size

  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)
    // add returns false for a position already in the set, so a card scrolled out and back in is
    // reported only once. NO_POSITION (-1) finds no card through getOrNull, so nothing is reported
    // for it.
    if (shownPositions.add(holder.adapterPosition)) {
      cards.getOrNull(holder.adapterPosition)?.let { card ->
        onCardShown?.invoke(card)
      }
    }
  }

  /**
   * Appends the width as a query parameter, so a width of 720 requests "url?w=720". The image is
   * then center-cropped, given 8-pixel rounded corners, and cross-faded in.
   */
  private fun loadImage(
    imageView: ImageView,
    url: String
  ) {
    if (!(imageView.width > 0 || imageView.height > 0)) {
      // Not measured yet: wait for a layout pass so the image is requested at the real width.
      var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
      // Declared as a var first so the listener object can pass itself to
      // removeOnGlobalLayoutListener.
      onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          val viewToMeasure = imageView
          // Once the observer is dead, calling remove on it throws IllegalStateException, so the
          // listener returns without touching it.
          if (!viewToMeasure.viewTreeObserver.isAlive) {
            return
          }

          // Keeps waiting across layout passes until either dimension is positive, then removes
          // itself so the image loads only once.
          if (viewToMeasure.width > 0 || viewToMeasure.height > 0) {
            viewToMeasure.viewTreeObserver.removeOnGlobalLayoutListener(
              onGlobalLayoutListener
            )
            Glide.with(imageView)
              .load("$url?w=${imageView.width}")
              .apply(
                RequestOptions().transforms(
                  com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                  com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)
                )
              )
              .transition(DrawableTransitionOptions.withCrossFade())
              .into(imageView)
          }
        }
      }
      imageView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    } else {
      Glide.with(imageView)
        .load("$url?w=${imageView.width}")
        .apply(RequestOptions().transforms(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(8)))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView)
    }
  }

  private inner class InboxCardViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
    var titleView = rootView.findViewById<TextView>(R.id.inboxTitleTextView)
    var imageView = rootView.findViewById<ImageView>(R.id.inboxImageView)
    var descriptionView = rootView.findViewById<TextView>(R.id.inboxDescriptionTextView)
    var expiredView = rootView.findViewById<TextView>(R.id.inboxExpiredTextView)

    /**
     * Holders are reused, so shared state is reset first: the expired text is set, and title and
     * description are made visible again after a banner card hid them.
     */
    fun bindCard(card: Card) {
      expiredView.setTextRes(R.string.profileInbox_expired)
      titleView.visibility = View.VISIBLE
      descriptionView.visibility = View.VISIBLE
      // Card subtypes that match no branch keep whatever this holder last displayed in the image
      // and expired views.
      when (card) {
        is ShortNewsCard -> {
          titleView.text = card.getTitle()
          descriptionView.text = card.getDescription()
          val url = card.getImageUrl()
          if (url != null) {
            imageView.visibility = View.VISIBLE
            loadImage(imageView, url)
          } else {
            imageView.visibility = View.GONE
          }
          expiredView.visibility = if (card.isExpired) View.VISIBLE else View.GONE
        }
        is CaptionedImageCard -> {
          titleView.text = card.getTitle()
          descriptionView.text = card.getDescription()
          val url = card.getImageUrl()
          if (url != null) {
            imageView.visibility = View.VISIBLE
            loadImage(imageView, url)
          } else {
            imageView.visibility = View.GONE
          }
          expiredView.visibility = if (card.isExpired) View.VISIBLE else View.GONE
        }
        is TextAnnouncementCard -> {
          titleView.text = card.getTitle()
          descriptionView.text = card.getDescription()
          // Text announcements never show an image or the expired label, whatever the card's
          // state.
          imageView.visibility = View.GONE
          expiredView.visibility = View.GONE
        }
        is BannerImageCard -> {
          // Banner cards show only the image, plus the expired label when it applies.
          titleView.visibility = View.GONE
          descriptionView.visibility = View.GONE
          val url = card.getImageUrl()
          if (url != null) {
            imageView.visibility = View.VISIBLE
            loadImage(imageView, url)
          } else {
            imageView.visibility = View.GONE
          }
          expiredView.visibility = if (card.isExpired) View.VISIBLE else View.GONE
        }
      }
    }
  }

}
