package com.calvator.auth.core.idp.storage

import com.calvator.auth.core.idp.token.Token

/**
 * Storage for the user token that is received from the server.
 */
interface IdpStorage {

    /**
     * Retrieve previously saved token. If no such token exist then function returns `null`.
     */
    fun getToken(): Token?

    /**
     * Store token in storage.
     */
    fun saveToken(token: Token)

    /**
     * Delete user token from storage.
     */
    fun clear()
}
