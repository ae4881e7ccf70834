/*
 * Returns an EnumSet's first element, throwing IllegalStateException with the enum's name when
 * empty.
 */
package app.android

import java.util.EnumSet

inline fun <reified T : Enum<T>> EnumSet<T>.requireFirstEnum(enumCls: Class<T>): T =
  firstOrNull() ?: throw IllegalStateException("In the enum ${enumCls.simpleName} there should be at least one enumeration")
