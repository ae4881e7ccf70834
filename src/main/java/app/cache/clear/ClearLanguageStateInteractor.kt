/*
 * Declares the language-state reset as a suspend supplier returning Unit.
 */
package app.cache.clear

import app.domain.common.SuspendSupplier

interface ClearLanguageStateInteractor : SuspendSupplier<Unit>
