/*
 * Logs any throwable it receives through Timber at error level.
 */
package com.calvator.now.app.presentation.screens.discover

import timber.log.Timber

private object ErrorLogReference : (Throwable) -> Unit {
    override fun invoke(e: Throwable) = Timber.e(e)
}
