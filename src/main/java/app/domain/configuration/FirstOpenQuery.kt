/*
 * Suspending supplier contract whose result wraps a single first-open flag.
 */
package app.domain.configuration

import app.domain.common.SuspendSupplier

interface FirstOpenQuery: SuspendSupplier<FirstOpenQuery.Result> {

    data class Result(val isFirstOpen: Boolean)
}
