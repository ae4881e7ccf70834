/*
 * Mutable return values that dummy proxies give for primitive and String methods; they start at
 * zero, false or an empty string.
 */
package app.util.dummy

class DummyDefaults {
    var booleanValue = false
    var byteValue: Byte = 0
    var shortValue: Short = 0
    var charValue: Char = 0.toChar()
    var intValue = 0
    var longValue: Long = 0
    var floatValue = 0f
    var doubleValue = 0.0
    var stringValue = ""
}
