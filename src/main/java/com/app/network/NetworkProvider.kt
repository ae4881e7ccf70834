package com.app.network

/**
 * The pay SDK NetworkProvider: the network settings the host app gives the pay SDK's Koin graph.
 * NetworkModules reads whether its interceptors leave out the auth headers (getSkipAuth) and hands
 * it to NetworkFactory.httpClient. The app leaves auth on.
 */
open class NetworkProvider(private val skipAuth: Boolean = false) {

    fun getSkipAuth(): Boolean = skipAuth
}
