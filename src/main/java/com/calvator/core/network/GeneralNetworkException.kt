/*
 * Exception signalling a general network failure, carrying only a message.
 */
package com.calvator.core.network

class GeneralNetworkException(message: String) : Exception(message)
