/*
 * Property delegate that reads and writes one field of the receiving Calendar, chosen by a
 * Calendar field constant; as a value class it wraps only that constant.
 */
package app.util.calendar

import java.util.Calendar
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

@JvmInline
value class CalendarDelegate(private val field: Int) : ReadWriteProperty<Calendar, Int> {

    override fun getValue(thisRef: Calendar, property: KProperty<*>): Int =
        thisRef.get(field)

    override fun setValue(thisRef: Calendar, property: KProperty<*>, value: Int) =
        thisRef.set(field, value)
}
