/*
 * Builds field and method wrappers for an object. Method lookup checks the runtime class and then
 * each superclass, taking the first declared method whose name matches. A field getter that throws
 * gives null instead of a wrapper.
 */
package app.translations.cache

import java.lang.reflect.Field
import java.lang.reflect.Member

fun <T> Any.getField(fieldGetter: () -> Field): FieldAccessor<T>? {
    return runCatching { fieldGetter() }
        .getOrNull()
        ?.let { FieldAccessor<T>(this, it) }
}

fun <T : Member> findMember(target: Any, predicate: (Class<Any>) -> T?): T? {
    return recursiveFind(target) { current -> predicate(current) }
}

fun Any.getMethod(name: String): MethodInvoker? {
    return findMember(this) { clazz -> clazz.declaredMethods.find { it.name == name } }
        ?.let { MethodInvoker(this, it) }
}

fun <T> recursiveFind(target: Any, predicate: (Class<Any>) -> T?): T? {
    @Suppress("UNCHECKED_CAST")
    var currentClass = target.javaClass as Class<Any>?
    while (currentClass != null) {
        predicate(currentClass)?.let {
            return it
        }
        // Stops after the topmost class, whose superclass is null, so the result is null when no
        // class matches.
        currentClass = currentClass.superclass
    }
    return null
}
