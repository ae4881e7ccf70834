/*
 * Holds the shared paging config: pages of 20 items, the first load also 20, loading resumes 10
 * items before the end, and no null placeholders.
 */
package app.paging

import androidx.paging.PagedList

val defaultConfig: PagedList.Config = PagedList.Config.Builder()
    .setPageSize(20)
    .setInitialLoadSizeHint(20)
    .setPrefetchDistance(10)
    .setEnablePlaceholders(false)
    .build()
