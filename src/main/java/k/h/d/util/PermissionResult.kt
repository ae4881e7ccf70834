/*
 * Outcome of a permission request; only the granted cases carry the permission name.
 */
package k.h.d.util

sealed class PermissionResult {
    data class Granted(val permission: String) : PermissionResult()
    data class AlreadyGranted(val permission: String) : PermissionResult()

    object Denied : PermissionResult()
}
