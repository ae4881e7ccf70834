/*
 * Holds the discover layout entries; lookup returns the first entry whose derived section matches,
 * or null.
 */
package app.discover.model

data class DiscoverConfig(val structure: List<DiscoverItem>) {
    fun findSection(sectionType: Section): DiscoverItem? {
        return structure.find { it.sectionType == sectionType }
    }
}
