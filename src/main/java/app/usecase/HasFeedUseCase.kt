/*
 * Suspending contract that answers with a single Boolean about the feed.
 */
package app.usecase

import app.domain.common.SuspendSupplier

interface HasFeedUseCase : SuspendSupplier<Boolean>
