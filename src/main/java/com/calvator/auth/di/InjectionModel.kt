package com.calvator.auth.di

class InjectionModel(val args: Map<Class<out Any>, Any>) {
    /**
     * Matches only the exact class key; no supertype lookup.
     */
    inline fun <reified T> get(modelClass: Class<T>): T {
        val value = args[modelClass]
        // A missing or mistyped entry surfaces as a RuntimeException.
        try {
            return value as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
