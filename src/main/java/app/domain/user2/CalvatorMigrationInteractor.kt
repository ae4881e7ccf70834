package app.domain.user2

import app.domain.common.SuspendSupplier

/**
 * Clears the stored AuthStateManager state once, when the app is opened for the first time
 * and the clearing has not run yet. Returns whether the state was cleared.
 */
interface CalvatorMigrationInteractor : SuspendSupplier<Boolean>
