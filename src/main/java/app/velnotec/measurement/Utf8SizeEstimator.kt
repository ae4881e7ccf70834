/*
 * Measures a string as the byte count of its UTF-8 encoding, so "é" counts 2 and "a" counts 1.
 */
package app.velnotec.measurement

import app.analytics.util.NameLookup as StringSizeCalculator
import io.ktor.utils.io.charsets.encodeToByteArray

class Utf8SizeEstimator: StringSizeCalculator {

    override fun calculateSize(str: String): Int {
        return Charsets.UTF_8.newEncoder().encodeToByteArray(
            str,0,str.length
        ).size
    }

}
