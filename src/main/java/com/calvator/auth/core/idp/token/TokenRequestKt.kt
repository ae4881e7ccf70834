@file:JvmName("TokenRequestKt")

package com.calvator.auth.core.idp.token

/**
 * The specification of the grant type that uses phone.
 */
internal const val GRANT_TYPE_PHONE = "urn:calvator:oauth2:grant_type:phone"

/**
 * The specification of the grant type that uses facebook login.
 */
const val GRANT_TYPE_FACEBOOK = "urn:calvator:oauth2:grant_type:facebook"

/**
 * The specification of the grant type that uses for user migration.
 */
const val GRANT_TYPE_MIGRATION = "urn:calvator:oauth2:grant_type:migration"

/**
 * The specification of the grant type that uses for signup.
 */
const val GRANT_TYPE_SIGNUP = "urn:calvator:oauth2:grant_type:signup"
