/*
 * An event that carries one named attribute, whose value may be null.
 */
package k.h.p.c.analytics

data class AttributeEvent(
    val name: String,
    val value: Any?
) : Event()
