/*
 * Describes one discover layout entry and maps its raw type string to a Section by comparing it
 * with each supported section's toString().
 */
package app.discover.model

data class DiscoverItem(val type: String?, val active: Boolean, val title: String?) {
    // Unknown types fall back to the promotion banners section.
    val sectionType: Section
        get() = supportedSections.firstOrNull { it.toString() == type }
            ?: Section.PromotionBannersSection

    private companion object {
        /**
         * A null type, or any Section left out of this list, also resolves to
         * PromotionBannersSection.
         */
        private val supportedSections = listOf(
            Section.PromotionBannersSection,
            Section.PopularSection,
            Section.NearbySection,
            Section.CollectionsSection,
            Section.MustTrySection,
            Section.OrderAgainSection,
            Section.SomethingNewSection,
            Section.MessageSection,
            Section.NewArrivalsSection
        )
    }
}
