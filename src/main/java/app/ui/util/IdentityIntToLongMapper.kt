/*
 * Returns each key unchanged, widened to Long; for example, 7 maps to 7L.
 */
package app.ui.util

class IdentityIntToLongMapper : IntToLongMapper {
    override fun map(key: Int) = key.toLong()
}
