/*
 * Read-only view of a system configuration profile and a session id.
 */
package velnotec

import velnotec.model.SystemConfiguration

interface VelnotecContext {
    val userProfile: SystemConfiguration
    val sessionId: String
}
