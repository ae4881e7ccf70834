/*
 * Wraps a PasswordRecoveryService in a small public API. Each suspend method passes its arguments
 * unchanged to the service and returns its result. The constructor is internal, so outside code
 * builds an instance through init, which has PasswordRecoveryModule assemble the service from
 * RecoveryDependencies.
 */
package com.calvator.identity.recovery

import com.calvator.identity.recovery.model.ChallengesResponse
import com.calvator.identity.recovery.model.RecoveryResponse
import com.calvator.identity.recovery.network.PasswordRecoveryService
import com.calvator.identity.recovery.network.api.ChallengeSolution

/**
 * Password Recovery SDK entry point to reset password.
 *
 * Use [Companion.init] to create an instance of this class.
 */
@Suppress("PDSRules:S6210")
public class PasswordRecovery internal constructor(private val service: PasswordRecoveryService) {

    public suspend fun getChallenges(identifier: String, clientId: String): ChallengesResponse {
        return service.getChallenges(identifier, clientId)
    }

    public suspend fun sendSolution(
        identifier: String,
        clientId: String,
        solutions: List<ChallengeSolution>
    ) : RecoveryResponse{

        return service.sendSolution(identifier, clientId, solutions)
    }

    public suspend fun updatePassword(identifier: String, password: String): RecoveryResponse {
        return service.updatePassword(identifier, password)
    }

    public companion object {
        /**
         * Creates a [PasswordRecovery] instance from the given dependencies.
         */
        public fun init(dependencies: RecoveryDependencies): PasswordRecovery {
            // The coroutine scope and network setup are resolved once here. The client id function
            // is kept and run again each time the service calls it.
            val module = PasswordRecoveryModule.create(dependencies)

            return PasswordRecovery(module.service)
        }
    }
}
