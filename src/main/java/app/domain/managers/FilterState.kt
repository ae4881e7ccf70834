/*
 * Holds the user's discovery filter selections and publishes changes to them as Rx streams.
 * Cuisines, tags and promos are kept in sets, so adding a duplicate has no effect. Each add or
 * remove of one of those three emits hasNoFilters() on refreshFlow. Excluded tags are stored
 * separately and change nothing in the streams. Getters turn the sets into lists or request
 * parameters: comma-joined id strings, or a map of promo flags.
 */
package app.domain.managers

import app.discover.model.PromoType
import app.discover.model.SortingOption
import app.order.tracking.toLatestFlowable
import api.model.Cuisine
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import java.util.logging.Filter
import tags.Tag

class FilterState {

    private val selectedCuisines = mutableSetOf<Cuisine>()
    private val selectedTags = mutableSetOf<Tag>()
    /**
     * Excluded tags count toward getTagIdsParam but not toward hasNoFilters.
     */
    val excludedTags = mutableSetOf<Tag>()
    private val selectedPromos = mutableSetOf<PromoType>()

    private val sortingSubject = PublishSubject.create<SortingOption>()
    private val filtersSubject = PublishSubject.create<List<Filter>>()
    private val openNowSubject = PublishSubject.create<Boolean>()
    private val refreshSubject = PublishSubject.create<Boolean>()
    val sortBy: Flowable<SortingOption> = sortingSubject.toLatestFlowable()
    val openNowFlow: Flowable<Boolean> = openNowSubject.toLatestFlowable()
    val refreshFlow: Flowable<Boolean> = refreshSubject.toLatestFlowable()

    /**
     * Setting a value stores it and pushes it to sortBy, but the RECOMMENDED default itself is
     * never emitted.
     */
    var sortingOption: SortingOption = SortingOption.RECOMMENDED
        set(value) {
            field = value
            sortingSubject.onNext(value)
        }

    val filterPromos = PromoType.values().asList()

    init {
        filtersSubject.toLatestFlowable()
    }

    fun addCuisine(cuisine: Cuisine) {
        selectedCuisines.add(cuisine)
        refreshSubject.onNext(hasNoFilters())
    }

    fun addTag(tag: Tag) {
        selectedTags.add(tag)
        refreshSubject.onNext(hasNoFilters())
    }

    fun resetOpenNow() {
        openNowSubject.onNext(true)
    }

    /**
     * After all sets are cleared, refreshFlow receives true because hasNoFilters() is then true,
     * and openNowFlow also receives true.
     */
    fun clearFilters() {
        selectedCuisines.clear()
        selectedTags.clear()
        excludedTags.clear()
        selectedPromos.clear()
        filtersSubject.onNext(emptyList())
        openNowSubject.onNext(true)
        refreshSubject.onNext(hasNoFilters())
    }

    fun removePromo(filterPromo: PromoType) {
        selectedPromos.remove(filterPromo)
        refreshSubject.onNext(hasNoFilters())
    }

    fun removeExcludedTag(tag: Tag) {
        excludedTags.remove(tag)
    }

    fun getCuisineIdsParam(): String? {
        // A null result means no cuisines are selected, as opposed to an empty string.
        if (selectedCuisines.isEmpty()) return null
        return selectedCuisines.asSequence().map { it.getId() }.toList().joinToString(",")
    }

    fun getSelectedCuisines(): List<Cuisine> {
        return selectedCuisines.toList()
    }

    /**
     * Each selected promo adds its key mapped to "true", so two selected promos give two entries.
     */
    fun getPromoParams(): Map<String, String> {
        val params = HashMap<String, String>()
        for (promo in selectedPromos) {
            params[promo.key] = "true"
        }
        return params
    }

    fun getSelectedTags(): List<Tag> {
        return selectedTags.toList()
    }

    fun getSelectedPromos(): List<PromoType> {
        return selectedPromos.toList()
    }

    fun getTagIdsParam(): String? {
        // Selected tag ids come first, then excluded ones, so selected 3 and 5 with excluded 9
        // give "3,5,9".
        if (selectedTags.isEmpty() && excludedTags.isEmpty()) return null
        return selectedTags.asSequence().map { it.id }
            .plus(excludedTags.asSequence().map { it.id }).toList().joinToString(",")
    }

    fun hasNoFilters() = selectedTags.isEmpty() && selectedCuisines.isEmpty() && selectedPromos.isEmpty()

    fun removeCuisine(cuisine: Cuisine) {
        selectedCuisines.remove(cuisine)
        refreshSubject.onNext(hasNoFilters())
    }

    fun removeTag(tag: Tag) {
        selectedTags.remove(tag)
        refreshSubject.onNext(hasNoFilters())
    }

    fun addPromo(filterPromo: PromoType) {
        selectedPromos.add(filterPromo)
        refreshSubject.onNext(hasNoFilters())
    }

    fun addExcludedTag(tag: Tag) {
        excludedTags.add(tag)
    }

}
