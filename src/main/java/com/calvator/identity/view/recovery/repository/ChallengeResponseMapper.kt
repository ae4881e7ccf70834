/*
 * Class built from a PasswordRecovery and a CoroutineScope, neither stored as a property.
 */
package com.calvator.identity.view.recovery.repository

import com.calvator.identity.recovery.PasswordRecovery

import kotlinx.coroutines.CoroutineScope

class ChallengeResponseMapper(
    passwordRecovery: PasswordRecovery,
    coroutineScope: CoroutineScope
) {
}
