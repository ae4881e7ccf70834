/*
 * Answers each call on a dummy proxy without doing any work: toString gets a fixed text, void
 * methods get Unit, and other methods get a value picked by return type. Primitives and String
 * come from the shared DummyDefaults, collections are new empty ones per call, arrays are empty,
 * and interface types get a nested proxy with the same defaults.
 */
package app.util.dummy

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class DummyInvocationHandler(
    private val interfaceClass: Class<*>,
    private val defaults: DummyDefaults
) : InvocationHandler {

    /**
     * Zero-length array of the component type, so callers iterating it see no items.
     */
    fun newArray(clazz: Class<*>): Any = java.lang.reflect.Array.newInstance(clazz, 0)

    fun dummyReturnValue(method: Method): Any? {
        val returnType = method.returnType
        return when (returnType) {
            Boolean::class.javaPrimitiveType -> defaults.booleanValue
            Byte::class.javaPrimitiveType -> defaults.byteValue
            Short::class.javaPrimitiveType -> defaults.shortValue
            Char::class.javaPrimitiveType -> defaults.charValue
            Int::class.javaPrimitiveType -> defaults.intValue
            Long::class.javaPrimitiveType -> defaults.longValue
            Float::class.javaPrimitiveType -> defaults.floatValue
            Double::class.javaPrimitiveType -> defaults.doubleValue
            String::class.java -> defaults.stringValue
            List::class.java -> ArrayList<Any>()
            Set::class.java -> HashSet<Any>()
            Map::class.java -> HashMap<Any, Any>()
            else -> {
                val componentType = returnType.componentType
                if (returnType.isArray && componentType != null) {
                    return newArray(componentType)
                } else if (returnType.isInterface) {
                    // Recurses through DummyFactory, so a chain of interface getters yields a
                    // proxy at each level.
                    return DummyFactory.create(returnType, defaults)
                } else {
                    // Any other class, such as a concrete type or Object, throws
                    // IllegalStateException from error.
                    error("There are no dummy wrappers for ${method.name} with return type = ${returnType.simpleName}")
                }
            }
        }
    }

    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        when (method.name) {
            "toString" -> return "Dummy implementation"
        }

        return when {
            method.returnType == Unit::class.java || method.returnType == Void.TYPE -> Unit
            else -> dummyReturnValue(method)
        }
    }
}
