package app.tags.repository

import tags.Tag

/**
 * Simple in memory tag store.
 */
interface TagStore {
    /**
     * Assigning replaces the whole list; nothing is merged with earlier tags.
     */
    var tags: List<Tag>
}
