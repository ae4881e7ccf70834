/*
 * Holds setUserId's argument as an event. A null id is allowed, as in that method's parameter.
 */
package k.h.p.c.analytics

data class UserIdEvent(val userId: String?) : Event()
