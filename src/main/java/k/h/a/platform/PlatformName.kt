/*
 * Platform name constant; SystemConfigurationMapper compares it with "JVM".
 */
package k.h.a.platform

val platformName = "Android"
