/*
 * Platform type source, injectable so SystemConfigurationMapper's default can change.
 */
package k.h.a.platform

interface PlatformTypeProvider {
    fun getPlatformType(): String
}
