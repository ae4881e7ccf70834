package app.model.favorite

import api.model.Pagination

/**
 * Pagination is empty (all counts 0, no links) when the response carries none.
 */
data class Meta(
        var pagination: Pagination = Pagination()
)
