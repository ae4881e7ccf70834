/*
 * Exposes the selected option for each of eight feed experiments, every one an enum implementing
 * KeyedOption with its key.
 */
package app.feed

/**
 * A container for the feed experiment options.
 */
interface FeedConfig {
  val ctaVariant: CtaVariant
  val layoutVariant: LayoutVariant
  val sortOrder: ListSortOrder
  val animationVariant: AnimationVariant
  val toggleVariant: ToggleVariant
  val iconVariant: IconVariant
  val experimentVariant: ExperimentVariant
  val collectionVariant: RestaurantCollection
}
