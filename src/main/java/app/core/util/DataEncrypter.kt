package app.core.util

/**
 * The DataEncrypter that the add-card Koin module binds. Nothing in the app asks it for anything
 * yet, so it declares no members.
 */
interface DataEncrypter

/**
 * The single binding of DataEncrypter.
 */
object DefaultDataEncrypter : DataEncrypter
