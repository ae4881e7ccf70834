/*
 * Contract for tracking work that takes no input and yields Unit.
 */
package app.domain.tracking

import app.domain.common.SuspendSupplier

interface TrackingCompletable : SuspendSupplier<Unit>
