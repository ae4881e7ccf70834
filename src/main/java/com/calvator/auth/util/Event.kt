/*
 * Wraps a value so that getContentIfNotHandled returns it once and then null, while peekContent
 * always returns it.
 */
package com.calvator.auth.util

open class Event<T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }

    @Suppress("unused")
    val hasBeenHandled: Boolean
        get() = handled

    fun peekContent(): T = content
}
