package app.model.favorite

import api.model.Pagination

/**
 * Pagination is null when the response carries none.
 */
data class Meta(
        var pagination: Pagination? = null
)
