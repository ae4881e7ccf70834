/*
 * Exception whose message is taken only from its constructor argument.
 */
package com.calvator.now.melneto.domain

class LowCaptainAvailabilityException(override val message: String) : Exception()
