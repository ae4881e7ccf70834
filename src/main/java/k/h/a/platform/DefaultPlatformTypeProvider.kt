/*
 * Supplies the shared platformName constant as the platform type.
 */
package k.h.a.platform

class DefaultPlatformTypeProvider : PlatformTypeProvider {
    override fun getPlatformType(): String {
        return platformName
    }
}
