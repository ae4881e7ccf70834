package app.tags.repository

import tags.Tag

/**
 * Simple in memory implementation of [TagStore].
 */
class TagStoreImpl : TagStore {
    /**
     * Starts empty, so reads before any assignment see no tags.
     */
    override var tags: List<Tag> = emptyList()
}
