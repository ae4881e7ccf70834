/*
 * Types the first-open repository as a suspending Boolean supplier.
 */
package app.domain.configuration

import app.domain.common.SuspendSupplier

interface FirstOpenRepository : SuspendSupplier<Boolean>
