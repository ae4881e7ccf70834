/*
 * Declares a lookup of a rating note by its noteId that may yield no text.
 */
package app.order

import app.domain.common.SuspendFunction as SuspendUseCase

interface GetOrderRatingNoteInteractor : SuspendUseCase<String?, GetOrderRatingNoteInteractor.Input> {

    data class Input(
        val noteId: String
    )
}
