/*
 * Suspending contract that clears search data, producing no value.
 */
package app.search.usecase

import app.domain.common.SuspendSupplier

interface ClearSearch : SuspendSupplier<Unit>
