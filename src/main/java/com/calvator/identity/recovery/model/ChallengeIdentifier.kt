package com.calvator.identity.recovery.model

// Identifiers for the challenges a user can receive during recovery.

const val EMAIL_CHALLENGE = "EMAIL_CHALLENGE"

/**
 * Each value equals its constant name; keep the two identical.
 */
const val FULL_NAME_CHALLENGE = "FULL_NAME_CHALLENGE"

const val NATIONAL_ID_CHALLENGE = "NATIONAL_ID_CHALLENGE"
