/*
 * Contract for a suspend action that returns nothing, used to refresh discover data.
 */
package app.domain.discover

import app.domain.common.SuspendSupplier

interface DiscoverCacheClearer : SuspendSupplier<Unit>
