/*
 * Receives `ContextTransformer`s; `BaseLocaleActivity` registers its locale observer through one.
 */
package app.resources

interface ContextConsumer {
    fun accept(contextTransformer: ContextTransformer)
}
