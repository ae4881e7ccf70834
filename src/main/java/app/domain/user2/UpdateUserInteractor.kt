/*
 * Takes PersonalDetails and reports only Success or Failure, with no user returned to the caller.
 */
package app.domain.user2

import app.discover.model.PersonalDetails
import app.domain.common.SuspendFunction

interface UpdateUserInteractor : SuspendFunction<UpdateUserInteractor.Result, PersonalDetails> {

    sealed class Result {
        object Success : Result()
        object Failure : Result()
    }

}
