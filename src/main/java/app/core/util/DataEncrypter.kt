package app.core.util

/**
 * Stands in for the missing DataEncrypter that the add-card Koin module binds. Nothing in the app
 * asks it for anything yet, so it declares no members.
 */
interface DataEncrypter

/**
 * Stands in for the missing DefaultDataEncrypter, the single binding of DataEncrypter.
 */
object DefaultDataEncrypter : DataEncrypter
