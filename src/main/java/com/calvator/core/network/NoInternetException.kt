/*
 * Exception signalling missing internet connectivity, carrying only a message.
 */
package com.calvator.core.network

class NoInternetException(message: String) : Exception(message)
